package com.lanvora.headlines.v2.features.lockscreen.trackers

import com.lanvora.headlines.v2.activities.trackAnalyticsEvent
import com.lanvora.headlines.v2.core.WebViewErrorTracker
import com.lanvora.headlines.v2.core.analytics.ItemProperties
import com.lanvora.headlines.v2.core.models.configuration.HorizontalScrollDirection
import com.lanvora.headlines.v2.core.utils.LockScreenErrorTracker
import com.lanvora.headlines.v2.core.utils.UriUtil
import com.lanvora.headlines.v2.domain.model.utils.GestureInfo
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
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
@Suppress("LongParameterList", "UnusedPrivateProperty")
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
    private fun track(event: String, params: Map<String, Any?> = emptyMap()) =
        trackAnalyticsEvent(event, params, firebaseAnalyticsStrategy)

    fun trackCallClick() = track(EVENT_CALL_CLICK)

    fun trackCameraClick() = track(EVENT_CAMERA_CLICK)

    fun trackBrowserClick() = track(EVENT_BROWSER_CLICK)

    /** No browser could take the link, so it opens in the lock screen's own WebView. */
    fun trackWebViewFallback() = track(EVENT_WEBVIEW_FALLBACK)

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

    fun trackUnlock(unlockType: UnlockType) =
        track(EVENT_UNLOCK, mapOf(ItemProperties.TYPE to unlockType::class.simpleName.orEmpty().lowercase()))

    /** The shown screen also goes to the backend, which counts lock-screen sessions. */
    fun trackLockScreenShown() {
        track(EVENT_LOCKSCREEN_SHOWN)
        trackAnalyticsEvent(EVENT_LOCKSCREEN_SHOWN, emptyMap(), backendAnalyticsStrategy)
    }

    fun trackUserScrolled(scrollDirection: HorizontalScrollDirection, lastSeenModuleIndex: Int, isDiscovery: Boolean) =
        track(
            EVENT_HORIZONTAL_SCROLL,
            mapOf(
                ItemProperties.DIRECTION to scrollDirection.name.lowercase(),
                (if (isDiscovery) ItemProperties.SCROLL_DEPTH_MODULE else ItemProperties.SCROLL_DEPTH) to lastSeenModuleIndex.toString(),
            ),
        )

    fun onContentRefreshed() = track(EVENT_CONTENT_REFRESHED)

    suspend fun trackAdEvent(event: AdContentEvent, index: Int?) = adEventTracker.trackAdContentEvent(event, index)

    fun trackAdaptiveBannerEvent(event: AdaptiveBannerEvent) = adaptiveBannerEventTracker.trackAdaptiveBannerEvent(event)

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
    }
}
