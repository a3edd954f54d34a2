package com.lanvora.lib.ads.feed

import com.lanvora.headlines.v2.domain.model.models.ad.AdItem
import com.lanvora.sharedlibs.ads.core.AdConfig
import com.lanvora.sharedlibs.ads.core.GoogleNativeConfig
import com.lanvora.sharedlibs.ads.core.tracker.AdTracker

// Builds a tracker whose load and failure callbacks are routed back to the preloader for this feed ad.
class FeedAdsTrackerFactory(
    private val item: AdItem,
    private val preloader: FeedAdsBackgroundPreloaderImpl,
    private val config: GoogleNativeConfig,
) : (AdConfig) -> AdTracker {
    /**
     * The adConfig argument is ignored, so both callbacks always refer to the item, preloader and
     * config given at construction.
     */
    override fun invoke(adConfig: AdConfig): AdTracker = AdTracker(
        onFailed = { FeedAdsBackgroundPreloaderImpl.handleAdLoadFailure(item, preloader, config) },
        onLoaded = { FeedAdsBackgroundPreloaderImpl.scheduleRetry(item, preloader, config) },
    )
}
