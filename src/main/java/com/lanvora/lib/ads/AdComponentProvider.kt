/*
 * Declares what screens use for ads: binding one ad item or a list of them to a screen name and
 * action, rendering a Google native ad item as a composable, clearing recorded screen
 * interactions, and handing over ad configs.
 */
package com.lanvora.lib.ads

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.domain.model.models.ad.AdItem
import com.lanvora.headlines.v2.domain.model.models.ad.GoogleNativeAdItemModel
import com.lanvora.lib.ads.core.actions.AdAction
import com.lanvora.lib.ads.feed.FeedAdsTrackerFactory
import com.lanvora.sharedlibs.ads.core.AdConfig

interface AdComponentProvider {
    fun resetInteractions()

    fun loadAdItems(
        adItems: ArrayList<AdItem>,
        screenName: String,
        adAction: AdAction,
    )
    fun bindAdItem(
        adItem: AdItem,
        screenName: String,
        adAction: AdAction?,
        feedAdsTrackerFactory: FeedAdsTrackerFactory? = null,
    )

    @Composable
    fun AdComponent(
        adItem: GoogleNativeAdItemModel,
        adScreenActions: AdAction,
        screenName: String,
        modifier: Modifier = Modifier,
    )

    fun registerAdConfigs(adConfigs: Set<AdConfig>)
}
