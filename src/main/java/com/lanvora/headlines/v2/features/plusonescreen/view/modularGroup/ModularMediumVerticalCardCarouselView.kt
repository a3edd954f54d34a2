/*
 * Renders a modular content group as a fixed-height rounded panel. The panel holds a title and a
 * horizontal pager of medium vertical cards, followed by a see-more card when the group has a more
 * button. One pager state drives both the carousel and visibility tracking, which reports
 * on-screen items through onItemsView only while the group is enabled and visible. Item clicks and
 * ad slots are forwarded to the caller with the page index, plus the group index and title from
 * modularGroupInfo.
 */
package com.lanvora.headlines.v2.features.plusonescreen.view.modularGroup

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.domain.model.models.modular.FrontendAdItemModel
import android.view.InputEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.core.ui.modularContent.commonViews.ModularGroupSeeMoreItemView
import com.lanvora.headlines.v2.core.ui.modularContent.commonViews.ModularGroupTitle
import com.lanvora.headlines.v2.core.ui.modularContent.tracking.TrackHorizontallyVisibleItems
import androidx.compose.ui.layout.LayoutCoordinates
import com.lanvora.headlines.v2.core.ui.modularContent.vertical.ModularMediumVerticalCardView
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.CommonRes
import com.lanvora.headlines.v2.core.ui.resources.BorderWidth
import com.lanvora.headlines.v2.core.ui.resources.withAlphaPercent
import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularGroupInfo
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularItemInfo

/**
 * Returns an ad renderer that ignores its item and index and draws nothing.
 */
public fun getModularMediumVerticalCardCarouselLambda(): @Composable (FrontendAdItemModel, Int) -> Unit = {
		_, _ -> Unit
}

@Composable
internal fun ModularMediumVerticalCardCarouselView(
    isGroupEnabled: Boolean,
    modularGroupInfo: ModularGroupInfo,
    onItemClick: (modularItemInfo: ModularItemInfo, inputEvent: InputEvent?) -> Unit,
    ondMoreButtonClick: () -> Unit,
    onItemsView: (List<ModularItemInfo>) -> Unit,
    modifier: Modifier,
    enableBlur: Boolean,
    onAdItem: @Composable (adItem: FrontendAdItemModel, index: Int) -> Unit
) {
    val modularContentGroup = modularGroupInfo.contentGroup
    // One page per item, plus a trailing page for the more button when there is one.
    val pagerState = rememberPagerState(pageCount = { modularContentGroup.items.size + if (modularContentGroup.moreButtonModel != null) 1 else 0 })
    // Limits a fling to at most two pages from where it started before the pager snaps.
    val flingBehavior = PagerDefaults.flingBehavior(
        state = pagerState,
        pagerSnapDistance = PagerSnapDistance.atMost(2)
    )

    // Tracking is allowed only when the group is both enabled and marked visible.
    val canTrack = isGroupEnabled && modularGroupInfo.isGroupVisible

    // Converts the same card width that the pager uses for PageSize.Fixed, so the tracker and the
    // pager agree on page width. For example, 150 dp at a density of 2.0 gives 300 px.
    val cardWidthInPixels = with(LocalDensity.current) {
        CommonRes.modularMediumVerticalCardWidth.toPx()
    }
    // Visible page indexes are turned into ModularItemInfo entries. mapNotNull drops any index
    // that has no item: with 5 items and a more button, page 5 (the see-more card) is never
    // reported.
    TrackHorizontallyVisibleItems(
        itemWidthInPixels = cardWidthInPixels,
        modularPagerState = pagerState,
        onModularItemsShown = { visibleIndexes: List<Int> ->
            onItemsView(
                visibleIndexes.mapNotNull { itemIndex ->
                    modularContentGroup.items.getOrNull(itemIndex)?.let { item ->
                        ModularItemInfo(itemIndex, modularGroupInfo.groupIndex, modularContentGroup.title, false, item)
                    }
                }
            )
        },
        isTrackingAllowed = canTrack
    )

    // The height is fixed at 342 dp. The clip comes before the background, so the translucent fill
    // gets the rounded corners, and the border is drawn with the same radius.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(342.dp)
            .clip(RoundedCornerShape(AppTheme.dimens.cornerRadius))
            .background(withAlphaPercent(5f, Color.White))
            .border(
                width = BorderWidth,
                color = withAlphaPercent(10f, Color.White),
                shape = RoundedCornerShape(AppTheme.dimens.cornerRadius)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title
        ModularGroupTitle(
            title = modularContentGroup.title,
            modifier = Modifier.padding(
                start = AppTheme.dimens.horizontalPadding,
                top = AppTheme.dimens.horizontalPadding,
            )
        )

        // Carousel View
        HorizontalPager(
            state = pagerState,
            flingBehavior = flingBehavior,
            modifier = Modifier.padding(top = AppTheme.dimens.spacing),
            contentPadding = PaddingValues(AppTheme.dimens.spacing),
            pageSize = PageSize.Fixed(CommonRes.modularMediumVerticalCardWidth),
            pageSpacing = AppTheme.dimens.spacing
        ) { index ->
            modularContentGroup.items.getOrNull(index)?.let {
                // The page index doubles as the item index in the ModularItemInfo sent on click.
                // The input event is always null and the card's LayoutCoordinates are ignored. Ad
                // content inside the card gets the same page index. A page past the last item
                // falls through to the more-button branch, and pageCount only adds such a page
                // when moreButtonModel is set.
                ModularMediumVerticalCardView(
                    item = it,
                    onClick = { item: ModularContentItemModel, _: LayoutCoordinates? ->
                        onItemClick(
                            ModularItemInfo(index, modularGroupInfo.groupIndex, modularContentGroup.title, false, item),
                            null
                        )
                    },
                    // The plus-one feed is drawn on black.
                    darkTheme = true,
                    adCardContent = { adItem -> onAdItem(adItem, index) }
                )
            } ?: modularContentGroup.moreButtonModel?.let {
                // Shown in the page after the last item
                ModularGroupSeeMoreItemView(
                    title = it.label,
                    cornerRadius = CommonRes.modularMediumVerticalCardRoundedCornerSize,
                    modifier = Modifier
                        .width(CommonRes.modularMediumVerticalCardWidth)
                        .height(CommonRes.modularMediumVerticalCardHeight),
                    onClick = ondMoreButtonClick
                )
            }
        }
    }
}
