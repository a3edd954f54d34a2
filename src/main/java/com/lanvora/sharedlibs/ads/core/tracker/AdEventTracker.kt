/*
 * Declares how native ad lifecycle events are reported, with one method for each event named in
 * its doc comments. Each method takes a nullable ad config, a string map of analytics info and an
 * optional screen name. The ad-config event takes the general AdConfig, the others take
 * GoogleNativeConfig, and the load-fail event also takes an optional error message.
 */
package com.lanvora.sharedlibs.ads.core.tracker

import androidx.compose.runtime.Immutable
import com.lanvora.sharedlibs.ads.core.AdConfig
import com.lanvora.sharedlibs.ads.core.GoogleNativeConfig

@Immutable
interface AdEventTracker {
    companion object {
        /**
         * Each strategy carries a fixed string key alongside its enum name.
         */
        enum class TrackingStrategy(val value: String) {
            BACKEND_EVENTS("backend_events_strategy"),
            FIREBASE_EVENTS("firebase_events_strategy"),
            COMBINED_EVENTS("combined_events_strategy")
        }
    }

    /** c_ad_paid */
    fun trackAdConfigEvent(
        config: AdConfig?,
        analyticInfo: Map<String, String>,
        screen: String?,
    )

    /** c_ad_loadfail, with the error message when there is one */
    fun trackNativeEventWithDetail(
        config: GoogleNativeConfig?,
        analyticInfo: Map<String, String>,
        screen: String?,
        errorMessage: String?,
    )

    /** c_ad_click */
    fun trackAdClicked(config: GoogleNativeConfig?, analyticInfo: Map<String, String>, screen: String?)

    /** c_ad_loadfinish */
    fun trackAdLoaded(config: GoogleNativeConfig?, analyticInfo: Map<String, String>, screen: String?)

    /** c_ad_impression */
    fun trackAdImpression(config: GoogleNativeConfig?, analyticInfo: Map<String, String>, screen: String?)

    /** c_ad_view */
    fun trackAdShown(config: GoogleNativeConfig?, analyticInfo: Map<String, String>, screen: String?)

    /** c_ad_request */
    fun trackAdStartedLoading(config: GoogleNativeConfig?, analyticInfo: Map<String, String>, screen: String?)

    /** c_ad_opportunity_view */
    fun trackAdOpportunityView(config: GoogleNativeConfig?, analyticInfo: Map<String, String>, screen: String?)
}
