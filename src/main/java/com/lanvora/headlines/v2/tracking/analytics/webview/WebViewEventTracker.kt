/*
 * Each public method hands an event name to the private track. track builds the shared parameters
 * (screen fixed to webview, then id, url, category, publisher and source from WebViewData) and
 * appends the event's own extras.
 */
package com.lanvora.headlines.v2.tracking.analytics.webview

import com.lanvora.headlines.v2.activities.trackAnalyticsEvent
import com.lanvora.headlines.v2.core.analytics.WebViewActionType
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy
import javax.inject.Inject

/** Reports what happens on the in-app web page: load start, finish, error, back and close. */
class WebViewEventTracker @Inject constructor(private val analyticsStrategy: AnalyticsStrategy) {

    fun onPageLoadStarted(webViewData: WebViewData) = track("c_page_load_start", webViewData)

    fun onPageLoadFinish(webViewData: WebViewData) = track("c_page_load_finish", webViewData)

    /**
     * The error text comes from the same WebViewData, under the extra key error.
     */
    fun onPageLoadError(webViewData: WebViewData) =
        track("c_page_error", webViewData, mapOf("error" to webViewData.error))

    fun trackBack(webViewData: WebViewData, pageNavBack: WebViewActionType) =
        track("c_page_back", webViewData, mapOf("type" to pageNavBack.name.lowercase()))

    fun trackClose(webViewData: WebViewData, pageClose: WebViewActionType) =
        track("c_page_close", webViewData, mapOf("type" to pageClose.name.lowercase()))

    /**
     * Extras are added with map plus, so a clashing key would replace a shared one; error and type
     * clash with none. Null values are passed on unfiltered.
     */
    private fun track(event: String, webViewData: WebViewData, extra: Map<String, Any?> = emptyMap()) =
        trackAnalyticsEvent(
            event,
            mapOf("screen" to "webview", "id" to webViewData.id, "url" to webViewData.url,
                "category" to webViewData.category, "publisher" to webViewData.publisher,
                "source" to webViewData.source) + extra,
            analyticsStrategy
        )
}
