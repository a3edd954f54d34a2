/*
 * Wraps one WebViewActionType in a WebViewAction, and two instances are equal when their action
 * types are equal.
 */
package com.lanvora.headlines.v2.features.webview.viewmodel

import com.lanvora.headlines.v2.core.analytics.WebViewActionType

data class OnPageNavBack(val actionType: WebViewActionType) : WebViewAction()
