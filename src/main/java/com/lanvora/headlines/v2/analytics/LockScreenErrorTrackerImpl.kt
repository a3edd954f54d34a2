/*
 * Reports lock-screen problems to the injected analytics strategy. Both methods send the same
 * c_lockscreen_error event and differ only in its parameters.
 */
package com.lanvora.headlines.v2.analytics

import com.lanvora.headlines.v2.core.utils.LockScreenErrorTracker
import com.lanvora.sharedlibs.analytics.core.AnalyticsEvent
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy

class LockScreenErrorTrackerImpl(
    private val firebaseAnalyticsStrategy: AnalyticsStrategy
) : LockScreenErrorTracker {
    /**
     * Tags the error with screen home and passes the message through unchanged.
     */
    override fun trackError(message: String) {
        firebaseAnalyticsStrategy.logEvent(
            AnalyticsEvent(
                EVENT_LOCKSCREEN_ERROR,
                mapOf(
                    "screen" to "home",
                    "error" to message
                )
            )
        )
    }

    /**
     * Reuses the same event name but adds no screen parameter; the error text is a fixed message
     * about the WebView fallback.
     */
    override fun trackWebViewFallback() {
        firebaseAnalyticsStrategy.logEvent(
            AnalyticsEvent(
                EVENT_LOCKSCREEN_ERROR,
                mapOf("error" to ERROR_WEBVIEW_FALLBACK)
            )
        )
    }

    companion object {
        private const val EVENT_LOCKSCREEN_ERROR = "c_lockscreen_error"
        private const val ERROR_WEBVIEW_FALLBACK = "App failed to resolve Browser intent - using WebView fallback."
    }
}
