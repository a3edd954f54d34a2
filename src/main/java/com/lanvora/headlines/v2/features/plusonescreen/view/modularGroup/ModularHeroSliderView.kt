/*
 * Renders a modular content group as a horizontally paged hero carousel with a page indicator laid
 * over it. One effect auto-rotates the pager: it waits a first delay, then moves one page per
 * interval while the group is selected, and jumps without animation when it wraps from the last
 * page back to the first. A second effect watches the first visible page and reports each newly
 * shown item through onItemsView. The shared bypassAnimation state tells the indicator whether the
 * latest move was a wrap jump.
 */
package com.lanvora.headlines.v2.features.plusonescreen.view.modularGroup

import android.view.InputEvent
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.LayoutCoordinates
import com.lanvora.headlines.v2.core.ui.composables.HorizontalPagerIndicator
import com.lanvora.headlines.v2.core.ui.modularContent.ModularHeroCardView
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.data.cache.room.dao.PagerContentFunction
import com.lanvora.headlines.v2.domain.model.models.modular.FrontendAdItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularGroupInfo
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularItemInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber

@Composable
internal fun ModularHeroSliderView(
    isPlusOneSelected: Boolean,
    modularGroupInfo: ModularGroupInfo,
    modifier: Modifier,
    enableBlur: Boolean,
    onItemClick: (ModularItemInfo, InputEvent?) -> Unit,
    onItemsView: (List<ModularItemInfo>) -> Unit,
    onAdItem: @Composable (FrontendAdItemModel, Int) -> Unit
) {
    val items = modularGroupInfo.contentGroup.items

    // The page count follows the size of items, so an empty group gives a pager with no pages.
    val pagerState = rememberPagerState(pageCount = { items.size })

    val isPagerDragged by pagerState.interactionSource.collectIsDraggedAsState()
    val coroutineScope = rememberCoroutineScope()

    // Only the first countdown uses the initial delay. Once a page has been advanced this is
    // false, so restarts caused by a drag or a reselection wait only the regular interval.
    var isInitialRun by remember { mutableStateOf(true) }
    // This is kept as a MutableState object, not a delegated var, so the indicator below reads the
    // same instance that the rotation loop writes.
    val bypassAnimation = remember { mutableStateOf(false) }

    // Keyed on drag state and selection, so this restarts whenever a drag starts or ends or the
    // selection changes. That cancels any pending delay and restarts the countdown.
    LaunchedEffect(isPagerDragged, isPlusOneSelected) {
        // With no rotationModel, the first countdown waits 5000 ms and every later one waits 2500
        // ms.
        val autoScrollDelayMs = if (isInitialRun) {
            modularGroupInfo.contentGroup.rotationModel?.autoRotationInitialDelayMs?.toLong()
                ?: AUTO_ROTATION_INITIAL_DELAY_MS_FALLBACK
        } else {
            modularGroupInfo.contentGroup.rotationModel?.autoRotationIntervalMs?.toLong()
                ?: AUTO_ROTATION_INTERVAL_MS_FALLBACK
        }

        if (isPlusOneSelected) {
            delay(autoScrollDelayMs)

            // isPlusOneSelected and isPagerDragged are the values captured when the effect
            // started, so the loop condition stays true. The loop ends only when a change to
            // either key cancels the effect.
            do {
                isInitialRun = false
                // With 4 pages, this is true only on page 3, the move that wraps back to page 0.
                bypassAnimation.value = pagerState.currentPage == pagerState.pageCount - 1
                // With 4 pages, page 3 gives (3 + 1) % 4 = 0. With 0 pages the divisor is raised
                // to 1, so the result is 0 and the code never divides by zero.
                val nextPage = (pagerState.currentPage + 1) % pagerState.pageCount.coerceAtLeast(1)

                // While a drag is in progress the countdown keeps running, but each tick skips the
                // scroll.
                if (!isPagerDragged) {
                    // The scroll runs in the composition scope, so the loop's delay does not wait
                    // for the animation, and restarting the effect does not cancel a scroll
                    // already under way.
                    coroutineScope.launch {
                        if (bypassAnimation.value) {
                            // Jump without animation when wrapping from the last page to the first one
                            pagerState.scrollToPage(nextPage)
                        } else {
                            pagerState.animateScrollToPage(page = nextPage, animationSpec = tween(durationMillis = 300))
                        }
                    }
                }

                if (isPlusOneSelected) {
                    delay(autoScrollDelayMs)
                }
            } while (isPlusOneSelected)
        }
    }

    LaunchedEffect(pagerState, isPlusOneSelected) {
        // isGroupVisible is not an effect key, so it is read only when the effect starts.
        // Reporting is skipped only when the group is neither selected nor visible.
        if (!isPlusOneSelected && !modularGroupInfo.isGroupVisible) return@LaunchedEffect
        // Layout updates repeat often during a scroll, but deduplicating by index reports each
        // page once. A swipe from page 0 to page 1 emits index 1 a single time.
        snapshotFlow { pagerState.layoutInfo.visiblePagesInfo }
            .filter { it.isNotEmpty() }
            .map { it.first() }
            .distinctUntilChangedBy { it.index }
            .collectLatest { page ->
                items.getOrNull(page.index)?.let { item ->
                    val itemInfo = ModularItemInfo(
                        itemIndex = page.index,
                        groupIndex = modularGroupInfo.groupIndex,
                        groupCategoryName = modularGroupInfo.contentGroup.title,
                        isHeroCard = true,
                        contentItem = item
                    )

                    onItemsView(listOf(itemInfo))
                    Timber.tag("Discovery - Item")
                    Timber.d("Hero view card index: ${itemInfo.itemIndex}")
                }
            }
    }

    Box(modifier = modifier.aspectRatio(MODULAR_SLIDER_ITEM_ASPECT_RATIO)) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = AppTheme.dimens.pagerSpacing),
            pageSpacing = AppTheme.dimens.pagerSpacing
        ) { page: Int ->
            Box(modifier = Modifier.graphicsLayer(PagerContentFunction(pagerState, page))) {
                // getOrNull leaves a page empty if its index is past the end of items. The click
                // wrapper ignores the card's coordinates and passes a null InputEvent.
                items.getOrNull(page)?.let { item ->
                    val localItemClick = remember(onItemClick, page, modularGroupInfo) {
                        { clicked: ModularContentItemModel.BackendItemModel, _: LayoutCoordinates? ->
                            onItemClick(ModularItemInfo(page, modularGroupInfo.groupIndex, modularGroupInfo.contentGroup.title, true, clicked), null)
                        }
                    }
                    ModularHeroCardView(
                        model = item,
                        onItemClick = localItemClick,
                        enableBlur = enableBlur,
                        frontendContent = { adItem -> onAdItem(adItem, page) }
                    )
                }
            }
        }
        // Drawn inside the same Box, so it sits over the pages at the bottom centre.
        HorizontalPagerIndicator(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(AppTheme.dimens.indicatorPadding),
            pagerState = pagerState,
            bypassAnimation = bypassAnimation,
            activeColor = Color.White,
            inactiveColor = Color.White.copy(alpha = INDICATOR_INACTIVE_ALPHA)
        )
    }
}

private const val INDICATOR_INACTIVE_ALPHA = 0.4f
private const val AUTO_ROTATION_INITIAL_DELAY_MS_FALLBACK = 5000L
private const val AUTO_ROTATION_INTERVAL_MS_FALLBACK = 2500L

/**
 * The ratio is width over height, so the carousel is slightly taller than it is wide.
 */
const val MODULAR_SLIDER_ITEM_ASPECT_RATIO = 0.96f
