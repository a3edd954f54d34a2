/*
 * Checks that MraidSdkManager.loadAd places one WebView in the container, loads the ad markup into
 * it, and turns WebViewClient callbacks into MraidSdkEvent values. The test calls the client's
 * callbacks by hand, so the recorded events come only from the load and from those calls.
 */
package com.lanvora.sharedlibs.mraid

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import com.lanvora.sharedlibs.mraid.callback.MraidSdkEvent
import com.lanvora.sharedlibs.mraid.model.MraidAd
import com.lanvora.sharedlibs.omsdk.utils.OmidSessionUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MraidSdkManagerTest {
    @Test
    fun markupIsShownInAWebViewAndLinksAreReportedAsClicks() {
        val context = RuntimeEnvironment.getApplication()
        val container = FrameLayout(context)
        val events = mutableListOf<MraidSdkEvent>()

        // Events arrive through the callback in the order they are raised.
        MraidSdkManager.loadAd(context, MraidAd("<a href='https://ad.example/v.mp4'>Play</a>"), container, { events.add(it) }, OmidSessionUtil())

        val webView = container.getChildAt(0) as WebView
        // Robolectric's shadow records the data passed to loadDataWithBaseURL.
        assertEquals("<a href='https://ad.example/v.mp4'>Play</a>", shadowOf(webView).lastLoadDataWithBaseURL.data)
        val client = shadowOf(webView).webViewClient
        // The page finishing is expected to produce AdLoadFinished and then AdImpression.
        client.onPageFinished(webView, "about:blank")
        // The .mp4 link is expected to be reported as a video click, and the other link as a
        // picture click.
        client.shouldOverrideUrlLoading(webView, request("https://ad.example/v.mp4"))
        client.shouldOverrideUrlLoading(webView, request("https://ad.example/landing"))

        assertEquals(
            listOf(
                MraidSdkEvent.AdLoadStarted, MraidSdkEvent.AdLoadFinished, MraidSdkEvent.AdImpression,
                MraidSdkEvent.AdClicked.Video("https://ad.example/v.mp4"),
                MraidSdkEvent.AdClicked.Picture("https://ad.example/landing"),
            ),
            events,
        )
        // Handling the clicks adds no views; the container still holds only the WebView.
        assertTrue(container.childCount == 1)
    }

    /**
     * A main-frame GET with a gesture and no redirect, as a tap on a link would produce.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
