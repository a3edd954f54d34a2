/*
 * Reports web view page errors to analytics. Each WebViewData becomes a single c_page_error event,
 * which is sent through the injected AnalyticsStrategy.
 */
package com.lanvora.headlines.v2.analytics.firebase

import com.lanvora.headlines.v2.core.WebViewErrorTracker
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.sharedlibs.analytics.core.AnalyticsEvent
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy
import javax.inject.Inject

class WebViewErrorTrackerImpl @Inject constructor(
    private val firebaseAnalyticsStrategy: AnalyticsStrategy,
) : WebViewErrorTracker {

    /**
     * The screen parameter is always the fixed webview label. Events therefore differ only by the
     * id and error copied from webViewData.
     */
    override fun trackPageError(webViewData: WebViewData) {
        firebaseAnalyticsStrategy.logEvent(
            AnalyticsEvent(
                "c_page_error",
                mapOf(
                    "screen" to WEB_VIEW_SCREEN,
                    "id" to webViewData.id,
                    "error" to webViewData.error,
                )
            )
        )
    }

    companion object {
        private const val WEB_VIEW_SCREEN = "webview"
    }
}
