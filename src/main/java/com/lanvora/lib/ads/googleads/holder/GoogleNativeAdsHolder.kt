/*
 * Keeps one process-wide native-ad entry per config and makes sure each entry carries a listener
 * wired to a tracker's callbacks. In this holder, only getOrCreateListener creates entries;
 * updateState only rewrites the state of an entry that already exists.
 */
package com.lanvora.lib.ads.googleads.holder

import com.lanvora.lib.ads.core.AdEventState
import com.lanvora.lib.ads.core.AdStateHolder
import com.lanvora.lib.ads.googleads.view.GoogleAdsListener
import com.lanvora.sharedlibs.ads.core.GoogleNativeConfig
import com.lanvora.sharedlibs.ads.core.tracker.AdTracker

object GoogleNativeAdsHolder : AdStateHolder<GoogleNativeHolderData>() {

    fun getOrCreateListener(
        adConfig: GoogleNativeConfig,
        tracker: AdTracker,
    ): GoogleAdsListener {
        // An existing listener wins, so a tracker passed on a later call for the same config is
        // ignored.
        val adListener = getAdHolderData(adConfig)?.listener ?: run {
            // With no entry yet, a new one is cached with the config id, PLACEHOLDER state and
            // this listener.
            if (getAdHolderData(adConfig) == null) {
                val listener = GoogleAdsListener(
                    adConfig = adConfig,
                    onClick = tracker.onClick,
                    onFailed = tracker.onFailed,
                    onLoaded = tracker.onLoaded,
                    onImpression = tracker.onAdImpression,
                    onOpportunity = tracker.onAdOpportunityView
                )
                cacheNativeData(adConfig, GoogleNativeHolderData(adConfig.id, adConfig, listener = listener))
                return@run listener
            }

            val listener = GoogleAdsListener(
                adConfig = adConfig,
                onClick = tracker.onClick,
                onFailed = tracker.onFailed,
                onLoaded = tracker.onLoaded,
                onImpression = tracker.onAdImpression,
                onOpportunity = tracker.onAdOpportunityView
            )

            // The entry exists but lacks a listener, so it is copied with the new one, keeping its
            // state, timestamp and creative id.
            getAdHolderData(adConfig)?.let { descriptor ->
                putAdHolderData(
                    adConfig,
                    descriptor.copy(listener = listener)
                )
            }
            listener
        }

        return adListener
    }

    fun updateState(adConfig: GoogleNativeConfig, state: AdEventState) {
        // A config without an entry is ignored, so a state update never creates one.
        getAdHolderData(adConfig)?.let {
            putAdHolderData(adConfig, it.copy(state = state))
        }
    }
}
