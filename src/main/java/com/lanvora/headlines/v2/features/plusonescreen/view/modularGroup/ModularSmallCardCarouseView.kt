/*
 * Renders a modular content group as a 235 dp rounded panel with a title and a pager of small
 * cards, ending with a see-more card when the group has a more button. One pager state feeds both
 * the carousel and the visibility tracker, and tracking runs only while the group is enabled and
 * visible. The viewed-items and item-click callbacks are wrapped in ViewedItemsCallback and
 * ModularItemClickHandler objects. Both are remembered, so new instances are made only when their
 * inputs change.
 */
package com.lanvora.headlines.v2.features.plusonescreen.view.modularGroup

import androidx.compose.runtime.Composable
import com.lanvora.headlines.v2.domain.model.models.modular.FrontendAdItemModel
import android.view.InputEvent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.core.ui.modularContent.ModularSmallCardView
import com.lanvora.headlines.v2.core.ui.modularContent.commonViews.ModularGroupSeeMoreItemView
import com.lanvora.headlines.v2.core.ui.modularContent.commonViews.ModularGroupTitle
import com.lanvora.headlines.v2.core.ui.modularContent.tracking.TrackHorizontallyVisibleItems
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.BorderWidth
import com.lanvora.headlines.v2.core.ui.resources.CommonRes
import com.lanvora.headlines.v2.core.ui.resources.withAlphaPercent
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularGroupInfo
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularItemInfo

/**
 * Returns an ad renderer that ignores its item and index and draws nothing.
 */
public fun getModularSmallCardCarouselLambda(): @Composable (FrontendAdItemModel, Int) -> Unit = {
		_, _ -> Unit
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ModularSmallCardCarouseView(
    enabled: Boolean,
    modularGroupInfo: ModularGroupInfo,
    onItemClick: (ModularItemInfo, InputEvent?) -> Unit,
    onMoreButtonClick: () -> Unit,
    onItemsView: (List<ModularItemInfo>) -> Unit,
    modifier: Modifier,
    enableBlur: Boolean,
    onAdItem: @Composable (FrontendAdItemModel, Int) -> Unit,
) {
    // Example for the pager below: 4 items plus a more button give 5 pages, where pages 0 to 3
    // show cards and page 4 shows the see-more card. Without a more button there are 4 pages.
    val modularContentGroup = modularGroupInfo.contentGroup

    // One page per item, plus a trailing page for the more button when there is one
    val pagerState = rememberPagerState(pageCount = {
        if (modularContentGroup.moreButtonModel != null) modularContentGroup.items.size.plus(1) else modularContentGroup.items.size
    })
    // Limits a fling to at most two pages from its start before snapping.
    val flingBehavior = PagerDefaults.flingBehavior(
        state = pagerState, pagerSnapDistance = PagerSnapDistance.atMost(2)
    )

    val visibilityTrackingEnabled = enabled && modularGroupInfo.isGroupVisible
    val density = LocalDensity.current
    // One width serves both the tracker's pixel conversion and the pager's fixed page size, so the
    // two stay in step; the see-more card uses the same constant.
    val cardWidth = CommonRes.modularSmallCardWidth

    TrackHorizontallyVisibleItems(
        modularPagerState = pagerState,
        itemWidthInPixels = with(density) { cardWidth.toPx() },
        isTrackingAllowed = visibilityTrackingEnabled,
        onModularItemsShown = remember(
            onItemsView, modularContentGroup, modularGroupInfo
        ) {
            // Rebuilt only when onItemsView, the content group or the group info changes, so the
            // tracker gets the same callback object across recompositions.
            ViewedItemsCallback(
                onItemsViewed = onItemsView,
                groupModel = modularContentGroup,
                groupInfo = modularGroupInfo,
                mode = 1,
            )
        }
    )

    // The clip comes before the background, so the translucent fill takes the rounded corners. The
    // border is drawn with the same corner radius.
    Column(modifier = modifier
        .fillMaxWidth()
        .height(235.dp)
        .clip(RoundedCornerShape(AppTheme.dimens.cornerRadius))
        .background(withAlphaPercent(5F, Color.White))
        .border(
            width = BorderWidth,
            color = withAlphaPercent(10F, Color.White),
            shape = RoundedCornerShape(
                AppTheme.dimens.cornerRadius
            )
        )
    ) {

        ModularGroupTitle(
            title = modularContentGroup.title,
            modifier = Modifier.padding(
                start = AppTheme.dimens.horizontalPadding,
                top = AppTheme.dimens.horizontalPadding,
            )
        )


        HorizontalPager(
            state = pagerState,
            modifier = Modifier.padding(
                top = AppTheme.dimens.spacing
            ),
            contentPadding = PaddingValues(AppTheme.dimens.spacing),
            pageSize = PageSize.Fixed(cardWidth),
            pageSpacing = AppTheme.dimens.spacing,
            flingBehavior = flingBehavior,

        ) { index ->

            val itemData = modularContentGroup.items.getOrNull(index)
            // An index with no item can only be the trailing page. If moreButtonModel is null,
            // that branch draws nothing.
            if (itemData != null) {
                // Keyed on the click callback, both group objects and the page index. Each page
                // therefore keeps its own handler, replaced only when one of those inputs changes.
                val onItemClickCallback = remember(
                    onItemClick, modularGroupInfo, modularContentGroup, index
                ) {
                    ModularItemClickHandler(onItemClick, index, modularGroupInfo, modularContentGroup)
                }

                // The card's second click argument is dropped and null is passed as the input
                // event, so the caller never receives one from this carousel. Ads inside the card
                // get the page index.
                ModularSmallCardView(
                    model = itemData,
                    onItemClick = { item, _ -> onItemClickCallback(item, null) },
                    isPortrait = false,
                    frontendContent = { adItem ->
                        onAdItem(adItem, index)
                    },
                )
            } else {
                modularContentGroup.moreButtonModel?.let { moreButtonData ->
                    val moreSizeModifier = Modifier
                        .width(CommonRes.modularSmallCardWidth)
                        .height(CommonRes.modularSmallCardHeight)

                    // Sized to the small card's width and height so it fills a page exactly like
                    // the cards, with the shared modularCardRadius corners.
                    ModularGroupSeeMoreItemView(
                        title = moreButtonData.label,
                        cornerRadius = CommonRes.modularCardRadius,
                        modifier = moreSizeModifier,
                        onClick = onMoreButtonClick
                    )
                }
            }

        }
    }
}
