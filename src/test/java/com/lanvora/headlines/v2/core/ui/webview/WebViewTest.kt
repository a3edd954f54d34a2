/*
 * Exercises the Compose WebView wrapper in a Robolectric activity against a JDK HttpServer bound
 * to a free local port. The server logs each requested path and answers 200 only for /article, so
 * any other path drives the error flow. open builds WebViewData for a path, composes the wrapper
 * with callbacks that record back presses and committed pages, and finds the single Android
 * WebView in the view tree. load then reports a real fetch's outcome to that view's client. The
 * server is started before and stopped after every test.
 */
package com.lanvora.headlines.v2.core.ui.webview

import android.net.Uri
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.core.analytics.WebViewActionType
import com.lanvora.headlines.v2.core.ui.allViews
import com.lanvora.headlines.v2.core.ui.click
import com.lanvora.headlines.v2.core.ui.texts
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import java.util.Locale
import android.webkit.WebView as AndroidWebView

/**
 * The web page viewer against a page served on this machine. Robolectric's WebView has no engine,
 * so the test fetches the URL the viewer loaded and reports the outcome to the viewer's own
 * WebViewClient, as the engine would.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewTest {
    private lateinit var server: HttpServer
    private val requests = mutableListOf<String>()

    @Before
    fun startServer() {
        // Port 0 asks the system for any free port; open reads the real one from server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            requests += exchange.requestURI.path
            val ok = exchange.requestURI.path == "/article"
            val body = (if (ok) "<html><body>Story</body></html>" else "gone").toByteArray()
            // The content length is the body size in bytes, so the 500 response still carries its
            // short body.
            exchange.sendResponseHeaders(if (ok) 200 else 500, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    /**
     * Filled by the onBack and onPageCommitVisible callbacks set up in open; each test instance
     * gets fresh lists.
     */
    private val backs = mutableListOf<WebViewActionType>()
    private val committed = mutableListOf<WebViewData>()

    private fun open(path: String, aiChatStatusBarHeight: Int = 0): Pair<ComponentActivity, AndroidWebView> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // A positive height also switches on AI chat mode, so the default of 0 gives a plain page.
        val data = WebViewData(url = "http://127.0.0.1:${server.address.port}$path", isAIChatWebView = aiChatStatusBarHeight > 0, statusBarHeight = aiChatStatusBarHeight)
        activity.setContent {
            WebView(
                modifier = Modifier,
                webViewData = data,
                onBack = { type, _ -> backs += type },
                callbacks = WebViewCallbacks(onPageCommitVisible = { committed += it }),
            )
        }
        // Its result is discarded; the call comes first so the composed WebView is already in the
        // view tree when it is searched.
        activity.texts()
        // single fails the test if the wrapper created no WebView or more than one.
        val webView = activity.window.decorView.allViews().filterIsInstance<AndroidWebView>().single()
        return activity to webView
    }

    /** Plays the engine: fetches the loaded URL and tells the client how the main frame went. */
    private fun load(webView: AndroidWebView) {
        val url = shadowOf(webView).lastLoadedUrl
        val client = shadowOf(webView).webViewClient
        // Makes a real request, so the server logs the path. Only the status code is kept, and the
        // connection is closed.
        val status = (URL(url).openConnection() as HttpURLConnection).run { responseCode.also { disconnect() } }
        client.onPageStarted(webView, url, null)
        // Status 200 follows the success order of commit-visible then finished. Any other status,
        // such as the 500 for unknown paths, goes to onReceivedHttpError with a main-frame
        // request.
        if (status == 200) {
            client.onPageCommitVisible(webView, url)
            client.onPageFinished(webView, url)
        } else {
            val request = object : WebResourceRequest {
                override fun getUrl() = Uri.parse(url)
                override fun isForMainFrame() = true
                override fun isRedirect() = false
                override fun hasGesture() = false
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            }
            // The response carries the server's actual status, so the client sees the same code
            // the server sent.
            client.onReceivedHttpError(webView, request, WebResourceResponse("text/html", "utf-8", status, "Error", null, null))
        }
    }

    @Test
    fun opensTheServedPage() {
        val (activity, webView) = open("/article")
        load(webView)
        assertEquals(listOf("/article"), requests)
        // single also proves the commit callback ran exactly once, with the full served URL.
        assertEquals("http://127.0.0.1:${server.address.port}/article", committed.single().url)
        assertFalse(activity.texts().contains("Retry"))
    }

    @Test
    fun failedPageShowsErrorViewAndRetryReloads() {
        val (activity, webView) = open("/missing")
        load(webView)
        val texts = activity.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Something went wrong", "Retry")))
        activity.click("Retry")
        // Retry calls reload on the existing WebView, once, and the error view disappears right
        // away.
        assertEquals(1, shadowOf(webView).reloadInvocations)
        assertFalse(activity.texts().contains("Retry"))
    }

    @Test
    fun backPressesReportWhereTheyCameFrom() {
        val (activity, _) = open("/article")
        // The system back goes through the dispatcher and the toolbar close button is found by its
        // test tag. The assert expects DEVICE_ACTION_BACK then TOOLBAR_ACTION_BACK, in that order.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.click(WEB_VIEW_CLOSE_BUTTON_TEST_TAG)
        assertEquals(listOf(WebViewActionType.DEVICE_ACTION_BACK, WebViewActionType.TOOLBAR_ACTION_BACK), backs)
    }

    /** The system killing the renderer to free memory is handled like a crash, so the app process lives on. */
    @Test
    fun rendererKilledBySystemIsHandled() {
        val (_, webView) = open("/article")
        // didCrash false marks the renderer as killed rather than crashed. Returning true from
        // onRenderProcessGone tells Android the app handled the loss.
        val killed = object : RenderProcessGoneDetail() {
            override fun didCrash() = false
            override fun rendererPriorityAtExit() = 0
        }
        assertTrue(shadowOf(webView).webViewClient.onRenderProcessGone(webView, killed))
    }

    /** On a device whose language writes decimals with a comma, the AI chat page still gets a CSS length it can read. */
    @Test
    fun statusBarHeightReachesTheAIChatPageAsACssLength() {
        val locale = Locale.getDefault()
        // German formatting writes decimals with a comma, so a locale-dependent float format would
        // turn 24 into 24,000000px. The finally block restores the previous default for later
        // tests.
        Locale.setDefault(Locale.GERMANY)
        try {
            val (_, webView) = open("/article", aiChatStatusBarHeight = 24)
            load(webView)
            // 24 px at Robolectric's density 1.0.
            assertEquals("document.documentElement.style.setProperty('--status-bar-height', '24.000000px');",
                shadowOf(webView).lastEvaluatedJavascript)
        } finally {
            Locale.setDefault(locale)
        }
    }
}
