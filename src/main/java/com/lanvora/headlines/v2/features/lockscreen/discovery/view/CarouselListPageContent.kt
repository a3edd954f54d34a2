/*
 * Renders one carousel page from its index, picking a shimmer, a placeholder or a modular item
 * based on the loading flag and card list held by the constructor. The pager calls the instance
 * like a function. Ads inside a modular item are built from that card's ids and the page index,
 * then drawn through the provider and actions held by the ads contract.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.view

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.domain.model.models.modular.lockscreen.LockscreenModularItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.toGoogleNativeAdItemModel
import com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel.DiscoveryLockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

/**
 * Pager page body for a single carousel slot: a shimmer while loading, the card at the page
 * when there is one, otherwise a placeholder.
 */
internal class CarouselListPageContent(
    private val showLoadingState: Boolean,
    private val cards: List<LockscreenModularItemModel>,
    private val viewState: DiscoveryLockScreenViewState,
    private val doAction: (LockScreenAction) -> Unit,
    private val feedAdsViewContract: CarouselListFeedAdsViewContract,
) {
    @Composable
    operator fun invoke(
        pagerScope: PagerScope,
        page: Int,
    ) {
        // Loading takes priority over data: while the flag is set, every page shows the shimmer,
        // even if cards already holds items.
        if (showLoadingState) {
            DiscoveryCarouselItemShimmer()
        } else {
            // getOrNull returns null for any index past the list, so with two cards, page 2 falls
            // through to the placeholder instead of throwing.
            val model = cards.getOrNull(page)
            if (model == null) {
                DiscoveryCarouselItemPlaceholder(
                    viewState.enableBlur,
                    viewState.blurredWallpaper,
                )
            } else {
                // Each ad in the item is tagged with the card's id as section, the page as group
                // index, the card's category and the ad's position within the item, so two ads at
                // itemIndex 0 on pages 0 and 1 differ in groupIndex.
                DiscoveryModularItem(
                    modularItemModel = model,
                    blurredWallpaper = viewState.blurredWallpaper,
                    doAction = doAction,
                    enableBlur = viewState.enableBlur,
                    onAdItem = { ad, itemIndex ->
                        feedAdsViewContract.adComponentProvider.AdComponent(
                            adItem = ad.toGoogleNativeAdItemModel(
                                sectionId = model.id,
                                groupIndex = page,
                                categoryId = model.category.id,
                                itemIndex = itemIndex,
                            ),
                            adScreenActions = feedAdsViewContract.feedAdActions,
                            screenName = "HOME",
                            modifier = Modifier,
                        )
                    },
                )
            }
        }
    }
}
