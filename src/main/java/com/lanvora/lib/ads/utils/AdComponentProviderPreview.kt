/*
 * Implements AdComponentProvider with members that do nothing. The composable emits no UI, and
 * binding, loading, registering configs and resetting interactions change no state, so code that
 * needs a provider can run without loading or drawing ads.
 */
package com.lanvora.lib.ads.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.domain.model.models.ad.AdItem
import com.lanvora.headlines.v2.domain.model.models.ad.GoogleNativeAdItemModel
import com.lanvora.lib.ads.AdComponentProvider
import com.lanvora.lib.ads.core.actions.AdAction
import com.lanvora.lib.ads.feed.FeedAdsTrackerFactory
import com.lanvora.sharedlibs.ads.core.AdConfig

object AdComponentProviderPreview : AdComponentProvider {
    @Composable
    override fun AdComponent(
        model: GoogleNativeAdItemModel,
        adScreenActions: AdAction,
        screenName: String,
        modifier: Modifier,
    ) {
        // Nothing to show
    }

    override fun bindAdItem(
        adItem: AdItem,
        screenName: String,
        action: AdAction?,
        factory: FeedAdsTrackerFactory?,
    ) {
        // empty function
    }

    /**
     * The list is neither read nor changed, and action is never invoked.
     */
    override fun loadAdItems(list: ArrayList<AdItem>, screenName: String, action: AdAction) {
        // empty function
    }

    override fun registerAdConfigs(adConfigs: Set<AdConfig>) {}

    override fun resetInteractions() {
    }
}
