/*
 * Loads the ad items found in a feed on the main ad scope, then registers a native-ad config with
 * the config holder for each Google native item. Ad items come from the delegated collector and go
 * to the component provider before any config is added.
 */
package com.lanvora.lib.ads.feed

import com.lanvora.headlines.v2.domain.model.models.ad.GoogleNativeAdItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.FeedItem
import com.lanvora.lib.ads.AdComponentProvider
import com.lanvora.lib.ads.collector.BaseAdCollector
import com.lanvora.lib.ads.collector.BaseAdCollectorImpl
import com.lanvora.lib.ads.core.actions.AdAction
import com.lanvora.sharedlibs.ads.core.GoogleNativeConfig
import com.lanvora.sharedlibs.ads.core.nativeads.toTortaLioPlacement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Implementation class that provides ads loading functionality into the foreground
 */

abstract class FeedAdsForegroundLoaderImpl(
    private val adComponentProvider: AdComponentProvider,
    private val adScopeMain: CoroutineScope,
    private val feedAdConfigHolder: FeedAdConfigHolder
) : BaseAdCollector by BaseAdCollectorImpl(), FeedAdsForegroundLoader {

    suspend fun loadAds(
        feedItems: List<FeedItem>,
        adAction: AdAction,
        screenName: String
    ) {
        // The whole body runs in adScopeMain's context, so the caller suspends until it finishes,
        // and the block is cancelled with that scope when its context holds a Job.
        withContext(adScopeMain.coroutineContext) {
            val adItems = collectAdItems(feedItems)
            adComponentProvider.loadAdItems(
                adItems = adItems,
                screenName = screenName,
                adAction = adAction
            )
            // Only GoogleNativeAdItemModel items produce a config. Any other type maps to null and
            // is skipped by ?.also, so a list with two native items and one other item leads to
            // two addConfig calls, in list order.
            adItems.forEach { adItem ->
                when (adItem) {
                    is GoogleNativeAdItemModel -> GoogleNativeConfig(
                        id = adItem.id,
                        adUnitId = adItem.adUnitId,
                        adPlacement = adItem.adPlacement,
                        adType = adItem.provider,
                        viewType = adItem.layoutType,
                        tortaLioPlacement = adItem.layoutType.toTortaLioPlacement(),
                    )
                    else -> null
                }?.also(feedAdConfigHolder::addConfig)
            }
        }
    }
}
