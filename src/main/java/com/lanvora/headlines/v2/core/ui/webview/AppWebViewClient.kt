/*
 * Handles one WebView's load. It forwards page lifecycle events to WebViewCallbacks and the
 * loading and failure lambdas, maps main-frame errors to ErrorType, and decides which links open
 * outside the app or are blocked while offline. The visible and finished events each fire at most
 * once per client, through two flags shared across callbacks. An error clears the finish flag, so
 * no finish event follows a failed load. For AI chat pages it also writes the status bar height
 * into a CSS variable.
 */
package com.lanvora.headlines.v2.core.ui.webview

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lanvora.headlines.v2.core.ui.error.ErrorType
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import timber.log.Timber
import java.util.Locale

class AppWebViewClient(
    private val context: Context,
    private val webViewData: WebViewData,
    private val webViewCallbacks: WebViewCallbacks,
    private val onLoadingStateChange: (Boolean) -> Unit,
    private val onLoadFailed: (ErrorType) -> Unit,
    private val onNavigationWithinWebView: (Boolean) -> Unit,
    private val isConnectionAvailableOrNotifyLoss: (() -> Boolean)? = null
) : WebViewClient() {

    companion object {
        /**
         * Converts pixels to CSS px by dividing by density. For example, 66 px at density 2.75
         * sets --status-bar-height to 24.000000px. Locale.US keeps a dot as the decimal separator.
         * A height of zero or below leaves the page untouched.
         */
        private fun applyStatusBarHeight(view: WebView?, statusBarHeight: Int) {
            if (statusBarHeight > 0) {
                view?.evaluateJavascript(
                    "document.documentElement.style.setProperty('--status-bar-height', '%fpx');".format(
                        Locale.US,
                        (statusBarHeight / view.resources.displayMetrics.density)
                    ),
                    null
                )
            }
        }

        /**
         * Opens mailto:, intent:// and tel: links in the app that handles them (WebViewRequestInterceptor
         * routes its links through here too); false for any other link. [flags] are added to the intent.
         */
        fun openOutside(context: Context, urlString: String, flags: Int = 0): Boolean {
            when {
                // Open mailto: external to the app using mail app
                urlString.startsWith("mailto:") -> {
                    context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(urlString)).addFlags(flags))
                    return true
                }
                // Open intent:// and tel: links external to the app
                urlString.startsWith("intent://") || urlString.startsWith("tel:") -> {
                    // parseUri and startActivity can throw and are not caught here;
                    // shouldOverrideUrlLoading wraps its call in try/catch.
                    context.startActivity(
                        Intent(Intent.parseUri(urlString, Intent.URI_INTENT_SCHEME)).apply {
                            // Only let web content reach browsable activities
                            addCategory(Intent.CATEGORY_BROWSABLE)
                            // Clearing component and selector stops the parsed URI from naming an
                            // explicit target, so only action, data and categories choose the
                            // activity.
                            component = null
                            selector = null
                            addFlags(flags)
                        }
                    )
                    return true
                }
            }
            return false
        }
    }

    /**
     * Each flag lets its event fire only once per client instance, so later navigations in the
     * same WebView do not resend it.
     */
    private var sendPageLoadingEvent = true
    private var sendPageLoadFinishEvent = true

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        // The height is applied here and again in onPageCommitVisible, once the new page's content
        // is visible.
        if (webViewData.isAIChatWebView) {
            applyStatusBarHeight(view, webViewData.statusBarHeight)
        }
        super.onPageStarted(view, url, favicon)
        if (view != null && url != null) webViewCallbacks.onPageStarted(view, url)
    }

    override fun onPageCommitVisible(view: WebView?, url: String?) {
        if (webViewData.isAIChatWebView) {
            applyStatusBarHeight(view, webViewData.statusBarHeight)
            if (url != null) {
                // Only hosts are compared. A link to another host reports true, while a path
                // change on the same host reports false.
                val isDifferentDomain = Uri.parse(url).host != Uri.parse(webViewData.url).host
                onNavigationWithinWebView(isDifferentDomain)
            }
        }

        // Loading ends at first visible content, not at onPageFinished.
        onLoadingStateChange(false)
        if (sendPageLoadingEvent) {
            sendPageLoadingEvent = false
            webViewCallbacks.onPageCommitVisible(webViewData)
        }
        super.onPageCommitVisible(view, url)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // A null url sends nothing and leaves the flag set for a later call.
        url?.let {
            if (sendPageLoadFinishEvent) {
                sendPageLoadFinishEvent = false
                webViewCallbacks.onPageLoadFinish(webViewData)
            }
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)

        // Subresource errors are ignored; a null request is handled like a main-frame one.
        if (request != null && !request.isForMainFrame) return

        error?.let {
            sendPageLoadFinishEvent = false
            // ERR_BLOCKED_BY_ORB errors are not reported to the callbacks, but they still clear
            // the finish flag above.
            if (!error.description.contains("ERR_BLOCKED_BY_ORB")) {
                webViewCallbacks.onPageLoadError(
                    webViewData.copy(error = error.description.toString())
                )
            }
            when (it.errorCode) {
                // DNS and connection failures show the offline error. Any other code shows the
                // generic error unless its description contains ERR_BLOCKED_BY_ORB or ERR_FAILED.
                // ERR_FAILED is still reported through onPageLoadError.
                ERROR_HOST_LOOKUP, ERROR_CONNECT -> onLoadFailed.invoke(ErrorType.NO_INTERNET_CONNECTION)
                else -> {
                    if (!it.description.contains("ERR_BLOCKED_BY_ORB") && !it.description.contains("ERR_FAILED")) {
                        onLoadFailed.invoke(ErrorType.GENERIC_ERROR)
                    }
                }
            }
        }

        // Runs even when error is null, so the loading state always ends.
        onLoadingStateChange(false)
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)

        if (request != null && !request.isForMainFrame) return

        // Any main-frame HTTP error response shows the generic error. It does not change the
        // loading state or the finish flag.
        errorResponse?.let { onLoadFailed.invoke(ErrorType.GENERIC_ERROR) }
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        // The request is only observed. WebView calls this off the main thread, so
        // onRequestIntercepted runs there too.
        view?.let { webViewCallbacks.onRequestIntercepted(it, request) }
        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        if (webViewData.isFastClickEnabled) {
            // Each navigation switches back to ClickAndScroll; AppWebChromeClient sets ScrollOnly
            // again when the next load reaches 100%.
            view?.setOnTouchListener(WebViewTouchListener.ClickAndScroll)
        }
        try {
            // A throw from parsing or from a missing handler is logged, and the link falls through
            // to the checks below.
            val urlString = request?.url?.toString()
            if (urlString != null && openOutside(context, urlString)) return true
        } catch (throwable: Throwable) {
            Timber.d(throwable, "Open email from WebView failed")
        }

        // Block navigation when offline
        val isConnectionAvailable = isConnectionAvailableOrNotifyLoss?.invoke()?.not()
        // The lambda's result is negated, so the value is true only when the lambda returns false,
        // and returning true cancels the navigation. With no lambda the value is null and loading
        // goes on.
        if (isConnectionAvailable != null && isConnectionAvailable == true) {
            return true
        }
        // The default result lets the WebView load the URL itself.
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        // Returning true keeps the app alive, but the gone WebView must not be used again. This
        // holds whether the renderer crashed or was killed by the system.
        return if (detail?.didCrash() == true) {
            // Both branches only log and return true; a null detail takes the else branch.
            Timber.e(Exception("WebView's render process has crashed."))
            true // The app continues to run.
        } else {
            Timber.e(Exception("WebView's render process has crashed or has been killed by the system."))
            true // The app continues to run.
        }
    }
}
