package com.lanvora.headlines.v2.features.lockscreen.discovery.view

import com.lanvora.lib.ads.AdComponentProvider
import com.lanvora.lib.ads.core.actions.AdAction
import com.lanvora.lib.ads.feed.FeedViewItemsAdsContract

/**
 * Bundles the ad component provider and the ad actions used by the carousel's ad items.
 */
internal class CarouselListFeedAdsViewContract(
    val adComponentProvider: AdComponentProvider,
    val feedAdActions: AdAction,
) : FeedViewItemsAdsContract
