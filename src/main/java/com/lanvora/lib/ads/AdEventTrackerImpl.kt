/*
 * Turns ad lifecycle callbacks into named analytics events. Each public track method does the same
 * three things: it converts the ad config with toEventParams, looks up a creative id through
 * adCreativeIdUtil, and hands both to sendEvent with a fixed event name and an analytics strategy.
 * Clicks and impressions go to the combined strategy, and every other event goes to the Firebase
 * strategy. sendEvent flattens everything into one string map and logs it. The class keeps no
 * mutable state, so each call is independent of the others.
 */
package com.lanvora.lib.ads

import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.lib.ads.core.analytics.DynamicItemEventParams
import com.lanvora.lib.ads.utils.AdCreativeIdUtil
import com.lanvora.sharedlibs.ads.core.AdConfig
import com.lanvora.sharedlibs.ads.core.GoogleAdConfig
import com.lanvora.sharedlibs.ads.core.GoogleAdaptiveBannerConfig
import com.lanvora.sharedlibs.ads.core.GoogleBannerConfig
import com.lanvora.sharedlibs.ads.core.GoogleMpuConfig
import com.lanvora.sharedlibs.ads.core.GoogleNativeConfig
import com.lanvora.sharedlibs.ads.core.tracker.AdEventTracker
import com.lanvora.sharedlibs.analytics.core.AnalyticsEvent
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy
import com.lanvora.sharedlibs.analytics.core.CombinedAnalyticsStrategy

internal class AdEventTrackerImpl(
    private val combinedAnalyticsStrategy: CombinedAnalyticsStrategy,
    private val firebaseAnalyticsStrategy: AnalyticsStrategy,
    private val backendAnalyticsStrategy: AnalyticsStrategy,
    private val deviceInfoUtil: DeviceInfoUtil,
    private val adCreativeIdUtil: AdCreativeIdUtil,
) : AdEventTracker {

    /**
     * This when has no else branch, so the compiler requires these cases to cover every
     * GoogleAdConfig subtype, and adding a subtype means adding a branch here. Both banner configs
     * share the category "BANNER". Note that category carries the ad format, while type carries
     * adType.name. A null config is not a GoogleAdConfig, so it falls through to the default
     * parameters.
     */
    private fun AdConfig?.toEventParams(): DynamicItemEventParams {
        if (this is GoogleAdConfig) {
            val type = when (this) {
                is GoogleMpuConfig -> "MPU"
                is GoogleBannerConfig, is GoogleAdaptiveBannerConfig -> "BANNER"
                is GoogleNativeConfig -> "NATIVE"
            }
            return DynamicItemEventParams(
                id = id,
                category = type,
                type = adType.name,
                placementId = adPlacement,
                adUnitId = adUnitId,
            )
        }
        // Non-Google configs are tracked with default (empty) parameters.
        return DynamicItemEventParams()
    }

    /**
     * This is the only tracker method that accepts any AdConfig rather than only a native one; a
     * non-Google config produces default item params. A null screen becomes "", so the "screen"
     * key is always present in the event.
     */
    override fun trackAdConfigEvent(
        config: AdConfig?,
        analyticInfo: Map<String, String>,
        screen: String?,
    ) {
        sendEvent(
            analyticsEventName = "c_ad_paid",
            params = config.toEventParams(),
            creativeId = adCreativeIdUtil.getAdCreativeId(config),
            analyticsStrategy = firebaseAnalyticsStrategy,
            analyticInfo = analyticInfo,
            screen = screen.orEmpty(),
        )
    }

    /**
     * This is the only caller that passes errorMessage. It reaches the event as "error" only when
     * it is not null or blank.
     */
    override fun trackNativeEventWithDetail(
        config: GoogleNativeConfig?,
        analyticInfo: Map<String, String>,
        screen: String?,
        errorMessage: String?,
    ) {
        sendEvent(
            analyticsEventName = "c_ad_loadfail",
            params = config.toEventParams(),
            creativeId = adCreativeIdUtil.getAdCreativeId(config),
            analyticsStrategy = firebaseAnalyticsStrategy,
            analyticInfo = analyticInfo,
            screen = screen.orEmpty(),
            errorMessage = errorMessage,
        )
    }

    /**
     * Clicks use the combined strategy, unlike load, view, request and opportunity events, which
     * go to the Firebase strategy alone.
     */
    override fun trackAdClicked(
        config: GoogleNativeConfig?,
        analyticInfo: Map<String, String>,
        screen: String?,
    ) {
        sendEvent(
            analyticsEventName = "c_ad_click",
            params = config.toEventParams(),
            creativeId = adCreativeIdUtil.getAdCreativeId(config),
            analyticsStrategy = combinedAnalyticsStrategy,
            analyticInfo = analyticInfo,
            screen = screen.orEmpty(),
        )
    }

    override fun trackAdLoaded(
        config: GoogleNativeConfig?,
        analyticInfo: Map<String, String>,
        screen: String?,
    ) {
        sendEvent(
            analyticsEventName = "c_ad_loadfinish",
            params = config.toEventParams(),
            creativeId = adCreativeIdUtil.getAdCreativeId(config),
            analyticsStrategy = firebaseAnalyticsStrategy,
            analyticInfo = analyticInfo,
            screen = screen.orEmpty(),
        )
    }

    /**
     * Impressions, like clicks, are sent through the combined strategy.
     */
    override fun trackAdImpression(
        config: GoogleNativeConfig?,
        analyticInfo: Map<String, String>,
        screen: String?,
    ) {
        sendEvent(
            analyticsEventName = "c_ad_impression",
            params = config.toEventParams(),
            creativeId = adCreativeIdUtil.getAdCreativeId(config),
            analyticsStrategy = combinedAnalyticsStrategy,
            analyticInfo = analyticInfo,
            screen = screen.orEmpty(),
        )
    }

    /**
     * "c_ad_view" is kept distinct from "c_ad_impression" and is sent only to the Firebase
     * strategy.
     */
    override fun trackAdShown(
        config: GoogleNativeConfig?,
        analyticInfo: Map<String, String>,
        screen: String?,
    ) {
        sendEvent(
            analyticsEventName = "c_ad_view",
            params = config.toEventParams(),
            creativeId = adCreativeIdUtil.getAdCreativeId(config),
            analyticsStrategy = firebaseAnalyticsStrategy,
            analyticInfo = analyticInfo,
            screen = screen.orEmpty(),
        )
    }

    /**
     * Sent as "c_ad_request" to the Firebase strategy when loading begins.
     */
    override fun trackAdStartedLoading(
        config: GoogleNativeConfig?,
        analyticInfo: Map<String, String>,
        screen: String?,
    ) {
        sendEvent(
            analyticsEventName = "c_ad_request",
            params = config.toEventParams(),
            creativeId = adCreativeIdUtil.getAdCreativeId(config),
            analyticsStrategy = firebaseAnalyticsStrategy,
            analyticInfo = analyticInfo,
            screen = screen.orEmpty(),
        )
    }

    override fun trackAdOpportunityView(
        config: GoogleNativeConfig?,
        analyticInfo: Map<String, String>,
        screen: String?,
    ) {
        sendEvent(
            analyticsEventName = "c_ad_opportunity_view",
            params = config.toEventParams(),
            creativeId = adCreativeIdUtil.getAdCreativeId(config),
            analyticsStrategy = firebaseAnalyticsStrategy,
            analyticInfo = analyticInfo,
            screen = screen.orEmpty(),
        )
    }

    private fun sendEvent(
        analyticsEventName: String,
        params: DynamicItemEventParams,
        creativeId: String,
        analyticsStrategy: AnalyticsStrategy,
        analyticInfo: Map<String, String>,
        screen: String,
        errorMessage: String? = null,
    ) {
        // LinkedHashMap keeps insertion order, so the keys appear in the order listed below. Only
        // id, category, type, placement_id and ad_unit_id come from the config; the other fields
        // hold whatever defaults DynamicItemEventParams gives them.
        val itemParams = LinkedHashMap<String, String>()
        DynamicItemEventParams.addEntry(itemParams, "id" to params.id)
        DynamicItemEventParams.addEntry(itemParams, "stream_id" to params.streamId)
        DynamicItemEventParams.addEntry(itemParams, "title" to params.title)
        DynamicItemEventParams.addEntry(itemParams, "message" to params.message)
        DynamicItemEventParams.addEntry(itemParams, "source" to params.source)
        DynamicItemEventParams.addEntry(itemParams, "publisher" to params.publisher)
        // The safe calls yield null for both path and host when uri is null. Otherwise path is the
        // full URI string and host is only its host part.
        DynamicItemEventParams.addEntry(itemParams, "path" to params.uri?.toString())
        DynamicItemEventParams.addEntry(itemParams, "host" to params.uri?.host)
        DynamicItemEventParams.addEntry(itemParams, "target" to params.target)
        DynamicItemEventParams.addEntry(itemParams, "index" to params.index)
        DynamicItemEventParams.addEntry(itemParams, "type" to params.type)
        DynamicItemEventParams.addEntry(itemParams, "placement_id" to params.placementId)
        DynamicItemEventParams.addEntry(itemParams, "ad_unit_id" to params.adUnitId)
        DynamicItemEventParams.addEntry(itemParams, "ad_placement" to params.adPlacement)
        // This value is replaced further down whenever the looked-up creativeId is not blank.
        DynamicItemEventParams.addEntry(itemParams, "creative_id" to params.creativeId)
        DynamicItemEventParams.addEntry(itemParams, "category_id" to params.categoryId)
        DynamicItemEventParams.addEntry(itemParams, "category" to params.category)
        DynamicItemEventParams.addEntry(itemParams, "duration" to params.duration)
        DynamicItemEventParams.addEntry(itemParams, "length" to params.length)
        DynamicItemEventParams.addEntry(itemParams, "layout_type" to params.layoutType)
        DynamicItemEventParams.addEntry(itemParams, "list" to params.list)
        DynamicItemEventParams.addEntry(itemParams, "device_id" to params.deviceId)
        DynamicItemEventParams.addEntry(itemParams, "google_advertising_id" to params.googleAdvertisingId)
        DynamicItemEventParams.addEntry(itemParams, "medium" to params.medium)

        // Merge order decides which value wins, because each later plus or put overwrites an equal
        // key. The steps are: item params, then layout_id, then screen, then creative_id, then
        // error, and finally analyticInfo. For example, analyticInfo containing "screen" to "home"
        // replaces the screen argument.
        val event = AnalyticsEvent(
            name = analyticsEventName,
            params = itemParams
                .plus("layout_id" to deviceInfoUtil.getDeviceModel())
                .plus("screen" to screen)
                .toMutableMap()
                .apply { if (creativeId.isNotBlank()) put("creative_id", creativeId) }
                .toMutableMap()
                .apply { if (!errorMessage.isNullOrBlank()) put("error", errorMessage) }
                .plus(analyticInfo),
        )

        // Whether and where the event is delivered depends entirely on the strategy the caller
        // chose.
        analyticsStrategy.logEvent(event)
    }
}
