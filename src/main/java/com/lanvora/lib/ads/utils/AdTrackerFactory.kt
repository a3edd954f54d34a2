/*
 * Builds one AdTracker per ad item, whose callbacks forward each lifecycle event to the shared
 * AdEventTracker and, when the item is a Google native ad, also to the tracker that
 * trackerProvider returns for that ad's config. createAdTracker computes the config and tracking
 * params once, and every callback closure captures them. Loading, loaded, impression and error
 * events also record the new state in GoogleNativeAdsHolder for that config. The paid event is the
 * only one launched on adScopeMain; the others run on the thread that invokes the callback.
 */
package com.lanvora.lib.ads.utils

import com.lanvora.headlines.v2.domain.model.models.ad.AdItem
import com.lanvora.headlines.v2.domain.model.models.ad.GoogleNativeAdItemModel
import com.lanvora.lib.ads.core.AdEventState
import com.lanvora.lib.ads.core.actions.AdAction
import com.lanvora.lib.ads.core.actions.AdScreenFallbackAction
import com.lanvora.lib.ads.googleads.holder.GoogleNativeAdsHolder
import com.lanvora.lib.ads.tracking.AdTrackingParamsFactory
import com.lanvora.sharedlibs.ads.core.AdConfig
import com.lanvora.sharedlibs.ads.core.GoogleNativeConfig
import com.lanvora.sharedlibs.ads.core.nativeads.toTortaLioPlacement
import com.lanvora.sharedlibs.ads.core.tracker.AdEventTracker
import com.lanvora.sharedlibs.ads.core.tracker.AdTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Central factory for creating [AdTracker] instances that manage ad lifecycle event tracking.
 */
internal class AdTrackerFactory(
    private val adEventTracker: AdEventTracker,
    private val googleNativeAdsHolder: GoogleNativeAdsHolder,
    private val adTrackingParamsFactory: AdTrackingParamsFactory,
    private val adScopeMain: CoroutineScope,
) {

    // Launches ad tracking asynchronously
    private fun launchTracking(
        config: GoogleNativeConfig?,
        trackingParams: Map<String, String>,
        screenName: String,
        trackerProvider: (AdConfig) -> AdTracker,
        additionalParams: Map<String, String>?
    ) {
        // The call returns before tracking finishes. The merged map is rebuilt separately for each
        // of the two sinks.
        adScopeMain.launch {
            // mergeMaps copies additionalParams first and then puts trackingParams, so tracking
            // values win on shared keys: {"a":"1"} merged with {"a":"2","b":"3"} gives
            // {"a":"2","b":"3"}.
            adEventTracker.trackAdConfigEvent(config, additionalParams.mergeMaps(trackingParams), screenName)
            config?.let { trackerProvider(it).onPaid.invoke(additionalParams.mergeMaps(trackingParams)) }
        }
    }

    private fun onAdLoaded(
        config: GoogleNativeConfig?,
        trackingParams: Map<String, String>,
        screenName: String,
        trackerProvider: (AdConfig) -> AdTracker,
        additionalParams: Map<String, String>?
    ) {
        // The shared tracker is called even when config is null for non-Google items. Only the
        // holder update and the provider callback need a config.
        adEventTracker.trackAdLoaded(config, additionalParams.mergeMaps(trackingParams), screenName)
        config?.run {
            // The holder is moved to LOADED before the provider's tracker is notified.
            googleNativeAdsHolder.updateState(this, AdEventState.LOADED)
            trackerProvider(this).onLoaded.invoke(additionalParams.mergeMaps(trackingParams))
        }
    }

    private fun onAdLoading(
        config: GoogleNativeConfig?,
        trackingParams: Map<String, String>,
        screenName: String,
        trackerProvider: (AdConfig) -> AdTracker,
    ) {
        // trackingParams is passed unmerged, because this event carries no extra params.
        adEventTracker.trackAdStartedLoading(config, trackingParams, screenName)
        config?.run {
            googleNativeAdsHolder.updateState(this, AdEventState.LOADING)
            trackerProvider(this).onAdStartedLoading.invoke()
        }
    }

    private fun onAdClicked(
        config: GoogleNativeConfig?,
        trackingParams: Map<String, String>,
        screenName: String,
        trackerProvider: (AdConfig) -> AdTracker,
    ) {
        adEventTracker.trackAdClicked(config, trackingParams, screenName)
        config?.run {
            trackerProvider(this).onClick.invoke()
        }
    }

    private fun onAdClickUrl(
        config: GoogleNativeConfig?,
        trackingParams: Map<String, String>,
        screenName: String,
        trackerProvider: (AdConfig) -> AdTracker,
        url: String
    ) {
        // A click with a URL reaches the shared tracker as a plain click. Only the provider's
        // tracker receives the URL.
        adEventTracker.trackAdClicked(config, trackingParams, screenName)
        config?.run {
            trackerProvider(this).onClickWithUrl.invoke(url)
        }
    }

    private fun onAdDismissed(
        config: GoogleNativeConfig?,
        trackingParams: Map<String, String>,
        screenName: String,
        trackerProvider: (AdConfig) -> AdTracker,
    ) {
        // Despite the method name, this is wired to onAdShown and reports a shown event to both
        // sinks.
        adEventTracker.trackAdShown(config, trackingParams, screenName)
        config?.run {
            trackerProvider(this).onAdShown.invoke()
        }
    }

    private fun onAdError(
        config: GoogleNativeConfig?,
        trackingParams: Map<String, String>,
        screenName: String,
        action: AdAction?,
        item: AdItem,
        trackerProvider: (AdConfig) -> AdTracker,
        additionalParams: String) {
        // additionalParams here is a detail string rather than a map. The same string goes to the
        // shared tracker and to onFailed.
        adEventTracker.trackNativeEventWithDetail(config, trackingParams, screenName, additionalParams)
        (action as? AdScreenFallbackAction)?.let {
            // A fallback is only requested when the action is an AdScreenFallbackAction. That
            // request happens before the holder is set to ERROR.
            it.loadFallback(item)
            if (item.fallbackItems.isNotEmpty()) {
                // fallbackItems is checked after loadFallback returns, so the log line only
                // appears when the item still lists fallbacks at that point.
                Timber.d("Loading next Ad fallback for failed ad: $item")
            }
        }
        config?.run {
            googleNativeAdsHolder.updateState(this, AdEventState.ERROR)
            trackerProvider(this).onFailed.invoke(additionalParams)
        }
    }

    private fun onAdRequested(
        config: GoogleNativeConfig?,
        trackingParams: Map<String, String>,
        screenName: String,
        trackerProvider: (AdConfig) -> AdTracker,
    ) {
        adEventTracker.trackAdOpportunityView(config, trackingParams, screenName)
        config?.run {
            trackerProvider(this).onAdOpportunityView.invoke()
        }
    }

    private fun onAdImpression(
        config: GoogleNativeConfig?,
        trackingParams: Map<String, String>,
        screenName: String,
        trackerProvider: (AdConfig) -> AdTracker,
    ) {
        adEventTracker.trackAdImpression(config, trackingParams, screenName)
        config?.run {
            googleNativeAdsHolder.updateState(this, AdEventState.IMPRESSION)
            trackerProvider(this).onAdImpression.invoke()
        }
    }

    fun createAdTracker(
        item: AdItem,
        action: AdAction?,
        screenName: String,
        trackerProvider: (AdConfig) -> AdTracker,
    ): AdTracker {
        // Build the GoogleNativeConfig once; only Google native items carry one
        val config = when (item) {
            is GoogleNativeAdItemModel -> item.run {
                // The last argument is derived from layoutType rather than read from the item.
                GoogleNativeConfig(id, adUnitId, adPlacement, provider, layoutType, layoutType.toTortaLioPlacement())
            }
            else -> null
        }
        // Adding emptyMap produces a new map, so the params captured below are separate from the
        // map that buildParams returned.
        val trackingParams = adTrackingParamsFactory.buildParams(item) + emptyMap()
        // All callbacks share the same config, trackingParams, screenName and action. onClosed
        // skips the shared tracker entirely and does nothing for non-Google items.
        return AdTracker(
            onAdStartedLoading = { this.onAdLoading(config, trackingParams, screenName, trackerProvider) },
            onLoaded = { this.onAdLoaded(config, trackingParams, screenName, trackerProvider, it) },
            onAdImpression = { this.onAdImpression(config, trackingParams, screenName, trackerProvider) },
            onAdOpportunityView = { this.onAdRequested(config, trackingParams, screenName, trackerProvider) },
            onFailed = { this.onAdError(config, trackingParams, screenName, action, item, trackerProvider, it) },
            onAdShown = { this.onAdDismissed(config, trackingParams, screenName, trackerProvider) },
            onClick = { this.onAdClicked(config, trackingParams, screenName, trackerProvider) },
            onClickWithUrl = { this.onAdClickUrl(config, trackingParams, screenName, trackerProvider, it) },
            onPaid = { this.launchTracking(config, trackingParams, screenName, trackerProvider, it) },
            onClosed = { config?.let { trackerProvider(it).onClosed.invoke() } }
        )
    }
}

// Merges optional event map with tracking params without mutating originals
internal fun Map<String, String>?.mergeMaps(trackingParams: Map<String, String>?): LinkedHashMap<String, String> {
    // The receiver is copied so neither input is mutated. A null receiver starts from an empty
    // map, and a null trackingParams leaves the copy unchanged.
    val merged = this?.let { LinkedHashMap(it) } ?: LinkedHashMap()
    trackingParams?.let { merged.putAll(it) }
    return merged
}
