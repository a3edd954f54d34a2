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
 * Turns lockscreen ad events into analytics events. Each event goes to either the Firebase
 * strategy or the combined client, and native ads also report to nativeAdTracker.
 */
class AdEventTracker(
    private val firebaseAnalyticsStrategy: AnalyticsStrategy,
    private val combinedAnalyticsClient: CombinedAnalyticsStrategy,
    private val nativeAdTracker: NativeAdTracker,
    private val paramsGenerator: AdEventParamsGenerator
) : BaseAdEventTracker() {

    companion object {
        /**
         * Both messages start with a space because they are appended straight after the source
         * label, e.g. "AdMob" + this text gives "AdMob sdk failed to load ad".
         */
        private const val AD_LOAD_FAIL_SDK_GENERIC_ERROR_MESSAGE = " sdk failed to load ad"
        private const val AD_LOAD_FAIL_TIMEOUT_MESSAGE = " ad was timed out by app"
    }

    /**
     * Builds c_ad_opportunity params for any ContentType, including articles and sponsored items.
     * Each `when` is an expression with no else, so a new ContentType fails to compile until every
     * branch set covers it.
     */
    suspend fun getEventParamsForAdOpportunity(item: ContentType, index: Int?): Map<String, Any> {
        val res = when (item) {
            is ContentType.Article -> item.getItem().getSource().name
            is ContentType.Sponsored -> item.getItem().getSource().name
            is ContentType.Nimbus -> item.getItem().getSourceLabel()
            is ContentType.NimbusDynamic -> item.getItem().getSourceLabel()
            is ContentType.AdMob -> item.getItem().getSourceLabel()
            is ContentType.ValuationEngineMarkUpAd -> item.getItem().getSourceLabel()
            is ContentType.ValuationEngineNativeAd -> item.getItem().getSourceLabel()
            is ContentType.GoogleNative -> item.getItem().getSourceLabel()
        }
        val isWebView = when (item) {
            is ContentType.Article -> item.getItem().getIsWebView()
            is ContentType.Sponsored -> item.getItem().getIsWebView()
            is ContentType.Nimbus -> item.getItem().getIsWebView()
            is ContentType.NimbusDynamic -> item.getItem().getIsWebView()
            is ContentType.AdMob -> item.getItem().getIsWebView()
            is ContentType.ValuationEngineMarkUpAd -> item.getItem().getIsWebView()
            is ContentType.ValuationEngineNativeAd -> item.getItem().getIsWebView()
            is ContentType.GoogleNative -> item.getItem().getIsWebView()
        }
        val target = if (isWebView) "web_view" else "browser"
        val placementId = when (item) {
            is ContentType.Article -> item.getItem().getPlacementId()
            is ContentType.Sponsored -> item.getItem().getPlacementId()
            is ContentType.Nimbus -> item.getItem().getAdConfig().getPlacementId()
            is ContentType.NimbusDynamic -> item.getItem().getAdConfig().getPlacementId()
            is ContentType.AdMob -> item.getItem().getAdConfig().getPlacementId()
            is ContentType.ValuationEngineMarkUpAd -> item.getItem().getAdConfig().getPlacementId()
            is ContentType.ValuationEngineNativeAd -> item.getItem().getAdConfig().getPlacementId()
            is ContentType.GoogleNative -> item.getItem().getAdConfig().getPlacementId()
        }
        val adType = when (item) {
            is ContentType.Article -> item.getItem().getType()
            is ContentType.Sponsored -> item.getItem().getType()
            is ContentType.Nimbus -> item.getItem().getType()
            is ContentType.NimbusDynamic -> item.getItem().getType()
            is ContentType.AdMob -> item.getItem().getType()
            is ContentType.ValuationEngineMarkUpAd -> item.getItem().getType()
            is ContentType.ValuationEngineNativeAd -> item.getItem().getType()
            is ContentType.GoogleNative -> item.getItem().getType()
        }.withAdGenre().name
        val adId = item.getId()
        // A null index becomes "" in the map, while paramsGenerator still receives the raw null.
        val adIndex = index?.toString() ?: ""
        val isFallback = when (item) {
            is ContentType.Article -> item.getItem().getIsFallbackAd()
            is ContentType.Sponsored -> item.getItem().getIsFallbackAd()
            is ContentType.Nimbus -> item.getItem().getIsFallbackAd()
            is ContentType.NimbusDynamic -> item.getItem().getIsFallbackAd()
            is ContentType.AdMob -> item.getItem().getIsFallbackAd()
            is ContentType.ValuationEngineMarkUpAd -> item.getItem().getIsFallbackAd()
            is ContentType.ValuationEngineNativeAd -> item.getItem().getIsFallbackAd()
            is ContentType.GoogleNative -> item.getItem().getIsFallbackAd()
        }.toString()
        // Only Article and Sponsored read a real cache flag. GoogleNative always reports "true"
        // and every other ad type always reports "false".
        val isCached = when (item) {
            is ContentType.Article -> item.getItem().getIsCached()
            is ContentType.Sponsored -> item.getItem().getIsCached()
            is ContentType.GoogleNative -> true
            is ContentType.Nimbus,
            is ContentType.NimbusDynamic,
            is ContentType.AdMob,
            is ContentType.ValuationEngineMarkUpAd,
            is ContentType.ValuationEngineNativeAd -> false
        }.toString()
        val contentPosition = when (item) {
            is ContentType.Article -> item.getItem().getUserAction()
            is ContentType.Sponsored -> item.getItem().getUserAction()
            is ContentType.Nimbus -> item.getItem().getContentPosition().getUserAction()
            is ContentType.NimbusDynamic -> item.getItem().getContentPosition().getUserAction()
            is ContentType.AdMob -> item.getItem().getContentPosition().getUserAction()
            is ContentType.ValuationEngineMarkUpAd -> item.getItem().getContentPosition().getUserAction()
            is ContentType.ValuationEngineNativeAd -> item.getItem().getContentPosition().getUserAction()
            is ContentType.GoogleNative -> item.getItem().getContentPosition().getUserAction()
        }.name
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
     * Shared params for request, load-finish, click and impression events. "cache" is always
     * "false" on this path.
     */
    suspend fun getEventParamsMap(item: AdContentItemModel, index: Int?): Map<String, Any> {
        val res = item.getSourceLabel()
        val adType = item.getType().withAdGenre().name
        val adIndex = index?.toString() ?: ""
        val adPlacement = paramsGenerator(index)
        val isFallback = item.getIsFallbackAd().toString()
        val target = if (item.getIsWebView()) "web_view" else "browser"
        val placementId = item.getPlacementId()
        val contentPosition = item.getContentPosition().getUserAction().name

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

        // "id" is filled per subtype: the SDK ad id, the markup string, or the native ad
        // description. It is added only for these three subtypes.
        when (item) {
            is SdkAdContentItemModel -> {
                adMap["id"] =
                    item.getAdId()
            }

            is MarkupAdContentItemModel -> {
                adMap["id"] = item
                    .getMarkupAd()
                    .getAdMarkup()
            }

            is NativeAdContentItemModel -> {
                adMap["id"] =
                    item.getNativeAd().getAdDescription()
            }
        }
        // Returns a read-only copy so callers cannot alter the map built here.
        return adMap.toMap()
    }

    /**
     * Failure params omit target and content_position but add app_error.
     */
    suspend fun getEventParamsMapForAdLoadFail(
        item: AdContentItemModel,
        index: Int?,
        errorResource: String?
    ): Map<String, Any> {
        // With errorResource null the result still ends in ". ", e.g. "AdMob ad was timed out by
        // app. ". The timeout text takes precedence over the generic SDK text whenever
        // getWasTimedOut() is true.
        val appError = "${
            if (item.getWasTimedOut()) item.getSourceLabel() + AD_LOAD_FAIL_TIMEOUT_MESSAGE
            else item.getSourceLabel() + AD_LOAD_FAIL_SDK_GENERIC_ERROR_MESSAGE
        }. ${errorResource.orEmpty()}"

        val res = item.getSourceLabel()
        val adType = item.getType().withAdGenre().name
        val adIndex = index?.toString() ?: ""
        val adPlacement = paramsGenerator(index)
        val isFallback = item.getIsFallbackAd().toString()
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
                    item.getAdId()
                // Only SDK ads take placement_id from the item itself here.
                adMap["placement_id"] =
                    item.getPlacementId()
            }

            is MarkupAdContentItemModel -> {
                adMap["id"] = item
                    .getMarkupAd()
                    .getAdMarkup()
                // On load failure, markup and native ads report the first Dv3Response entry as
                // placement_id, or "" when the list is empty. This differs from getEventParamsMap,
                // which uses getPlacementId().
                adMap["placement_id"] =
                    item.getAdConfig().getDv3Response().getList().firstOrNull()
                        .orEmpty()
            }

            is NativeAdContentItemModel -> {
                adMap["id"] =
                    item.getNativeAd().getAdDescription()
                adMap["placement_id"] =
                    item.getAdConfig().getDv3Response().getList().firstOrNull()
                        .orEmpty()
            }
        }
        return adMap.toMap()
    }

    suspend fun trackAdContentEvent(
        event: AdContentEvent,
        index: Int?,
    ) {
        // Opportunity, load-finish and load-fail events go only to Firebase. Request, click and
        // impression events go to the combined client.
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
                trackAnalyticsEvent(
                    "c_ad_loadfinish",
                    getEventParamsMap(it, index),
                    firebaseAnalyticsStrategy
                )
            }
            is AdContentEvent.OnAdClicked -> {
                trackAnalyticsEvent(
                    "c_ad_click",
                    getEventParamsMap(event.adContentItem, index),
                    combinedAnalyticsClient
                )
                (event.adContentItem as? NativeAdContentItemModel)?.let {
                    nativeAdTracker.trackClick(it)
                }
            }
            is AdContentEvent.OnAdImpression -> {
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
     * The strategy arrives as a parameter, which shadows the property of the same name, so callers
     * choose where failures are sent.
     */
    suspend fun trackAdLoadFail(
        event: AdContentEvent.OnAdFailedToLoad,
        firebaseAnalyticsStrategy: AnalyticsStrategy,
        index: Int?
    ) {
        val item = event.adContentItem
        when (item) {
            is SdkAdContentItemModel -> {
                // The throwable and the description both come from getAdLoadError(), which may be
                // null. Timber then logs without a stack trace, and the message reads "null".
                Timber.d(
                    item.getAdLoadError()?.getThrowable(),
                    "Ad has failed to load " +
                            "${item.getType().withAdGenre().name} " +
                            "${item.getAdConfig().getContentSource()} " +
                            "reason - " +
                            "${item.getAdLoadError()?.getErrorDescription()} "
                )
                // Every subtype branch logs first and then sends the same failure event, built by
                // getEventParamsMapForAdLoadFail.
                trackAdLoadFailEvent(
                    firebaseAnalyticsStrategy,
                    getEventParamsMapForAdLoadFail(item, index, event.errorResource)
                )
            }
            is MarkupAdContentItemModel -> {
                Timber.a(
                    "Markup Ad failed to load" + item.getMarkupAd().getAdMarkup() + " " +
                            item.getMarkupAd().getContent()
                )
                trackAdLoadFailEvent(
                    firebaseAnalyticsStrategy,
                    getEventParamsMapForAdLoadFail(item, index, event.errorResource)
                )
            }

            is NativeAdContentItemModel -> {
                Timber.a(
                    "Native Ad failed to load" + item.getNativeAd().getAdDescription() + " "
                )
                trackAdLoadFailEvent(
                    firebaseAnalyticsStrategy,
                    getEventParamsMapForAdLoadFail(item, index, event.errorResource)
                )
            }
        }
    }
}
