/*
 * Sends six tracking calls through a LockScreenEventsTracker and checks where each one lands. The
 * same recording AnalyticsStrategy is given to ContentEventTracker and to the tracker itself, so
 * analytics events from either end up in one ordered list. The two error trackers are Mockito
 * mocks checked with verify. The ad, adaptive-banner, backend, URL and pixel collaborators are
 * mocks that the test never checks.
 */
package com.lanvora.headlines.v2.features.lockscreen.trackers

import com.lanvora.headlines.v2.core.WebViewErrorTracker
import com.lanvora.headlines.v2.core.analytics.Events
import com.lanvora.headlines.v2.core.analytics.WebViewActionType
import com.lanvora.headlines.v2.core.utils.LockScreenErrorTracker
import com.lanvora.headlines.v2.core.utils.UriUtil
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.mediaocean.MediaOceanPixelRepository
import com.lanvora.sharedlibs.analytics.backend.BackendAnalyticsStrategy
import com.lanvora.sharedlibs.analytics.core.AnalyticsEvent
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy
import com.lanvora.sharedlibs.urlevent.tracker.UrlEventTracker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.mockito.Mockito.verify
import org.robolectric.RobolectricTestRunner

/** The view models' lock-screen events: web-view pages, empty slots, errors and menu clicks, each on its strategy. */
@RunWith(RobolectricTestRunner::class)
class LockScreenEventsTrackerTest {
    /**
     * Holds events in the order logEvent received them.
     */
    private val events = mutableListOf<AnalyticsEvent>()
    private val firebase = object : AnalyticsStrategy {
        override fun logEvent(event: AnalyticsEvent) { events += event }
    }
    private val errors = mock(LockScreenErrorTracker::class.java)
    private val pageErrors = mock(WebViewErrorTracker::class.java)
    private val tracker = LockScreenEventsTracker(
        mock(AdEventTracker::class.java), mock(AdaptiveBannerEventTracker::class.java), ContentEventTracker(firebase, UriUtil()),
        UriUtil(), errors, pageErrors, firebase, mock(BackendAnalyticsStrategy::class.java), mock(UrlEventTracker::class.java),
        mock(MediaOceanPixelRepository::class.java),
    )

    @Test
    fun webViewPagesEmptySlotsErrorsAndClicksAreTracked() {
        // Below, the URL's host and path are expected as separate event parameters.
        val page = WebViewData(id = "a1", url = "https://news.example.org/world/story", source = "feed")

        tracker.trackWebViewLoading(page)
        tracker.trackWebViewClose(page, WebViewActionType.TOOLBAR_ACTION_BACK, closedWithFallBack = true)
        // A load error logs no analytics event; it reaches only the WebViewErrorTracker, which is
        // verified at the end.
        tracker.trackWebViewLoadError(page)
        tracker.trackContentFetchFailure(LayoutItemTypeModel.MPU, 3, itemFetchTimeOut = true)
        // The offline error likewise reaches only LockScreenErrorTracker, as ERROR_OFFLINE.
        tracker.trackOfflineError()
        tracker.trackCustomizeTopicsMenuClick()

        // Six calls give four events because the load error and the offline error go to the mocked
        // trackers instead.
        assertEquals(
            listOf(Events.EVENT_PAGE_LOADING, Events.EVENT_PAGE_CLOSE, Events.EVENT_DYNAMIC_ITEM_LOAD_FAIL, LockScreenEventsTracker.EVENT_CLICK),
            events.map { it.name },
        )
        assertEquals("news.example.org", events[0].params["host"])
        assertEquals("/world/story", events[0].params["path"])
        // Parameter values are strings. The action type enum becomes its lower-case name, the
        // Boolean becomes "true", the index becomes "3", and the item type keeps its enum name.
        assertEquals("toolbar_action_back", events[1].params["type"])
        assertEquals("true", events[1].params["is_fallback"])
        assertEquals("3", events[2].params["index"])
        assertEquals("MPU", events[2].params["type"])
        assertEquals("customize_topics_menu", events[3].params["button"])
        verify(pageErrors).trackPageError(page)
        verify(errors).trackError(LockScreenEventsTracker.ERROR_OFFLINE)
    }
}
