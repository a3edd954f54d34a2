/*
 * Builds the WebView for one page: each call to invoke creates a fresh WebView, wires its chrome
 * and page clients, applies settings and starts loading webViewData.url. The page client reports
 * loading, load errors and navigation away from the original host through small lambdas. These
 * write into the three MutableState holders passed in, which the caller owns and observes. The AI
 * chat variant gets a black background and a JavaScript bridge whose callbacks close the page or
 * raise the keyboard. Clients, settings, ad registration and cookie policy are all set before
 * loadUrl, so the first request already uses them.
 */
package com.lanvora.headlines.v2.core.ui.webview

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import com.lanvora.headlines.v2.core.ui.error.ErrorType
import com.google.android.gms.ads.MobileAds
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import timber.log.Timber

class WebViewFactory(
    private val activity: Activity,
    private val webViewData: WebViewData,
    private val callbacks: WebViewCallbacks,
    private val connectionStatusProvider: (() -> Boolean)?,
    private val onLoadFinished: (() -> Unit)?,
    private val topPadding: Dp,
    private val isLoading: MutableState<Boolean>,
    private val errorType: MutableState<ErrorType>,
    private val hasNavigatedOutsideOriginalHost: MutableState<Boolean>,
) : (Context) -> WebView {

    /**
     * The view is built from the given context; activity is used only for UI-thread hops, the
     * input method service and the chrome client.
     */
    override fun invoke(context: Context): WebView {
        val webView: WebView = WebView(context)

        // These lambdas write into the Compose state holders, so the client's loading, error and
        // navigation updates reach the UI; the first visible paint also reports onLoadFinished.
        val isLoadingUpdater: (Boolean) -> Unit = {
            isLoading.value = it
            if (!it) onLoadFinished?.invoke()
        }
        val errorTypeUpdater: (ErrorType) -> Unit = { errorType.value = it }
        val navigationUpdater: (Boolean) -> Unit = { hasNavigatedOutsideOriginalHost.value = it }

        // MATCH_PARENT in both directions leaves the WebView's size to the host layout.
        webView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )

        // Black for the AI chat page, white otherwise; this shows before and behind the page
        // content.
        webView.setBackgroundColor(if (webViewData.isAIChatWebView) Color.Black.toArgb() else Color.White.toArgb())
        if (webViewData.isAIChatWebView) {
            webView.addJavascriptInterface(
                AIChatWebInterface({ activity.runOnUiThread { callbacks.onPageClosedFromWebView() } }, {
                    // Bridge calls from page script do not run on the UI thread, so both callbacks
                    // hop to it before touching the activity or the WebView; focus is requested
                    // first so the keyboard attaches to the WebView.
                    activity.runOnUiThread {
                        webView.requestFocus()
                        activity.getSystemService(InputMethodManager::class.java)?.showSoftInput(webView, 0)
                    }
                }),
                JAVASCRIPT_INTERFACE_NAME,
            )
        }

        webView.webChromeClient = AppWebChromeClient(
            activity = activity,
            isFastClickEnabled = webViewData.isFastClickEnabled,
            statusBarPadding = topPadding.value,
        )
        webView.webViewClient = AppWebViewClient(
            context = webView.context,
            webViewData = webViewData,
            webViewCallbacks = callbacks,
            onLoadingStateChange = isLoadingUpdater,
            onLoadFailed = errorTypeUpdater,
            onNavigationWithinWebView = navigationUpdater,
            isConnectionAvailableOrNotifyLoss = connectionStatusProvider,
        )

        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            mediaPlaybackRequiresUserGesture = false
            javaScriptCanOpenWindowsAutomatically = true

            // With suffix "App/1", the default agent string gets " App/1" appended; a null suffix
            // leaves the default agent untouched.
            webViewData.userAgentSuffix?.let {
                userAgentString += " $it"
                Timber.d("Setting user agent to: $userAgentString")
            }
        }

        // Third-party cookies are accepted only for this WebView, and only when ads are enabled.
        if (webViewData.isAdsEnabled) {
            // Registers the WebView with the ads SDK
            MobileAds.registerWebView(webView)

            CookieManager
                .getInstance()
                .setAcceptThirdPartyCookies(webView, true)
        }

        // Loading starts last so the bridge, clients and settings are all in place for the first
        // request and its callbacks.
        webView.loadUrl(webViewData.url)

        return webView
    }
}
