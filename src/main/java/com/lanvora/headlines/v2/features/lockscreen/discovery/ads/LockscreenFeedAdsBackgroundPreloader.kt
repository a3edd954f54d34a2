package com.lanvora.headlines.v2.features.lockscreen.discovery.ads

import com.lanvora.lib.ads.AdComponentProvider
import com.lanvora.lib.ads.feed.FeedAdsBackgroundPreloaderImpl
import com.lanvora.lib.ads.feed.FeedAdsBackgroundScheduler

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope

/**
 * Background (pre-load) feed ads handler for the lockscreen discovery feed.
 */
@Singleton
class LockscreenFeedAdsBackgroundPreloader(
    feedAdConfigHolder: LockscreenBackgroundFeedAdConfigHolder,
    failedAdItemsCollector: LockscreenFailedBackgroundAdItemsCollector,
    adComponentProvider: AdComponentProvider,
    feedAdsBackgroundScheduler: FeedAdsBackgroundScheduler,
    private val adScopeMain: CoroutineScope,
    private val defaultCoroutineScope: CoroutineScope
) : FeedAdsBackgroundPreloaderImpl(
    feedAdConfigHolder = feedAdConfigHolder,
    failedAdItemsCollector = failedAdItemsCollector,
    adComponentProvider = adComponentProvider,
    feedAdsBackgroundScheduler = feedAdsBackgroundScheduler,
    adScopeMain = adScopeMain,
    defaultCoroutineScope = defaultCoroutineScope
)
