/*
 * Bundles the lambdas that a web view host calls on page lifecycle events; each one defaults to a
 * no-op, so callers pass only the ones they handle.
 */
package com.lanvora.headlines.v2.core.ui.webview

import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.lanvora.headlines.v2.core.utils.model.WebViewData

class WebViewCallbacks(
    val onPageLoadFinish: (WebViewData) -> Unit = {},
    val onPageLoadError: (WebViewData) -> Unit = {},
    val onPageStarted: (WebView, String) -> Unit = { _, _ -> },
    val onPageCommitVisible: (WebViewData) -> Unit = {},
    val onRequestIntercepted: (WebView, WebResourceRequest?) -> Unit = { _, _ -> },
    val onPageClosedFromWebView: () -> Unit = {}
)
