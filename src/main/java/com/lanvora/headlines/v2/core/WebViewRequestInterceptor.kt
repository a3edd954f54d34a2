package com.lanvora.headlines.v2.core

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.lanvora.headlines.v2.core.ui.webview.AppWebViewClient
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Routes navigation inside an in-app web page: web pages (http, https) load in the web view, a
 * link of any other scheme (mailto:, tel:, market: ...) goes to the app that handles it.
 */
class WebViewRequestInterceptor @Inject constructor(@ApplicationContext private val context: Context) {

    fun handleUrl(view: WebView?, url: String) {
        val uri = Uri.parse(url)
        if (uri.scheme == "http" || uri.scheme == "https") {
            view?.loadUrl(url)
        } else {
            try {
                // mailto:, intent:// and tel: go out as the web page's own client sends them.
                if (!AppWebViewClient.openOutside(context, url, Intent.FLAG_ACTIVITY_NEW_TASK)) {
                    context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            } catch (_: ActivityNotFoundException) {
            }
        }
    }

    /** A main-frame request of another scheme leaves the web view the same way. */
    fun handleRequest(request: WebResourceRequest?) {
        val url = request?.takeIf { it.isForMainFrame }?.url ?: return
        if (url.scheme != "http" && url.scheme != "https") handleUrl(null, url.toString())
    }
}
