/*
 * Turns lockscreen ad lifecycle events into analytics events. trackAdContentEvent picks an event
 * name, a parameter map and an analytics strategy for each AdContentEvent subtype, and also
 * forwards native ad clicks and impressions to NativeAdTracker. Three builders produce the maps:
 * one reads any ContentType (articles, sponsored items and each ad kind), one reads ad items, and
 * one for failed loads adds an app_error text. All three pass the same nullable index to
 * paramsGenerator for ad_placement. Failed loads go through trackAdLoadFail, which logs with
 * Timber before sending.
 */
package com.lanvora.headlines.v2.features.lockscreen.trackers

import com.lanvora.headlines.v2.activities.trackAnalyticsEvent
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.MarkupAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import com.lanvora.headlines.v2.tracking.analytics.ads.AdEventParamsGenerator
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy
import com.lanvora.sharedlibs.analytics.core.CombinedAnalyticsStrategy
import timber.log.Timber

/**
 * Opportunity, load-finish and load-failure events go to firebaseAnalyticsStrategy, while request,
 * click and view events go to combinedAnalyticsClient.
 */
class AdEventTracker(
    private val firebaseAnalyticsStrategy: AnalyticsStrategy,
    private val combinedAnalyticsClient: CombinedAnalyticsStrategy,
    private val nativeAdTracker: NativeAdTracker,
    private val paramsGenerator: AdEventParamsGenerator
) : BaseAdEventTracker() {

    companion object {
        /**
         * Both messages start with a space because getEventParamsMapForAdLoadFail appends them
         * directly to sourceLabel, e.g. "X" becomes "X sdk failed to load ad".
         */
        private const val AD_LOAD_FAIL_SDK_GENERIC_ERROR_MESSAGE = " sdk failed to load ad"
        private const val AD_LOAD_FAIL_TIMEOUT_MESSAGE = " ad was timed out by app"
    }

    /**
     * Each when below is an expression with no else branch, so it must cover every ContentType
     * case; adding a case means adding a branch to every one of them.
     */
    suspend fun getEventParamsForAdOpportunity(item: ContentType, index: Int?): Map<String, Any> {
        val res = when (item) {
            is ContentType.Article -> item.item.contentSource.name
            is ContentType.Sponsored -> item.item.contentSource.name
            is ContentType.Nimbus -> item.item.sourceLabel
            is ContentType.NimbusDynamic -> item.item.sourceLabel
            is ContentType.AdMob -> item.item.sourceLabel
            is ContentType.ValuationEngineMarkUpAd -> item.item.sourceLabel
            is ContentType.ValuationEngineNativeAd -> item.item.sourceLabel
            is ContentType.GoogleNative -> item.item.sourceLabel
        }
        // Article and Sponsored items take this flag from showOnLockscreen, while ad items use
        // isWebView.
        val isWebView = when (item) {
            is ContentType.Article -> item.item.showOnLockscreen
            is ContentType.Sponsored -> item.item.showOnLockscreen
            is ContentType.Nimbus -> item.item.isWebView
            is ContentType.NimbusDynamic -> item.item.isWebView
            is ContentType.AdMob -> item.item.isWebView
            is ContentType.ValuationEngineMarkUpAd -> item.item.isWebView
            is ContentType.ValuationEngineNativeAd -> item.item.isWebView
            is ContentType.GoogleNative -> item.item.isWebView
        }
        // true maps to "web_view" and false maps to "browser"; getEventParamsMap applies the same
        // rule.
        val target = if (isWebView) "web_view" else "browser"
        val placementId = when (item) {
            is ContentType.Article -> item.item.contentPlacement
            is ContentType.Sponsored -> item.item.contentPlacement
            is ContentType.Nimbus -> item.item.placementId
            is ContentType.NimbusDynamic -> item.item.placementId
            is ContentType.AdMob -> item.item.placementId
            is ContentType.ValuationEngineMarkUpAd -> item.item.placementId
            is ContentType.ValuationEngineNativeAd -> item.item.placementId
            is ContentType.GoogleNative -> item.item.placementId
        }
        val adType = when (item) {
            is ContentType.Article -> item.item.layoutItemTypeModel
            is ContentType.Sponsored -> item.item.layoutItemTypeModel
            is ContentType.Nimbus -> item.item.type
            is ContentType.NimbusDynamic -> item.item.type
            is ContentType.AdMob -> item.item.type
            is ContentType.ValuationEngineMarkUpAd -> item.item.type
            is ContentType.ValuationEngineNativeAd -> item.item.type
            is ContentType.GoogleNative -> item.item.type
        }.name
        val adId = item.getId()
        // A null index becomes an empty string, so the "index" key is always present in the map.
        val adIndex = index?.toString() ?: ""
        val isFallback = when (item) {
            is ContentType.Article -> item.item.isFallbackContent
            is ContentType.Sponsored -> item.item.isFallbackContent
            is ContentType.Nimbus -> item.item.isFallbackAd
            is ContentType.NimbusDynamic -> item.item.isFallbackAd
            is ContentType.AdMob -> item.item.isFallbackAd
            is ContentType.ValuationEngineMarkUpAd -> item.item.isFallbackAd
            is ContentType.ValuationEngineNativeAd -> item.item.isFallbackAd
            is ContentType.GoogleNative -> item.item.isFallbackAd
        }.toString()
        // GoogleNative always reports "true" and the other ad kinds always report "false"; only
        // articles and sponsored items use their own flag. The value is stored as the string
        // "true" or "false", not as a Boolean.
        val isCached = when (item) {
            is ContentType.Article -> item.item.isCachedContent
            is ContentType.Sponsored -> item.item.isCachedContent
            is ContentType.GoogleNative -> true
            is ContentType.Nimbus,
            is ContentType.NimbusDynamic,
            is ContentType.AdMob,
            is ContentType.ValuationEngineMarkUpAd,
            is ContentType.ValuationEngineNativeAd -> false
        }.toString()
        // content_position holds the enum name of userAction, which ad items read through their
        // contentPosition.
        val contentPosition = when (item) {
            is ContentType.Article -> item.item.userAction
            is ContentType.Sponsored -> item.item.userAction
            is ContentType.Nimbus -> item.item.contentPosition.userAction
            is ContentType.NimbusDynamic -> item.item.contentPosition.userAction
            is ContentType.AdMob -> item.item.contentPosition.userAction
            is ContentType.ValuationEngineMarkUpAd -> item.item.contentPosition.userAction
            is ContentType.ValuationEngineNativeAd -> item.item.contentPosition.userAction
            is ContentType.GoogleNative -> item.item.contentPosition.userAction
        }.name
        // paramsGenerator is invoked with the raw index, so a null index is passed to it as null
        // rather than as the empty string used for "index".
        val adPlacement = paramsGenerator(index)

        return mapOf(
            "source" to res,
            "target" to target,
            "placement_id" to placementId,
            "type" to adType,
            "id" to adId,
            "index" to adIndex,
            "is_fallback" to isFallback,
            "cache" to isCached,
            "content_position" to contentPosition,
            "ad_placement" to adPlacement,
        )
    }

    /**
     * Unlike the opportunity builder, "cache" is always "false" here and the "id" value depends on
     * which ad model subtype the item is.
     */
    suspend fun getEventParamsMap(item: AdContentItemModel, index: Int?): Map<String, Any> {
        val res = item.sourceLabel
        val adType = item.type.name
        val adIndex = index?.toString() ?: ""
        val adPlacement = paramsGenerator(index)
        val isFallback = item.isFallbackAd.toString()
        val target = if (item.isWebView) "web_view" else "browser"
        val placementId = item.placementId
        val contentPosition = item.contentPosition.userAction.name

        val adMap = mutableMapOf<String, Any>(
            "source" to res,
            "type" to adType,
            "index" to adIndex,
            "ad_placement" to adPlacement,
            "is_fallback" to isFallback,
            "cache" to "false",
            "target" to target,
            "placement_id" to placementId,
            "content_position" to contentPosition,
        )

        // SDK ads use adId, markup ads use the markup string and native ads use the ad description
        // as "id".
        when (item) {
            is SdkAdContentItemModel -> {
                adMap["id"] =
                    item.adId
            }

            is MarkupAdContentItemModel -> {
                adMap["id"] = item
                    .markupAd
                    .adMarkup
            }

            is NativeAdContentItemModel -> {
                adMap["id"] =
                    item.nativeAd.adDescription
            }
        }
        // toMap returns a read-only copy, so callers cannot change the builder's mutable map.
        return adMap.toMap()
    }

    /**
     * Compared with getEventParamsMap, this map drops "target" and "content_position", adds
     * "app_error", and takes "placement_id" from a source that depends on the subtype.
     */
    suspend fun getEventParamsMapForAdLoadFail(
        item: AdContentItemModel,
        index: Int?,
        errorResource: String?
    ): Map<String, Any> {
        // For example, a timed-out item with sourceLabel "S" and a null errorResource gives "S ad
        // was timed out by app. ", because orEmpty turns null into an empty string after the ". "
        // separator.
        val appError = "${
            if (item.wasTimedOut) item.sourceLabel + AD_LOAD_FAIL_TIMEOUT_MESSAGE
            else item.sourceLabel + AD_LOAD_FAIL_SDK_GENERIC_ERROR_MESSAGE
        }. ${errorResource.orEmpty()}"

        val res = item.sourceLabel
        val adType = item.type.name
        val adIndex = index?.toString() ?: ""
        val adPlacement = paramsGenerator(index)
        val isFallback = item.isFallbackAd.toString()
        val adMap = mutableMapOf<String, Any>(
            "source" to res,
            "type" to adType,
            "index" to adIndex,
            "ad_placement" to adPlacement,
            "is_fallback" to isFallback,
            "cache" to "false",
            "app_error" to appError,
        )

        when (item) {
            is SdkAdContentItemModel -> {
                adMap["id"] =
                    item.adId
                adMap["placement_id"] =
                    item.placementId
            }

            is MarkupAdContentItemModel -> {
                adMap["id"] = item
                    .markupAd
                    .adMarkup
                // Markup ads use the first dv3Response entry, or an empty string when that list is
                // empty, instead of item.placementId.
                adMap["placement_id"] =
                    item.adConfig.dv3Response.firstOrNull()
                        .orEmpty()
            }

            is NativeAdContentItemModel -> {
                adMap["id"] =
                    item.nativeAd.adDescription
                // Native ads follow the same first-entry-or-empty rule as markup ads.
                adMap["placement_id"] =
                    item.adConfig.dv3Response.firstOrNull()
                        .orEmpty()
            }
        }
        return adMap.toMap()
    }

    /**
     * Each handled event is sent once to the strategy chosen in its branch, and events that match
     * no branch are dropped.
     */
    suspend fun trackAdContentEvent(
        event: AdContentEvent,
        index: Int?,
    ) {
        when (event) {
            is AdContentEvent.OnAdOpportunity -> trackAnalyticsEvent(
                "c_ad_opportunity",
                getEventParamsForAdOpportunity(event.type, index),
                firebaseAnalyticsStrategy
            )
            is AdContentEvent.OnAdStartedLoading -> trackAnalyticsEvent(
                "c_ad_request",
                getEventParamsMap(event.adContentItem, index),
                combinedAnalyticsClient
            )
            is AdContentEvent.OnAdLoaded -> event.adContentItem?.let {
                // This runs only when adContentItem is non-null; a null item sends no
                // c_ad_loadfinish event.
                trackAnalyticsEvent(
                    "c_ad_loadfinish",
                    getEventParamsMap(it, index),
                    firebaseAnalyticsStrategy
                )
            }
            is AdContentEvent.OnAdClicked -> {
                // The analytics event is sent before the native tracker call, and the tracker runs
                // only when the item is a NativeAdContentItemModel.
                trackAnalyticsEvent(
                    "c_ad_click",
                    getEventParamsMap(event.adContentItem, index),
                    combinedAnalyticsClient
                )
                (event.adContentItem as? NativeAdContentItemModel)?.let {
                    // The safe cast skips SDK and markup ads, so only native ads report clicks to
                    // nativeAdTracker.
                    nativeAdTracker.trackClick(it)
                }
            }
            is AdContentEvent.OnAdImpression -> {
                // Impressions follow the same order as clicks: c_ad_view goes first, then only
                // native ads are reported to nativeAdTracker.
                trackAnalyticsEvent(
                    "c_ad_view",
                    getEventParamsMap(event.adContentItem, index),
                    combinedAnalyticsClient
                )
                (event.adContentItem as? NativeAdContentItemModel)?.let {
                    nativeAdTracker.trackImpression(it)
                }
            }
            is AdContentEvent.OnAdFailedToLoad ->
                trackAdLoadFail(
                    event,
                    firebaseAnalyticsStrategy,
                    index,
                )
            else -> {
                // Other events are not tracked
            }
        }
    }

    /**
     * The strategy parameter shadows the class property of the same name, so the caller decides
     * where failures are sent; trackAdContentEvent passes the class's Firebase strategy.
     */
    suspend fun trackAdLoadFail(
        event: AdContentEvent.OnAdFailedToLoad,
        firebaseAnalyticsStrategy: AnalyticsStrategy,
        index: Int?
    ) {
        val item = event.adContentItem
        when (item) {
            is SdkAdContentItemModel -> {
                // Passing the throwable first lets Timber log its stack trace. Because adLoadError
                // may be null, both the throwable and the printed description can be null.
                Timber.d(
                    item.adLoadError?.throwable,
                    "Ad has failed to load " +
                            "${item.type.name} " +
                            "${item.adConfig.contentSource} " +
                            "reason - " +
                            "${item.adLoadError?.errorDescription} "
                )
                trackAdLoadFailEvent(
                    firebaseAnalyticsStrategy,
                    getEventParamsMapForAdLoadFail(item, index, event.errorResource)
                )
            }
            is MarkupAdContentItemModel -> {
                // No space separates the label from adMarkup, so the message runs straight into
                // the markup text.
                Timber.d(
                    "Markup Ad failed to load" + item.markupAd.adMarkup + " " +
                            item.markupAd.content
                )
                trackAdLoadFailEvent(
                    firebaseAnalyticsStrategy,
                    getEventParamsMapForAdLoadFail(item, index, event.errorResource)
                )
            }

            is NativeAdContentItemModel -> {
                Timber.d(
                    "Native Ad failed to load" + item.nativeAd.adDescription + " "
                )
                trackAdLoadFailEvent(
                    firebaseAnalyticsStrategy,
                    getEventParamsMapForAdLoadFail(item, index, event.errorResource)
                )
            }
            // A failure event with no ad item is neither logged nor tracked.
            null -> {}
        }
    }
}
