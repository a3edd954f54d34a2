/*
 * Maps each adaptive banner event to at most one analytics event. Every event's parameters are
 * built from the banner model. Load failures go through the base tracker's load-fail event, with
 * the error message added to the parameters. Events that are not ad events send nothing.
 */
package com.lanvora.headlines.v2.features.lockscreen.trackers

import com.lanvora.headlines.v2.activities.trackAnalyticsEvent
import com.lanvora.headlines.v2.core.analytics.Events
import com.lanvora.headlines.v2.core.analytics.ItemProperties
import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy
import com.lanvora.sharedlibs.analytics.core.CombinedAnalyticsStrategy

/**
 * Ad analytics for the adaptive banner under the carousel, with the same event names and split as
 * AdEventTracker: opportunity, load finish and failure to Firebase, request, view and click to the combined client.
 */
class AdaptiveBannerEventTracker(
    private val firebaseAnalyticsStrategy: AnalyticsStrategy,
    private val combinedAnalyticsClient: CombinedAnalyticsStrategy,
) : BaseAdEventTracker() {

    /**
     * The type is always "BANNER" and the index is sent as a string. The source is the name of the
     * banner's frontend content source.
     */
    private fun AdaptiveBannerModel.params(): Map<String, Any> =
        mapOf(
            "source" to frontendContentSource.name,
            ItemProperties.TYPE to "BANNER",
            ItemProperties.AD_UNIT_ID to adUnitId,
            ItemProperties.PLACEMENT_ID to placementId,
            "index" to index.toString(),
        )

    /**
     * Both click kinds, Regular and Mraid, send the same EVENT_AD_CLICK with the same parameters.
     * For a failure, APP_ERROR is added to the banner parameters; a null errorMessage is sent as
     * an empty string, for example APP_ERROR to "".
     */
    fun trackAdaptiveBannerEvent(event: AdaptiveBannerEvent) {
        // The else branch catches the remaining AdaptiveBannerEvent subtypes so that they send
        // nothing.
        when (event) {
            is AdaptiveBannerEvent.OnAdaptiveBannerOpportunity ->
                trackAnalyticsEvent(Events.EVENT_AD_OPPORTUNITY, event.adaptiveBanner.params(), firebaseAnalyticsStrategy)
            is AdaptiveBannerEvent.OnAdaptiveBannerStartedLoading ->
                trackAnalyticsEvent(Events.EVENT_AD_REQUEST, event.adaptiveBanner.params(), combinedAnalyticsClient)
            is AdaptiveBannerEvent.OnAdaptiveBannerLoaded ->
                trackAnalyticsEvent(Events.EVENT_AD_LOAD_FINISH, event.adaptiveBanner.params(), firebaseAnalyticsStrategy)
            is AdaptiveBannerEvent.OnAdaptiveBannerImpression ->
                trackAnalyticsEvent(Events.EVENT_AD_VIEW, event.adaptiveBanner.params(), combinedAnalyticsClient)
            is AdaptiveBannerEvent.OnAdaptiveBannerClicked.Regular ->
                trackAnalyticsEvent(Events.EVENT_AD_CLICK, event.adaptiveBanner.params(), combinedAnalyticsClient)
            is AdaptiveBannerEvent.OnAdaptiveBannerClicked.Mraid ->
                trackAnalyticsEvent(Events.EVENT_AD_CLICK, event.adaptiveBanner.params(), combinedAnalyticsClient)
            is AdaptiveBannerEvent.OnAdaptiveBannerFailedToLoad ->
                trackAdLoadFailEvent(
                    firebaseAnalyticsStrategy,
                    event.adaptiveBanner.params() + (ItemProperties.APP_ERROR to event.errorMessage.orEmpty()),
                )
            else -> {
                // Opening a banner and sponsored-item clicks are content events, not ad events
            }
        }
    }
}
