package com.lanvora.headlines.v2.features.plusonescreen.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.domain.model.models.ad.AdItem
import com.lanvora.headlines.v2.domain.model.models.ad.GoogleNativeAdItemModel
import com.lanvora.lib.ads.AdComponentProvider
import com.lanvora.lib.ads.core.actions.AdAction
import com.lanvora.lib.ads.feed.FeedViewItemsAdsContract

class DiscoveryFeedAdsViewContract constructor(
    private val adComponentProvider: AdComponentProvider,
    private val feedAdActions: AdAction,
) : FeedViewItemsAdsContract {
    /**
     * Only a GoogleNativeAdItemModel is accepted; any other AdItem throws ClassCastException at
     * the cast. Every ad here shares the "PLUS1" identifier.
     */
    @Composable
    override fun AdItemComposable(AdItem: AdItem?, modifier: Modifier, ) {
        adComponentProvider.AdComponent(
            adItem = (AdItem as GoogleNativeAdItemModel),
            adScreenActions = feedAdActions,
            screenName = "PLUS1",
            modifier = modifier,
        )
    }
}
