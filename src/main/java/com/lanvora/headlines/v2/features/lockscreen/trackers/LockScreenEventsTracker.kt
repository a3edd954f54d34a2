/*
 * Turns lock-screen UI events into analytics calls and hands the rest to more specific trackers.
 * Plain events go through track, which sends only to the Firebase strategy. The shown screen, item
 * impressions and item clicks also reach the backend strategy. Errors go to the lock-screen or
 * WebView error tracker, and image, item and ad events pass straight to the content, ad and
 * adaptive banner trackers. WebView events share one parameter builder that adds the page's id,
 * source, publisher, host and path. Several public methods forward unchanged to another method, so
 * both names emit the same event.
 */
package com.lanvora.headlines.v2.features.lockscreen.trackers

import com.lanvora.headlines.v2.activities.trackAnalyticsEvent
import com.lanvora.headlines.v2.core.WebViewErrorTracker
import com.lanvora.headlines.v2.core.analytics.Events
import com.lanvora.headlines.v2.core.analytics.ItemProperties
import com.lanvora.headlines.v2.core.analytics.WebViewActionType
import com.lanvora.headlines.v2.core.models.configuration.HorizontalScrollDirection
import com.lanvora.headlines.v2.core.utils.LockScreenErrorTracker
import com.lanvora.headlines.v2.core.utils.UriUtil
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.domain.model.utils.GestureInfo
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.mediaocean.MediaOceanPixelRepository
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent
import com.lanvora.sharedlibs.analytics.backend.BackendAnalyticsStrategy
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy
import com.lanvora.sharedlibs.urlevent.tracker.UrlEventTracker

/**
 * The lock screen's own analytics: the shortcuts around the unlock control, the unlock, taps on
 * empty space, scrolling, the screen being shown, and its ad events handed to the ad trackers.
 */
@Suppress("LongParameterList", "TooManyFunctions")
class LockScreenEventsTracker(
    private val adEventTracker: AdEventTracker,
    private val adaptiveBannerEventTracker: AdaptiveBannerEventTracker,
    private val contentEventTracker: ContentEventTracker,
    private val uriUtil: UriUtil,
    private val errorTracker: LockScreenErrorTracker,
    private val webViewErrorTracker: WebViewErrorTracker,
    private val firebaseAnalyticsStrategy: AnalyticsStrategy,
    private val backendAnalyticsStrategy: BackendAnalyticsStrategy,
    private val urlEventTracker: UrlEventTracker,
    private val mediaOceanPixelRepository: MediaOceanPixelRepository,
) {
    /**
     * Built once from the injected ad tracker, Firebase strategy and MediaOcean pixel repository,
     * so every Google native ad event of this instance goes through the same tracker.
     */
    private val googleNativeAdEventTracker =
        GoogleNativeAdEventTracker(adEventTracker, firebaseAnalyticsStrategy, mediaOceanPixelRepository)

    /**
     * Every event sent through here goes only to firebaseAnalyticsStrategy; backend events call
     * trackAnalyticsEvent with backendAnalyticsStrategy directly. Events without details send an
     * empty map.
     */
    private fun track(event: String, params: Map<String, Any?> = emptyMap()) =
        trackAnalyticsEvent(event, params, firebaseAnalyticsStrategy)

    /**
     * The call, camera and browser shortcuts each send a bare event with no parameters.
     */
    fun trackCallClick() = track(EVENT_CALL_CLICK)

    fun trackCameraClick() = track(EVENT_CAMERA_CLICK)

    fun trackBrowserClick() = track(EVENT_BROWSER_CLICK)

    /** No browser could take the link, so it opens in the lock screen's own WebView. */
    fun trackWebViewFallback() = track(EVENT_WEBVIEW_FALLBACK)

    /**
     * touch_type is the gesture type's enum name in lower case. The tap position and the card's
     * width and height each pass through toString, so the receiver gets strings, not numbers.
     */
    fun trackGesture(gestureInfo: GestureInfo) =
        track(
            EVENT_GESTURE,
            mapOf(
                "touch_type" to gestureInfo.gestureType.name.lowercase(),
                ItemProperties.X_POSITION to gestureInfo.clickX.toString(),
                ItemProperties.Y_POSITION to gestureInfo.clickY.toString(),
                ItemProperties.CARD_WIDTH to gestureInfo.itemWidth.toString(),
                ItemProperties.CARD_HEIGHT to gestureInfo.itemHeight.toString(),
            ),
        )

    /**
     * The type comes from the runtime class of unlockType, not from an enum name, so a subclass
     * named, say, SlideUp is sent as slideup. An anonymous subclass has no simple name, and
     * orEmpty keeps that null from failing the call.
     */
    fun trackUnlock(unlockType: UnlockType) =
        track(EVENT_UNLOCK, mapOf(ItemProperties.TYPE to unlockType::class.simpleName.orEmpty().lowercase()))

    /** The shown screen also goes to the backend, which counts lock-screen sessions. */
    fun trackLockScreenShown() {
        // Firebase gets the event first, then the backend gets the same name with no parameters.
        track(EVENT_LOCKSCREEN_SHOWN)
        trackAnalyticsEvent(EVENT_LOCKSCREEN_SHOWN, emptyMap(), backendAnalyticsStrategy)
    }

    /**
     * The depth key depends on the layout: on the discovery screen the index goes under
     * SCROLL_DEPTH_MODULE, otherwise under SCROLL_DEPTH. For example, lastSeenModuleIndex 3 with
     * isDiscovery true sends SCROLL_DEPTH_MODULE = "3" and no SCROLL_DEPTH.
     */
    fun trackUserScrolled(scrollDirection: HorizontalScrollDirection, lastSeenModuleIndex: Int, isDiscovery: Boolean) =
        track(
            EVENT_HORIZONTAL_SCROLL,
            mapOf(
                ItemProperties.DIRECTION to scrollDirection.name.lowercase(),
                (if (isDiscovery) ItemProperties.SCROLL_DEPTH_MODULE else ItemProperties.SCROLL_DEPTH) to lastSeenModuleIndex.toString(),
            ),
        )

    fun onContentRefreshed() = track(EVENT_CONTENT_REFRESHED)

    /**
     * Forwards to trackUserScrolled, so it sends the same event with the same parameters.
     */
    fun trackHorizontalScroll(scrollDirection: HorizontalScrollDirection, lastSeenModuleIndex: Int, isDiscovery: Boolean) =
        trackUserScrolled(scrollDirection, lastSeenModuleIndex, isDiscovery)

    /** A tap on one of the lock screen's menus, icons and dialogs, named by [button]. */
    private fun trackClick(button: String) = track(EVENT_CLICK, mapOf(ItemProperties.BUTTON to button))

    /**
     * This tap and the menu, tooltip and notification taps below all send EVENT_CLICK and differ
     * only in the button value, so reports must split on that value to tell them apart.
     */
    fun trackSettingsMenuClick() = trackClick("settings")

    fun trackKebabMenuOpened() = trackClick("kebab_menu")

    fun trackCustomizeTopicsMenuClick() = trackClick("customize_topics_menu")

    fun trackCustomizeTopicsPencilIconClick() = trackClick("customize_topics_pencil_icon")

    fun trackCustomizeTopicsToolTipClick() = trackClick("customize_topics_tool_tip")

    /**
     * A shown tooltip is its own event, not an EVENT_CLICK with a button value.
     */
    fun trackToolTipImpression() = track(EVENT_TOOL_TIP_IMPRESSION)

    fun trackNotificationDialogMenuClick() = trackClick("notification_dialog")

    fun trackNotificationDialogDismissed() = trackClick("notification_dialog_dismiss")

    fun trackNotificationMaybeLaterClick() = trackClick("notification_maybe_later")

    fun trackNotificationSettingsClick() = trackClick("notification_settings")

    fun trackNotificationsClick() = trackClick("notifications")

    fun trackNotificationIconBadgeClick() = trackClick("notification_icon_badge")

    fun trackNotificationCounterClick() = trackClick("notification_counter")

    fun trackGetMoreNews() = trackClick("more_news")

    /**
     * The tap on more news is the EVENT_CLICK above; this separate event marks the extra content
     * having arrived.
     */
    fun trackMoreNewsLoaded() = track(EVENT_MORE_NEWS_LOADED)

    fun trackScreenOn() = track(EVENT_SCREEN_ON)

    fun trackScreenOff() = track(EVENT_SCREEN_OFF)

    fun trackLoadingStarted() = track(EVENT_LOADING_STARTED)

    /**
     * The three fixed errors and trackBlankLockScreen go to the lock-screen error tracker, not to
     * Firebase through track; the ERROR_ constants are the messages it receives.
     */
    fun trackOfflineError() = errorTracker.trackError(ERROR_OFFLINE)

    fun trackBackendError() = errorTracker.trackError(ERROR_BACKEND)

    fun trackPartialContentLoad() = errorTracker.trackError(ERROR_PARTIAL_CONTENT)

    /**
     * The caller's message is passed as is, so it is not limited to the ERROR_ constants.
     */
    fun trackBlankLockScreen(errorMessage: String) = errorTracker.trackError(errorMessage)

    /**
     * The three image methods forward the item and its nullable position unchanged to the content
     * event tracker.
     */
    fun trackImageLoadRequest(contentItem: ContentItemModel, position: Int?) =
        contentEventTracker.trackImageRequest(contentItem, position)

    fun trackImageLoadSuccess(contentItem: ContentItemModel, position: Int?) =
        contentEventTracker.trackImageLoadFinish(contentItem, position)

    fun trackImageLoadError(contentItem: ContentItemModel, position: Int?, error: String) =
        contentEventTracker.trackImageLoadFail(contentItem, position, error)

    /** Only backend items are content; an ad's load is tracked by its own ad events. */
    fun trackContentFetched(contentType: ContentType, position: Int?) {
        (contentType.item as? ContentItemModel)?.let { contentEventTracker.trackItemLoadFinish(it, position, null) }
    }

    /** No item for the slot; a timed-out fetch is reported as a fallback load. */
    fun trackContentFetchFailure(layoutItemType: LayoutItemTypeModel, position: Int?, itemFetchTimeOut: Boolean) =
        contentEventTracker.trackItemLoadFail(layoutItemType, position, itemFetchTimeOut)

    fun trackAdLoadFailed(layoutItemType: LayoutItemTypeModel, position: Int?, isDynamic: Boolean) =
        contentEventTracker.trackItemLoadFail(layoutItemType, position, isDynamic)

    fun trackContentView(layoutItemType: LayoutItemTypeModel, position: Int?, isBannerRequested: Boolean) =
        contentEventTracker.trackItemLoadFail(layoutItemType, position, isBannerRequested)

    fun trackContentTypeView(contentType: ContentType, position: Int?) = trackContentFetched(contentType, position)

    /**
     * An item's impression goes to Firebase and the backend, and to the item's own impression
     * tracker URLs when the configuration asks for them.
     */
    fun trackContentImpression(contentType: ContentType?, position: Int? = null, useImpressionTrackerUrls: Boolean) {
        // Returns before any tracking when contentType is null or its item is not a
        // ContentItemModel, such as an ad, so no Firebase, backend or URL event is sent for it.
        val contentItem = contentType?.item as? ContentItemModel ?: return
        // The same item and position are reported twice under different names: the dynamic item
        // view to Firebase and the content impression to the backend.
        contentEventTracker.trackEventWithMetadata(Events.EVENT_DYNAMIC_ITEM_VIEW, contentItem, firebaseAnalyticsStrategy, position)
        contentEventTracker.trackEventWithMetadata(Events.EVENT_CONTENT_IMPRESSION, contentItem, backendAnalyticsStrategy, position)
        // The item's impression tracker URLs are requested only when the caller's flag is set; the
        // two analytics events are sent either way.
        if (useImpressionTrackerUrls) urlEventTracker.trackImpressionEvent(contentItem.impressionTrackerUrlsList)
    }

    /**
     * Forwards to trackContentImpression, but position has no default here.
     */
    fun trackImpression(contentType: ContentType?, position: Int?, useImpressionTrackerUrls: Boolean) =
        trackContentImpression(contentType, position, useImpressionTrackerUrls)

    /** [source] names the slot the item was shown in when it is not the item's own layout. */
    fun trackContentItemClick(contentItem: ContentItemModel, contentPosition: Int?, source: String?) {
        // Firebase gets the click through trackGesture and the backend through
        // trackEventWithMetadata; both carry the same position and source, either of which may be
        // null.
        contentEventTracker.trackGesture(Events.EVENT_DYNAMIC_ITEM_CLICK, contentItem, firebaseAnalyticsStrategy, contentPosition, source)
        contentEventTracker.trackEventWithMetadata(Events.EVENT_CONTENT_CLICK, contentItem, backendAnalyticsStrategy, contentPosition, source)
    }

    fun trackContentClick(contentItem: ContentItemModel, contentPosition: Int?, source: String?) =
        trackContentItemClick(contentItem, contentPosition, source)

    /**
     * Every WebView event carries the fixed webview screen name and the page's id, source,
     * publisher, host and path. When uriUtil gives no host or path, that field is an empty string.
     * extra is joined with map +, so a key in extra replaces the base value of the same key.
     */
    private fun trackWebView(event: String, webViewData: WebViewData, extra: Map<String, Any?> = emptyMap()) =
        track(
            event,
            mapOf(
                ItemProperties.SCREEN to WEB_VIEW_SCREEN,
                ItemProperties.ID to webViewData.id,
                ItemProperties.SOURCE to webViewData.source,
                ItemProperties.PUBLISHER to webViewData.publisher,
                ItemProperties.HOST to uriUtil.getHost(webViewData.url).orEmpty(),
                ItemProperties.PATH to uriUtil.getPath(webViewData.url).orEmpty(),
            ) + extra,
        )

    fun trackWebViewLoading(webViewData: WebViewData) = trackWebView(Events.EVENT_PAGE_LOADING, webViewData)

    fun trackWebViewLoadFinish(webViewData: WebViewData) = trackWebView(Events.EVENT_PAGE_LOAD_FINISH, webViewData)

    /**
     * Load errors go to the WebView error tracker with the whole WebViewData instead of through
     * trackWebView.
     */
    fun trackWebViewLoadError(webViewData: WebViewData) = webViewErrorTracker.trackPageError(webViewData)

    /**
     * Back adds the action type's enum name in lower case as the type.
     */
    fun trackWebViewPageBack(webViewData: WebViewData, actionType: WebViewActionType) =
        trackWebView(Events.EVENT_PAGE_BACK, webViewData, mapOf(ItemProperties.TYPE to actionType.name.lowercase()))

    fun trackWebViewBack(webViewData: WebViewData, actionType: WebViewActionType) = trackWebViewPageBack(webViewData, actionType)

    /**
     * Close adds the lower-case action type and is_fallback as the string "true" or "false";
     * without the argument it is "false".
     */
    fun trackWebViewPageClose(webViewData: WebViewData, actionType: WebViewActionType, closedWithFallBack: Boolean = false) =
        trackWebView(
            Events.EVENT_PAGE_CLOSE,
            webViewData,
            mapOf(ItemProperties.TYPE to actionType.name.lowercase(), ItemProperties.IS_FALLBACK to closedWithFallBack.toString()),
        )

    /**
     * Forwards to trackWebViewPageClose, but here closedWithFallBack must be given.
     */
    fun trackWebViewClose(webViewData: WebViewData, actionType: WebViewActionType, closedWithFallBack: Boolean) =
        trackWebViewPageClose(webViewData, actionType, closedWithFallBack)

    /**
     * The ad methods suspend, so callers need a coroutine; index and source are passed through
     * unchanged.
     */
    suspend fun trackAdEvent(event: AdContentEvent, index: Int?) = adEventTracker.trackAdContentEvent(event, index)

    /**
     * Google native ad events go through the tracker built at construction instead of
     * adEventTracker directly.
     */
    suspend fun trackGoogleNativeAdEvent(event: AdContentEvent, source: FrontendSourceModel) =
        googleNativeAdEventTracker.trackAdEvent(event, source)

    fun trackAdaptiveBannerEvent(event: AdaptiveBannerEvent) = adaptiveBannerEventTracker.trackAdaptiveBannerEvent(event)

    /**
     * The EVENT_ names are public, so other code can send or match the same strings;
     * WEB_VIEW_SCREEN is used only by trackWebView.
     */
    companion object {
        const val EVENT_CALL_CLICK = "c_lockscreen_call_click"
        const val EVENT_CAMERA_CLICK = "c_lockscreen_camera_click"
        const val EVENT_BROWSER_CLICK = "c_lockscreen_browser_click"
        const val EVENT_WEBVIEW_FALLBACK = "c_lockscreen_webview_fallback"
        const val EVENT_GESTURE = "c_lockscreen_gesture"
        const val EVENT_UNLOCK = "c_lockscreen_unlock"
        const val EVENT_LOCKSCREEN_SHOWN = "c_lockscreen_view"
        const val EVENT_HORIZONTAL_SCROLL = "c_lockscreen_horizontal_scroll"
        const val EVENT_CONTENT_REFRESHED = "c_lockscreen_content_refreshed"
        const val EVENT_CLICK = "c_lockscreen_click"
        const val EVENT_MORE_NEWS_LOADED = "c_lockscreen_more_news_loaded"
        const val EVENT_TOOL_TIP_IMPRESSION = "c_lockscreen_tooltip_impression"
        const val EVENT_SCREEN_ON = "c_lockscreen_screen_on"
        const val EVENT_SCREEN_OFF = "c_lockscreen_screen_off"
        const val EVENT_LOADING_STARTED = "c_lockscreen_loading_started"
        const val ERROR_OFFLINE = "offline"
        const val ERROR_BACKEND = "backend_error"
        const val ERROR_PARTIAL_CONTENT = "partial_content_load"
        private const val WEB_VIEW_SCREEN = "webview"
    }
}
