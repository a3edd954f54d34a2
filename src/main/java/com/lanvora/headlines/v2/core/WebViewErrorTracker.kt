/*
 * Contract for reporting a web page's load error, given its WebViewData.
 */
package com.lanvora.headlines.v2.core

import com.lanvora.headlines.v2.core.utils.model.WebViewData

interface WebViewErrorTracker {
    fun trackPageError(webViewData: WebViewData)
}
