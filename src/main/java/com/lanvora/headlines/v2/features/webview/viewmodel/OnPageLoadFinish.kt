/*
 * A WebViewAction that carries one WebViewData, and being a data class it compares, hashes and
 * copies by that field.
 */
package com.lanvora.headlines.v2.features.webview.viewmodel

import com.lanvora.headlines.v2.core.utils.model.WebViewData

data class OnPageLoadFinish(val webViewData: WebViewData) : WebViewAction()
