/*
 * Adapts the feed ad contract for the lock-screen carousel: every ad item is drawn through the
 * injected provider with the stored ad actions and the fixed screen name "HOME".
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.domain.model.models.ad.AdItem
import com.lanvora.headlines.v2.domain.model.models.ad.GoogleNativeAdItemModel
import com.lanvora.lib.ads.AdComponentProvider
import com.lanvora.lib.ads.core.actions.AdAction
import com.lanvora.lib.ads.feed.FeedViewItemsAdsContract

/**
 * Bundles the ad component provider and the ad actions used by the carousel's ad items.
 */
internal class CarouselListFeedAdsViewContract(
    val adComponentProvider: AdComponentProvider,
    val feedAdActions: AdAction,
) : FeedViewItemsAdsContract {
    @Composable
    override fun AdItemComposable(AdItem: AdItem?, modifier: Modifier) {
        // Uses the same provider, action handler and "HOME" screen name that
        // CarouselListPageContent passes when it draws ads inside modular items.
        adComponentProvider.AdComponent(AdItem as GoogleNativeAdItemModel, feedAdActions, "HOME", modifier)
    }
}
