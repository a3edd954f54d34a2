/*
 * Draws one group of modular content as a translucent rounded card and reports which of its items
 * the user has actually seen. ModularListView lays out the title, a large card for item 0, small
 * cards for later backend items, ad slots through onAdItem and an optional more button, and each
 * backend card writes its window bounds into a shared map keyed by item index.
 * TrackVisibleModularListItems reads that map whenever the parent list scrolls, decides which
 * items are at least half on screen, and calls onItemView each time an item enters view. Tracking
 * runs only while the plus-one page is selected.
 */
package com.lanvora.headlines.v2.features.plusonescreen.view.modularGroup

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import com.lanvora.headlines.v2.core.ui.composables.ActionButtonColors
import com.lanvora.headlines.v2.core.ui.composables.RoundedActionButtonWithIcon
import com.lanvora.headlines.v2.core.ui.modularContent.commonViews.ModularGroupTitle
import com.lanvora.headlines.v2.core.ui.modularContent.list.ModularLargeListCard
import com.lanvora.headlines.v2.core.ui.modularContent.list.ModularSmallListCardView
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.CommonRes
import com.lanvora.headlines.v2.core.ui.resources.BorderWidth
import com.lanvora.headlines.v2.core.ui.resources.getNeutralSlate
import com.lanvora.headlines.v2.core.ui.resources.withAlphaPercent
import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.toBackendContentDetails
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularGroupInfo
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularItemInfo
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.flow.combine

@Composable
fun ModularListView(
    isPlusOnePageSelected: Boolean,
    groupInfo: ModularGroupInfo,
    parentListState: LazyListState,
    onItemClick: (modularItemInfo: ModularItemInfo, clickData: Any?) -> Unit,
    onMoreButtonClick: () -> Unit,
    onItemView: (modularItemInfo: ModularItemInfo) -> Unit,
    onAdItem: @Composable (Any, Int) -> Unit,
    modifier: Modifier
) {
    // Shared with the tracker below: each backend card's layout callback writes to it, and the
    // tracker reads it on every parent scroll. Ad items never write here, so they are never
    // reported as viewed.
    val itemComposablePositions = remember { mutableStateMapOf<Int, Rect>() }
    TrackVisibleModularListItems(
        isPlusOnePageSelected = isPlusOnePageSelected,
        modularGroupInfo = groupInfo,
        itemComposablePositions = itemComposablePositions,
        parentListState = parentListState,
        onItemView = onItemView
    )
    val dimens = AppTheme.dimens
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(dimens.cardRadius))
            .background(withAlphaPercent(5f, Color.White))
            .border(
                width = BorderWidth,
                color = withAlphaPercent(10f, Color.White),
                shape = RoundedCornerShape(dimens.cardRadius)
            ),
        verticalArrangement = Arrangement.Top
    ) {
        ModularGroupTitle(
            title = groupInfo.contentGroup.title,
            modifier = Modifier.padding(
                start = dimens.horizontalPadding,
                end = dimens.verticalPadding,
                top = dimens.horizontalPadding
            )
        )
        Spacer(modifier = Modifier.size(dimens.cardRadius))
        // Position alone picks the card size, so only a backend item at index 0 gets the large
        // card; if index 0 is an ad, every card in the group is small.
        groupInfo.contentGroup.items.forEachIndexed { index, item ->

            when (item) {
                is ModularContentItemModel.BackendItemModel -> {
                    // An item without content details ends the whole group.
                    val cardData = item.toBackendContentDetails() ?: return
                    // Built on each composition so it can serve as a key for the click listener
                    // below; the tracker builds a matching info object when it reports a view.
                    val itemInfo = ModularItemInfo(
                        itemIndex = index,
                        groupIndex = groupInfo.groupIndex,
                        groupCategoryName = groupInfo.contentGroup.title,
                        isHeroCard = false,
                        contentItem = item
                    )
                    if (index == 0) {
                        // Keyed only on index, so the same callback instance survives
                        // recompositions; it stores the card's bounds in window coordinates each
                        // time the card is laid out or moved.
                        val visibilityGroup = remember(index) {
                            { coordinates: LayoutCoordinates ->
                                itemComposablePositions[index] = coordinates.boundsInWindow()
                            }
                        }
                        // Rebuilt whenever the handler or the item info differs from the previous
                        // composition, so a click reports the current item.
                        val itemClickListener = remember(onItemClick, itemInfo) {
                            { clickData: Any? -> onItemClick(itemInfo, clickData) }
                        }
                        ModularLargeListCard(
                            modifier = Modifier.onGloballyPositioned(
                                visibilityGroup
                            ),
                            publisher = cardData.publisher,
                            title = cardData.title,
                            imageUrl = cardData.imageUrl,
                            onClick = itemClickListener
                        )
                    } else {
                        // Same position recording as the large card, for the small card at this
                        // index.
                        val visibilityGroup = remember(index) {
                            { coordinates: LayoutCoordinates ->
                                itemComposablePositions[index] = coordinates.boundsInWindow()
                            }
                        }
                        val itemClickListener = remember(onItemClick, itemInfo) {
                            { clickData: Any? -> onItemClick(itemInfo, clickData) }
                        }
                        ModularSmallListCardView(
                            modifier = Modifier.onGloballyPositioned(
                                visibilityGroup
                            ),
                            publisher = cardData.publisher,
                            title = cardData.title,
                            imageUrl = cardData.imageUrl,
                            onClick = itemClickListener
                        )

                    }
                }
                is ModularContentItemModel.FrontendItemModel -> {
                    // The caller draws the ad and receives its index; no bounds are recorded for
                    // it, so the tracker never sees it.
                    onAdItem(item.frontendAdItemModel, index)
                }
            }
        }
        Spacer(modifier = Modifier.size(AppTheme.dimens.verticalPadding))
        // When the group has no more button, neither the button nor its trailing spacer is drawn.
        groupInfo.contentGroup.moreButtonModel?.let {
            RoundedActionButtonWithIcon(
                modifier = Modifier.padding(horizontal = AppTheme.dimens.verticalPadding),
                buttonText = it.label,
                iconUrl = it.iconUrl,
                onClick = onMoreButtonClick,
                colors = ActionButtonColors(
                    backgroundColor = getNeutralSlate(),
                    contentColor = Color.White
                )
            )
            Spacer(modifier = Modifier.size(AppTheme.dimens.verticalPadding))
        }
    }
}

@Composable
fun TrackVisibleModularListItems(
    isPlusOnePageSelected: Boolean,
    modularGroupInfo: ModularGroupInfo,
    itemComposablePositions: SnapshotStateMap<Int, Rect>,
    parentListState: LazyListState,
    onItemView: (modularItemInfo: ModularItemInfo) -> Unit,
) {
    // Indices already reported as viewed. It is a plain list rather than snapshot state, so
    // changing it never causes recomposition, and remember keeps it across recompositions.
    val visibleItemsIndices = remember { mutableListOf<Int>() }
    val density = LocalDensity.current
    // Half of these expected heights is the smallest laid-out height an item must have before it
    // can count as viewed.
    val largeItemHeightPx =
        with(density) { CommonRes.modularListLargeCardHeight.toPx() }
    val smallItemHeightPx =
        with(LocalDensity.current) { CommonRes.modularListSmallCardHeight.toPx() }

    // Restarts when the list state or the page selection changes. Leaving the page cancels
    // collection and empties the reported set, so each item is reported again after the user
    // returns.
    LaunchedEffect(parentListState, isPlusOnePageSelected) {
        // Re-evaluates the visibility of the group's items whenever the parent list scrolls.
        if (isPlusOnePageSelected.not()) {
            visibleItemsIndices.clear()
            return@LaunchedEffect
        }
        val firstVisibleIndexFlow = snapshotFlow { parentListState.firstVisibleItemIndex }
        val scrollOffsetFlow = snapshotFlow { parentListState.firstVisibleItemScrollOffset }
        // A change in either flow causes an emission, so every scroll step triggers a recheck, not
        // only a change of the first visible item; the emitted value itself is unused.
        combine(firstVisibleIndexFlow, scrollOffsetFlow) { firstVisibleIndex, _ ->
            firstVisibleIndex
        }.collect {
            val viewStart = parentListState.layoutInfo.viewportStartOffset.toFloat()
            val viewEnd = parentListState.layoutInfo.viewportEndOffset.toFloat()
            itemComposablePositions.forEach { (index, position) ->
                val itemTop = position.top
                val itemBottom = position.bottom
                val itemHeight = itemBottom - itemTop
                // Overlap of the item's vertical span with the viewport, clamped at zero. Example:
                // with top 100, bottom 300 and a viewport from 0 to 200, the overlap is 200 - 100
                // = 100 of a 200 height, so the ratio is 0.5 and passes the first check.
                val visibleHeight: Float =
                    max(0f, min(itemBottom, viewEnd) - max(itemTop, viewStart))
                // A zero-height item gets ratio 0 instead of dividing by zero, so it never counts
                // as visible.
                val visibilityRatio = if (itemHeight > 0) visibleHeight / itemHeight else 0f
                // At least half of the item is on screen and it is at least half its expected height.
                val isVisible = visibilityRatio >= 0.5 && (
                        (itemHeight >= (largeItemHeightPx / 2) && index == 0) ||
                                (itemHeight >= (smallItemHeightPx / 2) && index > 0))
                // Dropping an item that has left view lets it be reported again when it comes
                // back.
                if (!isVisible) {
                    visibleItemsIndices.remove(index)
                }
                if (isVisible && !visibleItemsIndices.contains(index)) {
                    // getOrNull skips any recorded index that no longer exists in the group's
                    // items.
                    modularGroupInfo.contentGroup.items.getOrNull(index)?.let {
                        onItemView(
                            ModularItemInfo(
                                itemIndex = index,
                                groupIndex = modularGroupInfo.groupIndex,
                                groupCategoryName = modularGroupInfo.contentGroup.title,
                                isHeroCard = false,
                                contentItem = it
                            )
                        )
                    }
                    // Recorded after the callback, so later scroll events do not report the same
                    // item again while it stays visible.
                    visibleItemsIndices.add(index)
                }
            }
        }
    }
}
