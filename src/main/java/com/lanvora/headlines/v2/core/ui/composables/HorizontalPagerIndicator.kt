/*
 * Draws a row of pager dots whose colour and width follow a Compose pager's current page and swipe
 * offset. The public overload wraps the PagerState in a remembered bridge and adds a pointer
 * filter that consumes every touch. It then hands off to the bridge overload, which reads the page
 * count, current page and offset fraction and blends each dot between its active and inactive
 * looks. When bypassAnimation holds true, the first dot is drawn as active whatever the page.
 */
package com.lanvora.headlines.v2.core.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.unit.dp
import kotlin.math.abs

import com.lanvora.headlines.v2.core.ui.resources.AppTheme

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun HorizontalPagerIndicator(
    modifier: Modifier,
    pagerState: PagerState,
    bypassAnimation: MutableState<Boolean>,
    dotSize: Float = AppTheme.dimens.indicatorDotSize.value,
    cornerRadius: Float = AppTheme.dimens.indicatorActiveWidth.value,
    spacing: Float = AppTheme.dimens.indicatorSpacing.value,
    activeColor: Color,
    inactiveColor: Color
) {

    // Keyed on pagerState, so a new bridge is built only when a different pager state is passed
    // in.
    val stateBridge = remember(pagerState) { PagerStateBridgeImpl(pagerState) }

    // The indicator consumes touch events itself
    HorizontalPagerIndicator(
        modifier = modifier.pointerInteropFilter { true },
        pagerState = stateBridge,
        bypassAnimation = bypassAnimation,
        dotSize = dotSize,
        cornerRadius = cornerRadius,
        spacing = spacing,
        activeColor = activeColor,
        inactiveColor = inactiveColor
    )
}

@Composable
fun HorizontalPagerIndicator(
    modifier: Modifier,
    pagerState: PagerStateBridgeImpl,
    bypassAnimation: MutableState<Boolean>,
    dotSize: Float,
    cornerRadius: Float,
    spacing: Float,
    activeColor: Color,
    inactiveColor: Color
) {
    // These reads happen during composition, so a page change or a swipe recomposes the row.
    val itemCount = pagerState.pagerState.pageCount
    val currentPage: Int = pagerState.pagerState.currentPage
    val pageOffset = pagerState.pagerState.currentPageOffsetFraction
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // One dot is drawn per page, and a page count of zero draws nothing.
        repeat(itemCount) { index ->
            val absFraction = abs(pageOffset)

            val isActivePage = currentPage == index
            // A positive offset makes the dot after the current one the blended neighbour, and a
            // negative offset makes it the dot before. Only that one neighbour changes, and every
            // other dot stays plain inactive.
            val isPreviousPage = currentPage == index - 1 && pageOffset > 0f
            val isNextPage = currentPage == index + 1 && pageOffset < 0f

            // Without animation only the first dot is shown as active
            val indicatorColor = if (bypassAnimation.value) {
                if (index==0) activeColor  else inactiveColor
            }
             else {
                 when {
                     // Example: at current page 2 with offset 0.25, dot 2 moves a quarter of the
                     // way toward inactive and dot 3 a quarter of the way toward active.
                     isActivePage -> {
                         androidx.compose.ui.graphics.lerp(
                             activeColor,
                             inactiveColor,
                             absFraction
                         )
                     }

                     isPreviousPage || isNextPage -> {
                         androidx.compose.ui.graphics.lerp(
                             inactiveColor,
                             activeColor,
                             absFraction
                         )
                     }

                     else -> {
                         inactiveColor
                     }
                 }

            }


            // cornerRadius serves as the active dot's width. With cornerRadius 16 and dotSize 8 at
            // offset 0.25, the current dot is 16 − 8·0.25 = 14 wide and its neighbour is 8 +
            // 8·0.25 = 10, so the pair keeps a total width of 24.
            val width = if (bypassAnimation.value) {
                if (index==0) cornerRadius  else dotSize
            }

            else {  when {
                isActivePage -> {
                    androidx.compose.ui.util.lerp(
                        cornerRadius,
                        dotSize,
                        absFraction
                    )
                }

                isPreviousPage || isNextPage -> {
                    androidx.compose.ui.util.lerp(
                        dotSize,
                        cornerRadius,
                        absFraction
                    )
                }

                else -> {
                    dotSize
                }
            }


            }

            // Height is always dotSize, so CircleShape gives a pill whenever the width exceeds
            // dotSize.
            Box(
                modifier = Modifier
                    .size(width = width.dp, height = dotSize.dp)
                    .background(color = indicatorColor, shape = CircleShape)
            )

        }
    }
}
