/*
 * Renders a single discovery feed row chosen by index: it reads items[index], may first emit the
 * customize-content card, then picks a view from the item's kind. A content item draws only when
 * it is a frontend ad, which is converted to a native ad model and handed to feedAdsViewContract.
 * A content group is routed by its layoutType to a slider, list, small carousel or vertical
 * carousel view. Every group view gets a ModularGroupInfo built from the row index, the group and
 * whether visibleModularGroupsIndices holds that index, and its ad slots are drawn by a
 * DiscoveryFeedAdItemContent bound to the same contract, group and index.
 */
package com.lanvora.headlines.v2.features.plusonescreen.view

import android.view.InputEvent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.toGoogleNativeAdItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.FeedModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.FeedModularItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularContentGroupLayoutType
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularGroupInfo
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularContentGroupModel
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularItemInfo
import com.lanvora.headlines.v2.domain.model.models.modular.FrontendAdItemModel
import com.lanvora.headlines.v2.features.plusonescreen.view.modularGroup.CustomizeContentCardView
import com.lanvora.headlines.v2.features.plusonescreen.view.modularGroup.ModularHeroSliderView
import com.lanvora.headlines.v2.features.plusonescreen.view.modularGroup.ModularListView
import com.lanvora.headlines.v2.features.plusonescreen.view.modularGroup.ModularMediumVerticalCardCarouselView
import com.lanvora.headlines.v2.features.plusonescreen.view.modularGroup.ModularSmallCardCarouseView
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.DiscoveryViewState

/**
 * Captures the feed list, view state and every callback at construction, so one instance can
 * render any row; nothing is stored between invoke calls, and all state comes from the constructor
 * values and the snapshot list.
 */
internal class DiscoveryFeedItemContent(
    val items: List<FeedModularItemModel>,
    val viewState: DiscoveryViewState,
    val onCustomizeContentCardClick: () -> Unit,
    val feedAdsViewContract: DiscoveryFeedAdsViewContract,
    val visibleModularGroupsIndices: SnapshotStateList<Int>,
    val isPlusOnePageSelected: Boolean,
    val onItemClick: (ModularItemInfo, InputEvent?) -> Unit,
    val onModularItemsView: (List<ModularItemInfo>) -> Unit,
    val discoveryFeedListState: LazyListState,
    val onMoreButtonClick: (ModularContentGroupModel, Int) -> Unit,
    val modifier: Modifier
) {

    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // index must lie in 0 until items.size, or the list lookup throws
        // IndexOutOfBoundsException; the item is read before the card check, so this also holds
        // for row 2.
        val item = items[index]
        // The customize-content card is placed right before the third feed item.
        if (index == 2 && viewState.showCustomizeContentCard) {
            // The card and the row's own content are emitted in the same call, so they share this
            // row; with fewer than three items, or with showCustomizeContentCard false, no card is
            // drawn.
            CustomizeContentCardView(
                onCustomizeContentCardClick,
                modifier = Modifier.padding(
                    start = AppTheme.dimens.horizontalPadding,
                    end = AppTheme.dimens.horizontalPadding,
                    bottom = AppTheme.dimens.bottomPadding
                ),
            )
        }
        // Only the two kinds below produce content; an item of any other kind leaves the row empty
        // apart from a possible card.
        when (val feedModularContentItemModel = item.feedModularContentItemModel) {
            is FeedModularContentItemModel.FeedModularContentItem -> {
                val modularItem = feedModularContentItemModel.modularItem
                // Content items that are not frontend ads draw nothing here.
                if (modularItem is ModularContentItemModel.FrontendItemModel) {
                    // The row index goes in as the last argument, with the first three left null.
                    val googleNativeAd =
                        modularItem.frontendAdItemModel
                            .toGoogleNativeAdItemModel(null, null, null, index)
                    feedAdsViewContract.AdItemComposable(
                        googleNativeAd,
                        modifier = Modifier.padding(horizontal = AppTheme.dimens.horizontalPadding)
                    )
                }
            }
            is FeedModularContentItemModel.FeedModularContentGroup -> {
                // Layout types other than the four handled below fall to the empty else branch and
                // draw no group.
                when (feedModularContentItemModel.modularGroup.layoutType) {
                    ModularContentGroupLayoutType.LAYOUT_TYPE_SLIDER -> {
                        // Unlike the other layouts, the slider gets no horizontal padding, so it
                        // spans the full row width, with only top padding.
                        val heroContentModifier = Modifier
                            .fillMaxSize(1f)
                            .padding(top = AppTheme.dimens.topPadding)

                        // isGroupVisible is read from the snapshot list during composition, so the
                        // row recomposes when that index is added or removed; for example, with
                        // visible indices [0, 3] and index 3 it is true. The slider receives no
                        // more-button callback.
                        ModularHeroSliderView(
                            isPlusOneSelected = isPlusOnePageSelected,
                            modularGroupInfo = ModularGroupInfo(
                                groupIndex = index,
                                isGroupVisible = visibleModularGroupsIndices.contains(index),
                                contentGroup = feedModularContentItemModel.modularGroup
                            ),
                            modifier = heroContentModifier,
                            enableBlur = viewState.enableBlur,
                            onItemClick = onItemClick,
                            onItemsView = onModularItemsView,
                            onAdItem = { adItem, slot ->
                                DiscoveryFeedAdItemContent(feedAdsViewContract, feedModularContentItemModel.modularGroup, index)(adItem, slot)
                            }
                        )
                    }
                    ModularContentGroupLayoutType.LAYOUT_TYPE_LIST -> {
                        val listGroupModifier = Modifier
                            .padding(horizontal = AppTheme.dimens.horizontalPadding)

                        // This is the only group view given the outer feed's LazyListState. Its
                        // click event is cast to InputEvent? before forwarding, a single viewed
                        // item is wrapped in a one-element list so onModularItemsView serves every
                        // layout, and ad items are cast to FrontendAdItemModel for
                        // DiscoveryFeedAdItemContent.
                        ModularListView(
                            isPlusOnePageSelected = isPlusOnePageSelected,
                            groupInfo = ModularGroupInfo(
                                groupIndex = index,
                                isGroupVisible = visibleModularGroupsIndices.contains(index),
                                contentGroup = feedModularContentItemModel.modularGroup
                            ),
                            parentListState = discoveryFeedListState,
                            onItemClick = { info, event -> onItemClick(info, event as InputEvent?) },
                            onMoreButtonClick = { onMoreButtonClick(feedModularContentItemModel.modularGroup, index) },
                            onItemView = { onModularItemsView(listOf(it)) },
                            onAdItem = { adItem, slot ->
                                DiscoveryFeedAdItemContent(feedAdsViewContract, feedModularContentItemModel.modularGroup, index)(adItem as FrontendAdItemModel, slot)
                            },
                            modifier = listGroupModifier,
                        )
                    }
                    // The more button reports the group with this row index, as in the list and
                    // vertical carousel; enabled follows isPlusOnePageSelected, and each ad slot
                    // builds a fresh DiscoveryFeedAdItemContent for this group and index.
                    ModularContentGroupLayoutType.LAYOUT_TYPE_CAROUSEL -> {
                        val nonFullWidthContentModifier = Modifier
                            .padding(horizontal = AppTheme.dimens.horizontalPadding)

                        ModularSmallCardCarouseView(
                            enabled = isPlusOnePageSelected,
                            modularGroupInfo = ModularGroupInfo(
                                groupIndex = index,
                                isGroupVisible = visibleModularGroupsIndices.contains(index),
                                contentGroup = feedModularContentItemModel.modularGroup
                            ),
                            onItemClick = onItemClick,
                            onMoreButtonClick = { onMoreButtonClick(feedModularContentItemModel.modularGroup, index) },
                            onItemsView = onModularItemsView,
                            modifier = nonFullWidthContentModifier,
                            enableBlur = viewState.enableBlur,
                            onAdItem = { adItem, slot ->
                                DiscoveryFeedAdItemContent(feedAdsViewContract, feedModularContentItemModel.modularGroup, index)(adItem, slot)
                            }
                        )
                    }
                    // Same wiring as the small carousel, with the page flag passed as
                    // isGroupEnabled and the more-button callback under the ondMoreButtonClick
                    // parameter name.
                    ModularContentGroupLayoutType.LAYOUT_TYPE_CAROUSEL_VERTICAL -> {
                        val nonFullWidthContentModifier = Modifier
                            .padding(horizontal = AppTheme.dimens.horizontalPadding)

                        ModularMediumVerticalCardCarouselView(
                            isGroupEnabled = isPlusOnePageSelected,
                            modularGroupInfo = ModularGroupInfo(
                                groupIndex = index,
                                isGroupVisible = visibleModularGroupsIndices.contains(index),
                                contentGroup = feedModularContentItemModel.modularGroup
                            ),
                            onItemClick = onItemClick,
                            ondMoreButtonClick = { onMoreButtonClick(feedModularContentItemModel.modularGroup, index) },
                            onItemsView = onModularItemsView,
                            modifier = nonFullWidthContentModifier,
                            enableBlur = viewState.enableBlur,
                            onAdItem = { adItem, slot ->
                                DiscoveryFeedAdItemContent(feedAdsViewContract, feedModularContentItemModel.modularGroup, index)(adItem, slot)
                            }
                        )
                    }
                    else -> {}
                }
            }
        }
    }
}
