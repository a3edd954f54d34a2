/*
 * Wraps one WebViewData in a WebViewAction, and two instances are equal when their WebViewData
 * values are equal.
 */
package com.lanvora.headlines.v2.features.webview.viewmodel

import com.lanvora.headlines.v2.core.utils.model.WebViewData

data class OnPageLoadError(val webViewData: WebViewData) : WebViewAction()
