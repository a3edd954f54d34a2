/*
 * Bridge exposed to page JavaScript; each of its two methods only calls the matching callback
 * passed to the constructor.
 */
package com.lanvora.headlines.v2.core.ui.webview

import android.webkit.JavascriptInterface

class AIChatWebInterface(private val onCloseWebView: () -> Unit, private val onShowKeyboard: () -> Unit) {

    @JavascriptInterface
    fun closeWebView() {
        onCloseWebView()
    }

    @JavascriptInterface
    fun showKeyboard() {
        onShowKeyboard()
    }
}
