/*
 * Creates a JavaScript-enabled WebView per ad, makes it the container's only child and loads the
 * markup under the MRAID URL. Its WebViewClient turns page finish, main-frame errors and link
 * requests into MraidSdkEvent callbacks, and starts the Open Measurement session when loading
 * succeeds. Created WebViews are tracked weakly so that pause and resume reach each one still
 * alive.
 */
package com.lanvora.sharedlibs.mraid

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.lanvora.sharedlibs.mraid.callback.MraidSdkEvent
import com.lanvora.sharedlibs.mraid.model.MraidAd
import com.lanvora.sharedlibs.omsdk.utils.OmidSessionUtil
import java.util.WeakHashMap

/**
 * Shows MRAID ad markup in a WebView inside the given container. A link the ad opens counts as a
 * click (a video file as a video click) and is handed to the listener instead of being loaded.
 */
object MraidSdkManager {
    /**
     * Weak keys let a discarded WebView be collected without an explicit removal; the Unit values
     * make this a weak set.
     */
    private val webViews = WeakHashMap<WebView, Unit>()

    @SuppressLint("SetJavaScriptEnabled")
    fun loadAd(
        context: Context,
        mraidAd: MraidAd,
        container: FrameLayout,
        listener: (MraidSdkEvent) -> Unit,
        omidSessionUtil: OmidSessionUtil,
    ) {
        listener(MraidSdkEvent.AdLoadStarted)
        val webView = WebView(context)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            private var failed = false

            override fun onPageFinished(view: WebView, url: String?) {
                // onPageFinished can still arrive after a main-frame error, and this guard stops a
                // failed ad from reporting a load and an impression.
                if (failed) return
                omidSessionUtil.startSession(view)
                listener(MraidSdkEvent.AdLoadFinished)
                listener(MraidSdkEvent.AdImpression)
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // Errors from subresources such as images are ignored; only a failure of the main
                // document marks the ad as failed.
                if (!request.isForMainFrame) return
                failed = true
                listener(MraidSdkEvent.AdLoadFailed(IllegalStateException(error.description.toString())))
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                // Takes the text after the last dot of the last path segment. For example,
                // /v/clip.mp4?x=1 gives mp4 and a Video click, while /landing gives "" and a
                // Picture click.
                val isVideo = Uri.parse(url).lastPathSegment.orEmpty().substringAfterLast('.', "") in VIDEO_TYPES
                listener(if (isVideo) MraidSdkEvent.AdClicked.Video(url) else MraidSdkEvent.AdClicked.Picture(url))
                // Returning true stops the WebView from loading the link itself.
                return true
            }
        }
        container.removeAllViews()
        container.addView(webView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        webViews[webView] = Unit
        webView.loadDataWithBaseURL(mraidAd.mraidUrl, mraidAd.markup, "text/html", "utf-8", null)
    }

    fun pause() = webViews.keys.forEach { it.onPause() }

    fun resume() = webViews.keys.forEach { it.onResume() }

    private val VIDEO_TYPES = setOf("mp4", "webm", "m3u8", "3gp")
}
