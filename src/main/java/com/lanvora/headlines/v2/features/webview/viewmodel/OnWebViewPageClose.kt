/*
 * A WebViewAction that carries one WebViewActionType, and being a data class it compares, hashes
 * and copies by that field.
 */
package com.lanvora.headlines.v2.features.webview.viewmodel

import com.lanvora.headlines.v2.core.analytics.WebViewActionType

data class OnWebViewPageClose(val actionType: WebViewActionType) : WebViewAction()
