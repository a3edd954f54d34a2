package com.lanvora.sharedlibs.ads.core.tracker

import androidx.compose.runtime.Immutable
import com.lanvora.sharedlibs.ads.core.AdConfig
import com.lanvora.sharedlibs.ads.core.GoogleNativeConfig

@Immutable
interface AdEventTracker {
    companion object {
        /**
         * Callers see the strategy through value, so changing a string changes what consumers
         * receive.
         */
        enum class TrackingStrategy(val value: String) {
            BACKEND_EVENTS("backend_events_strategy"),
            FIREBASE_EVENTS("firebase_events_strategy"),
            COMBINED_EVENTS("combined_events_strategy")
        }
    }

    fun trackAdConfigEvent(
        adConfig: AdConfig,
        params: LinkedHashMap<String, String>,
        eventName: String
    )

    fun trackNativeEventWithDetail(
        config: GoogleNativeConfig,
        params: LinkedHashMap<String, String>,
        eventName: String,
        detail: String
    )

    fun trackAdClicked(
        config: GoogleNativeConfig,
        params: LinkedHashMap<String, String>,
        placementName: String
    )

    fun trackAdFailed(
        config: GoogleNativeConfig,
        params: LinkedHashMap<String, String>,
        errorMessage: String
    )

    fun trackAdImpression(
        config: GoogleNativeConfig,
        params: LinkedHashMap<String, String>,
        currencyCode: String
    )

    fun trackAdShown(
        config: GoogleNativeConfig,
        params: LinkedHashMap<String, String>,
        placementName: String
    )

    /**
     * Unlike the other methods, this one and trackAdOpportunityView accept null param values.
     */
    fun trackAdStartedLoading(
        config: GoogleNativeConfig,
        params: LinkedHashMap<String, String?>,
        placementName: String
    )

    fun trackAdOpportunityView(
        config: GoogleNativeConfig,
        params: LinkedHashMap<String, String?>,
        placementName: String
    )
}
