package com.lanvora.headlines.v2.core.ui.webview

import android.app.Activity
import android.content.Context
import android.os.RemoteException
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.google.android.gms.ads.internal.client.zzet
import com.google.android.gms.ads.internal.util.client.zzo
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.ads.zzbtp
import com.google.android.gms.internal.ads.zzbyi
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import timber.log.Timber

class WebViewFactory(
    private val activity: Activity,
    private val webViewData: WebViewData,
    private val callbacks: WebViewCallbacks,
    private val onLoadFinished: () -> Unit,
    private val topInset: Float,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<Boolean>,
    private val progressState: MutableState<Float>,
) : (Context) -> WebView {

    /**
     * Each call builds a fresh WebView, configures it fully, then starts loading, so the page
     * never runs with default settings.
     */
    override fun invoke(context: Context): WebView {
        val webView: WebView = WebView(context)

        // These lambdas write into the Compose state holders, so the client's loading, error and
        // progress updates reach the UI.
        val isLoadingUpdater: (Boolean) -> Unit = { loadingState.value = it }
        val isErrorUpdater: (Boolean) -> Unit = { errorState.value = it }
        val progressUpdater: (Float) -> Unit = { progressState.value = it }

        webView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )

        webView.setBackgroundColor(if (webViewData.isAIChatWebView) Color.a().toArgb() else Color.i().toArgb())
        if (webViewData.isAIChatWebView) {
            // Registered before loadUrl so the first page load can already see the bridge object.
            webView.addJavascriptInterface(
                AIChatWebInterface({ callbacks }, { activity.runOnUiThread { webView.evaluateJavascript(it, null) } }),
                "HeadlinesAIChat",
            )
        }

        webView.webChromeClient = AppWebChromeClient(
            activity = activity,
            isFastClickEnabled = webViewData.isFastClickEnabled,
            topInset = topInset,
        )
        webView.webViewClient = AppWebViewClient(
            context = webView.context,
            webViewData = webViewData,
            callbacks = callbacks,
            isLoadingUpdater = isLoadingUpdater,
            isErrorUpdater = isErrorUpdater,
            progressUpdater = progressUpdater,
            onLoadFinished = onLoadFinished,
        )

        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            mediaPlaybackRequiresUserGesture = false
            javaScriptCanOpenWindowsAutomatically = true

            // Appended with a space, e.g. suffix "abc" makes the agent end in " abc"; null leaves
            // the default agent.
            webViewData.userAgentSuffix?.let {
                userAgentString += " $it"
                Timber.a("Setting user agent to: $userAgentString")
            }
        }

        if (webViewData.isAdsEnabled) {
            // Registers the WebView with the ads SDK
            zzet.f()
            Preconditions.d("#008 Must be called on the main UI thread.")
            // A null result is only logged; the cookie setting and page load still go ahead.
            val queryInfoGenerator: zzbyi? = zzbtp.a(webView.context)
            if (queryInfoGenerator == null) {
                zzo.d("Internal error, query info generator is null.")
            } else {
                try {
                    queryInfoGenerator.l0(ObjectWrapper(webView))
                } catch (exception: RemoteException) {
                    // A failed remote call is logged and swallowed so the WebView is still
                    // returned and loaded.
                    zzo.e("", exception)
                }
            }

            // Third-party cookies are turned on only when ads are enabled.
            CookieManager
                .getInstance()
                .setAcceptThirdPartyCookies(webView, true)
        }

        webView.loadUrl(webViewData.url)

        return webView
    }
}
