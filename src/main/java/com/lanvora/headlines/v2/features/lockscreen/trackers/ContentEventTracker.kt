/*
 * Turns lockscreen content items and directives into analytics events with flat, string-keyed
 * parameter maps and hands them to an AnalyticsStrategy. Most item events share one parameter set
 * built by buildItemParams from a ContentItemModel. The gesture and metadata variants append extra
 * keys to that set. Read success and failure events use a smaller screen, type and source map from
 * buildContentReadParams. Image and item load events always go to the injected strategy, while
 * trackEvent, trackGesture and trackEventWithMetadata log to whichever strategy the caller passes
 * in; the class holds no mutable state.
 */
package com.lanvora.headlines.v2.features.lockscreen.trackers

import com.lanvora.headlines.v2.core.utils.UriUtil
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.BackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.sharedlibs.analytics.core.AnalyticsEvent
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy

/**
 * uriUtil is only used to split an item's URL into host and path, and firebaseAnalyticsStrategy
 * only receives the fixed-name load events.
 */
class ContentEventTracker(
    private val firebaseAnalyticsStrategy: AnalyticsStrategy,
    private val uriUtil: UriUtil
) {

    @Suppress("LongParameterList")
    private fun buildContentReadParams(
        contentDirective: ContentDirectiveModel,
        layoutType: LayoutItemTypeModel
    ): Map<String, Any> {
        // The when has no else branch, so it covers every kind of content source: a backend source
        // reports its sourceName and a frontend one reports its name.
        val source = when (val contentSource = contentDirective.contentSource) {
            is BackendSourceModel -> contentSource.sourceName
            is FrontendSourceModel -> contentSource.name
        }
        return mapOf(
            "screen" to SCREEN,
            "type" to layoutType.name,
            "source" to source
        )
    }

    @Suppress("LongParameterList")
    fun trackImageLoadFail(
        contentItem: ContentItemModel,
        itemIndex: Int?,
        errorMessage: String
    ) {
        // buildItemParams returns a read-only map, so it is copied into a mutable one before
        // app_error is added with the raw error message.
        val params = buildItemParams(contentItem, itemIndex, useImageUrl = true)
            .toMutableMap()
            .also { it.putAll(mapOf("app_error" to errorMessage)) }
        firebaseAnalyticsStrategy.logEvent(AnalyticsEvent("c_dynamic_image_loadfail", params))
    }

    @Suppress("LongParameterList")
    fun trackImageLoadFinish(contentItem: ContentItemModel, itemIndex: Int?) {
        firebaseAnalyticsStrategy.logEvent(
            AnalyticsEvent(
                "c_dynamic_image_loadfinish",
                buildItemParams(contentItem, itemIndex, useImageUrl = true)
            )
        )
    }

    @Suppress("LongParameterList")
    fun trackImageRequest(contentItem: ContentItemModel, itemIndex: Int?) {
        firebaseAnalyticsStrategy.logEvent(
            AnalyticsEvent(
                "c_dynamic_image_request",
                buildItemParams(contentItem, itemIndex, useImageUrl = true)
            )
        )
    }

    @Suppress("LongParameterList")
    fun trackItemLoadFail(
        type: LayoutItemTypeModel,
        itemIndex: Int?,
        isFallback: Boolean
    ) {
        // No item is available here, so the map is built by hand: cache is always "false", and the
        // index is stringified, e.g. 3 gives "3" and null gives an empty string.
        val params = mapOf(
            "screen" to SCREEN,
            "type" to type.name,
            "app_error" to DYNAMIC_ITEM_LOAD_FAIL_ERROR_MESSAGE,
            "index" to (itemIndex?.toString() ?: ""),
            "cache" to "false",
            "is_fallback" to isFallback.toString()
        )
        firebaseAnalyticsStrategy.logEvent(AnalyticsEvent("c_dynamic_item_loadfail", params))
    }

    @Suppress("LongParameterList")
    fun trackItemLoadFinish(
        contentItem: ContentItemModel,
        itemIndex: Int?,
        layoutTypeName: String?
    ) {
        // Unlike the image events, this one reports host and path from the click URL, and a
        // non-null layoutTypeName replaces the item's own layout type name.
        firebaseAnalyticsStrategy.logEvent(
            AnalyticsEvent(
                "c_dynamic_item_loadfinish",
                buildItemParams(contentItem, itemIndex, layoutTypeName, useImageUrl = false)
            )
        )
    }

    fun trackContentItemReadFail(
        contentDirective: ContentDirectiveModel,
        layoutItemType: LayoutItemTypeModel
    ) {
        firebaseAnalyticsStrategy.logEvent(
            AnalyticsEvent(
                "c_content_item_read_fail",
                buildContentReadParams(contentDirective, layoutItemType)
            )
        )
    }

    fun trackContentItemReadSuccess(
        contentDirective: ContentDirectiveModel,
        layoutItemType: LayoutItemTypeModel
    ) {
        firebaseAnalyticsStrategy.logEvent(
            AnalyticsEvent(
                "c_content_item_read_success",
                buildContentReadParams(contentDirective, layoutItemType)
            )
        )
    }

    @Suppress("LongParameterList")
    private fun buildItemParams(
        contentItem: ContentItemModel,
        itemIndex: Int?,
        layoutTypeName: String? = null,
        useImageUrl: Boolean = false
    ): Map<String, Any> {
        // Image events report the image URL, all others the click link
        val url = if (useImageUrl) contentItem.imageUrl else contentItem.clickUrl
        // A caller-supplied name wins, and null falls back to the name of the item's
        // layoutItemTypeModel.
        val type = layoutTypeName ?: contentItem.layoutItemTypeModel.name
        // Order matters: an app link is reported as applink even when showOnLockscreen is also
        // true, and only items that are neither are reported as browser.
        val target = when {
            contentItem.isAppLink -> "applink"
            contentItem.showOnLockscreen -> "web_view"
            else -> "browser"
        }
        // Host and path fall back to empty strings when UriUtil returns null, so an unparsable URL
        // still logs the event; cache and is_fallback are booleans turned into text.
        return mapOf(
            "title" to contentItem.title,
            "publisher" to contentItem.publisherName,
            "source" to contentItem.contentSource.name,
            "path" to uriUtil.getPath(url).orEmpty(),
            "host" to uriUtil.getHost(url).orEmpty(),
            "category_id" to contentItem.category.name,
            "target" to target,
            "type" to type,
            "id" to contentItem.id,
            "placement_id" to contentItem.contentPlacement,
            "index" to (itemIndex?.toString() ?: ""),
            "cache" to "${contentItem.isCachedContent}",
            "is_fallback" to "${contentItem.isFallbackContent}",
            "content_type" to contentItem.postClickContentType.name,
            "content_position" to contentItem.userAction.name
        )
    }

    fun trackGesture(
        eventName: String,
        contentItem: ContentItemModel,
        strategy: AnalyticsStrategy,
        itemIndex: Int?,
        layoutTypeName: String? = null
    ) {
        val baseParams = buildItemParams(contentItem, itemIndex, layoutTypeName, useImageUrl = false)
        // The + operator lets right-hand keys win on duplicates, but metadata and layout_id do not
        // appear in buildItemParams, so nothing is overwritten.
        val eventParams = baseParams + mapOf(
            "metadata" to contentItem.impressionMetadata,
            "layout_id" to contentItem.layoutVariantType.name
        )
        val gesture = contentItem.gestureInfo
        // When gestureInfo is null, touch_type becomes an empty string and every other gesture
        // field becomes the literal text "null" through string templates.
        val finalParams = eventParams + buildMap<String, Any> {
            put("touch_type", gesture?.gestureType?.name.orEmpty().lowercase())
            put("x_position", "${gesture?.clickX}")
            put("y_position", "${gesture?.clickY}")
            put("card_width", "${gesture?.itemWidth}")
            put("card_height", "${gesture?.itemHeight}")
            put("blocked_by_proximity_sensor", "${gesture?.blockedByProximitySensor}")
            put("blocked_by_long_press", "${gesture?.blockedByLongPressFilter}")
        }
        // This event is logged to the strategy passed by the caller, not to the injected
        // firebaseAnalyticsStrategy.
        strategy.logEvent(AnalyticsEvent(eventName, finalParams))
    }

    @Suppress("LongParameterList")
    fun trackEvent(
        eventName: String,
        contentItem: ContentItemModel,
        strategy: AnalyticsStrategy,
        itemIndex: Int?
    ) {
        strategy.logEvent(
            AnalyticsEvent(
                eventName,
                buildItemParams(contentItem, itemIndex, useImageUrl = false)
            )
        )
    }

    @Suppress("LongParameterList")
    fun trackEventWithMetadata(
        eventName: String,
        contentItem: ContentItemModel,
        strategy: AnalyticsStrategy,
        itemIndex: Int?,
        layoutTypeName: String? = null
    ) {
        val baseParams = buildItemParams(contentItem, itemIndex, layoutTypeName, useImageUrl = false)
        // These are the same parameters as trackGesture, but without layout_id or any gesture
        // fields.
        val finalParams = baseParams + mapOf(
            "metadata" to contentItem.impressionMetadata
        )
        strategy.logEvent(AnalyticsEvent(eventName, finalParams))
    }

    companion object{
        /**
         * Only the read events and trackItemLoadFail send a screen key; buildItemParams carries
         * none.
         */
        private const val SCREEN: String = "home"
        /**
         * This constant is public and is sent as app_error on every item load failure, whatever
         * the actual cause.
         */
        const val DYNAMIC_ITEM_LOAD_FAIL_ERROR_MESSAGE = "Failed to find matching cached content"
    }
}
