/*
 * Turns the ad items found in a list of feed items into Google native configs, binds each one
 * through the ad component provider under the lockscreen screen name, and records each config in
 * the config holder. If a load fails, handleAdLoadFailure records the item and config in the
 * failed-items collector, registers the config again and schedules a retry keyed by ad unit id.
 * scheduleRetry instead clears the item from that collector and schedules a reload at expiry. Both
 * paths end in onReloadOrRetryAction, which runs preloadAd again, so each slot keeps cycling.
 * Finding ad items among feed items is delegated to BaseAdCollectorImpl.
 */
package com.lanvora.lib.ads.feed

import com.lanvora.headlines.v2.domain.model.models.ad.AdItem
import com.lanvora.headlines.v2.domain.model.models.ad.GoogleAdItem
import com.lanvora.headlines.v2.domain.model.models.ad.GoogleNativeAdItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.FeedItem
import com.lanvora.headlines.v2.features.lockscreen.discovery.ads.LockscreenBackgroundFeedAdConfigHolder
import com.lanvora.headlines.v2.features.lockscreen.discovery.ads.LockscreenFailedBackgroundAdItemsCollector
import com.lanvora.lib.ads.AdComponentProvider
import com.lanvora.lib.ads.collector.BaseAdCollector
import com.lanvora.lib.ads.collector.BaseAdCollectorImpl
import com.lanvora.lib.ads.utils.AdItemsCollector
import com.lanvora.sharedlibs.ads.core.GoogleNativeConfig
import com.lanvora.sharedlibs.ads.core.nativeads.toTortaLioPlacement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

abstract class FeedAdsBackgroundPreloaderImpl(
    feedAdConfigHolder: LockscreenBackgroundFeedAdConfigHolder,
    failedAdItemsCollector: LockscreenFailedBackgroundAdItemsCollector,
    private val adComponentProvider: AdComponentProvider,
    private val feedAdsBackgroundScheduler: FeedAdsBackgroundScheduler,
    private val adScopeMain: CoroutineScope,
    private val defaultCoroutineScope: CoroutineScope,
) : BaseAdCollector by BaseAdCollectorImpl(),
    FeedAdsBackgroundPreloader {
    /**
     * Stored under the base type, because the companion functions need only addConfig from it.
     */
    private val feedAdConfigHolder: FeedAdConfigHolder = feedAdConfigHolder
    private val failedAdItemsCollector: AdItemsCollector = failedAdItemsCollector

    companion object {
        /**
         * Passed to bindAdItem as the screen name for every background preload.
         */
        const val LOCKSCREEN_SCREEN_NAME = "HOME"
        const val PRELOAD_ADS_IN_BACKGROUND = "PreloadAdsInBackground"

        internal fun handleAdLoadFailure(
            item: AdItem,
            impl: FeedAdsBackgroundPreloaderImpl,
            config: GoogleNativeConfig,
        ) {
            Timber.d("Failed to load ad: $config")
            // The item goes into the general list and the failed list, and its config into the
            // failed parent configs.
            impl.failedAdItemsCollector.addAdItem(item)
            impl.failedAdItemsCollector.addFailedParentConfig(config)
            impl.failedAdItemsCollector.addFailedAdItem(item)
            // Registers the config again so that the retry's bindAdItem can find it.
            impl.adComponentProvider.registerAdConfigs(setOf(config))
            // Throws ClassCastException for any item that is not a GoogleAdItem; a successful cast
            // smart-casts item so adUnitId can be read.
            item as GoogleAdItem
            // Schedule a reload of the failed ad slot
            impl.defaultCoroutineScope.launch {
                // The retry action is queued per ad unit id, and it launches a new preloadAd for
                // the same item on adScopeMain.
                impl.feedAdsBackgroundScheduler.scheduleRetryLoadAfterError(item.adUnitId) {
                    impl.onReloadOrRetryAction(item)
                }
            }
        }

        internal fun scheduleRetry(
            item: AdItem,
            impl: FeedAdsBackgroundPreloaderImpl,
            config: GoogleNativeConfig,
        ) {
            // Removes the item from the failed collector, so a slot that failed earlier and has
            // now loaded no longer counts as failed.
            impl.failedAdItemsCollector.removeAdItem(item)
            item as GoogleAdItem
            impl.feedAdsBackgroundScheduler.scheduleReloadAfterExpiry(item.adUnitId) {
                retryLoadedAd(impl, config, item)
            }
        }

        /**
         * Called when the expiry timer fires: the config is registered again before the item is
         * bound anew.
         */
        private fun retryLoadedAd(
            impl: FeedAdsBackgroundPreloaderImpl,
            config: GoogleNativeConfig,
            item: GoogleAdItem,
        ) {
            impl.adComponentProvider.registerAdConfigs(setOf(config))
            impl.onReloadOrRetryAction(item)
        }

        private fun preloadAd(
            impl: FeedAdsBackgroundPreloaderImpl,
            adItem: AdItem,
        ) {
            // Items that are not Google ads are skipped. A GoogleAdItem that is not a
            // GoogleNativeAdItemModel maps to null below, so nothing is bound or recorded for it.
            if (adItem !is GoogleAdItem) return
            val googleNativeConfig =
                when (adItem) {
                    is GoogleNativeAdItemModel ->
                        GoogleNativeConfig(
                            id = adItem.id,
                            adUnitId = adItem.adUnitId,
                            adPlacement = adItem.adPlacement,
                            adType = adItem.provider,
                            viewType = adItem.layoutType,
                            tortaLioPlacement = adItem.layoutType.toTortaLioPlacement(),
                        )

                    else -> {
                        null
                    }
                }
            if (googleNativeConfig != null) {
                Timber.tag(PRELOAD_ADS_IN_BACKGROUND)
                Timber.d("Preloading in background: $googleNativeConfig")

                // The tracker factory routes a failure to handleAdLoadFailure and a load to
                // scheduleRetry. addConfig below runs whether or not the load later fails.
                impl.adComponentProvider.bindAdItem(
                    adItem, LOCKSCREEN_SCREEN_NAME, null, FeedAdsTrackerFactory(adItem, impl, googleNativeConfig),
                )
                impl.feedAdConfigHolder.addConfig(googleNativeConfig)
            }
        }
    }

    /**
     * Suspends until every ad item has had its bind call issued, not until the ads have loaded.
     */
    override suspend fun preloadAdsInBackground(feedItems: List<FeedItem>) {
        Timber.tag(PRELOAD_ADS_IN_BACKGROUND)
        Timber.d("Preloading ads in background")
        // Runs the loop in the coroutine context of adScopeMain rather than in the caller's
        // context.
        withContext(adScopeMain.coroutineContext) {
            collectAdItems(feedItems).forEach { preloadAd(this@FeedAdsBackgroundPreloaderImpl, it) }
        }
    }

    fun onReloadOrRetryAction(item: GoogleAdItem) {
        // Fire-and-forget: it returns at once, so scheduler callbacks can call it without
        // suspending.
        adScopeMain.launch { preloadAd(this@FeedAdsBackgroundPreloaderImpl, item) }
    }
}
