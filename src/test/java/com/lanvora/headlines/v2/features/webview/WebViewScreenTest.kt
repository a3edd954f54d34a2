/*
 * Renders WebViewScreen in a Robolectric ComponentActivity, with a WebViewModel built from
 * navigation arguments in a SavedStateHandle. The test drives the screen through the WebView's
 * client and its close button. It first finds the single Android WebView in the view tree and
 * checks the URL it loaded. It then plays the page-start and page-visible callbacks and hands the
 * client a tel: request, which must be intercepted and started as an outside browsable intent.
 * Finally it clicks close. Analytics land in an in-memory list through an AnalyticsStrategy object
 * and navigateBack bumps a counter, so both effects can be read back at the end.
 */
package com.lanvora.headlines.v2.features.webview

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import java.time.Duration
import android.telephony.TelephonyManager
import android.webkit.WebResourceRequest
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.SavedStateHandle
import com.lanvora.headlines.v2.core.ui.allViews
import com.lanvora.headlines.v2.core.ui.click
import com.lanvora.headlines.v2.core.ui.texts
import com.lanvora.headlines.v2.core.ui.webview.WEB_VIEW_CLOSE_BUTTON_TEST_TAG
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.data.network.utils.ConnectionTypeUtilImpl
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider
import com.lanvora.headlines.v2.features.webview.view.WebViewScreen
import com.lanvora.headlines.v2.features.webview.viewmodel.WebViewModel
import com.lanvora.headlines.v2.features.webview.viewmodel.WebViewNavigation
import com.lanvora.headlines.v2.tracking.analytics.AIChatEventTracker
import com.lanvora.headlines.v2.tracking.analytics.webview.WebViewEventTracker
import com.lanvora.headlines.v2.utils.PermissionUtilImpl
import com.lanvora.sharedlibs.analytics.core.AnalyticsEvent
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.webkit.WebView as AndroidWebView

/** The in-app web page opened with its navigation arguments: it loads the page, sends other schemes out and closes. */
@RunWith(RobolectricTestRunner::class)
class WebViewScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Every event the two trackers log is appended here in order; the final assertions search it
     * by name and params.
     */
    private val events = mutableListOf<AnalyticsEvent>()
    private val analytics = object : AnalyticsStrategy {
        override fun logEvent(event: AnalyticsEvent) { events += event }
    }
    /**
     * Counts navigateBack calls; exactly 1 is expected after one click, so a double close would
     * also fail.
     */
    private var closed = 0

    /**
     * A minimal WebResourceRequest for shouldOverrideUrlLoading: a main-frame GET with a gesture
     * and no redirect, so only the URL varies.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun loadsThePageRoutesOtherSchemesOutAndCloses() {
        // A loopback address; Robolectric's shadow WebView records it as the last loaded URL
        // rather than fetching it.
        val url = "http://127.0.0.1:8089/article"
        // One connection util over the system ConnectivityManager and TelephonyManager is passed
        // to both SnackBarMsgStateProvider and the model.
        val connection = ConnectionTypeUtilImpl(
            context.getSystemService(ConnectivityManager::class.java)!!, context.getSystemService(TelephonyManager::class.java)!!,
            PermissionUtilImpl(context, AndroidVersionUtil()),
        )
        // The keys "url_key" and "id" act as navigation arguments; "story-1" is the id the
        // load-start event must carry at the end.
        val model = WebViewModel(
            SavedStateHandle(mapOf("url_key" to url, "id" to "story-1")),
            mock(AppInfoUtil::class.java), // the page never reads it
            SnackBarMsgStateProvider(connection), WebViewEventTracker(analytics), AIChatEventTracker(analytics), connection,
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { WebViewScreen(model, object : WebViewNavigation { override fun navigateBack() { closed++ } }) }
        activity.texts()
        // single() fails if the screen creates no WebView or more than one.
        val webView = activity.window.decorView.allViews().filterIsInstance<AndroidWebView>().single()
        assertEquals(url, shadowOf(webView).lastLoadedUrl)

        // The shadow exposes the client the screen installed, so its callbacks can be called by
        // hand without a real page load.
        val client = shadowOf(webView).webViewClient
        // Calls onPageStarted before onPageCommitVisible, the same order a real load reports them
        // in.
        client.onPageStarted(webView, url, null)
        client.onPageCommitVisible(webView, url) // the page shows: its loading spinner goes
        // Returning true means the WebView does not load tel: itself; the screen must start an
        // activity instead, which Robolectric queues as the next started activity.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("tel:+15550100")))
        val call = shadowOf(context).nextStartedActivity
        assertEquals(Uri.parse("tel:+15550100"), call.data)
        // The intent must carry CATEGORY_BROWSABLE as well as the exact tel: data.
        assertTrue(call.hasCategory(Intent.CATEGORY_BROWSABLE))

        // The close button is found by its test tag.
        activity.click(WEB_VIEW_CLOSE_BUTTON_TEST_TAG)
        // The screen waits 700 ms (debounce) before it leaves: the main looper's clock is moved on.
        repeat(50) { if (closed == 0) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) } }
        // Up to 50 rounds of a 20 ms sleep plus 100 ms of looper time add up to 5 s of simulated
        // time, far past the 700 ms wait. Once closed is non-zero, later rounds do nothing.
        assertEquals(1, closed)
        assertTrue(events.any { it.name == "c_page_load_start" && it.params["id"] == "story-1" })
        // The close event must name the toolbar back action as its type.
        assertTrue(events.any { it.name == "c_page_close" && it.params["type"] == "toolbar_action_back" })
    }
}
