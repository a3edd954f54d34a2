/*
 * Declares the one back-navigation callback a web view screen's host must supply.
 */
package com.lanvora.headlines.v2.features.webview.viewmodel

interface WebViewNavigation {
    fun navigateBack()
}
