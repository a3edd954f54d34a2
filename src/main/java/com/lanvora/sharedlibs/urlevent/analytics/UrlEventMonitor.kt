/*
 * Turns a failed tracking-URL call into an analytics event named c_url_event_fail and logs it
 * through the injected AnalyticsStrategy.
 */
package com.lanvora.sharedlibs.urlevent.analytics

import com.lanvora.sharedlibs.analytics.core.AnalyticsEvent
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy

/**
 * Reports tracking URLs that could not be called.
 */
class UrlEventMonitor(private val analyticsStrategy: AnalyticsStrategy) {
    fun trackFailure(url: String, message: String?) {
        // A null message is sent as an empty error value, and linkedMapOf keeps url before error.
        analyticsStrategy.logEvent(
            AnalyticsEvent(URL_EVENT_FAIL, linkedMapOf("url" to url, "error" to message.orEmpty()))
        )
    }

    companion object {
        const val URL_EVENT_FAIL = "c_url_event_fail"
    }
}
