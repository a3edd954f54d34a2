/*
 * Logs a push notification click as one c_notification_clicked analytics event that carries the
 * title, message and destination.
 */
package com.lanvora.headlines.v2.analytics

import com.lanvora.sharedlibs.analytics.core.AnalyticsEvent
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy

class NotificationEventsTracker(private val firebaseAnalyticsStrategy: AnalyticsStrategy) {
    /**
     * All three strings are non-null and are sent exactly as given, with no trimming or length
     * limit applied here.
     */
    fun trackNotificationClick(title: String, message: String, destination: String) {
        firebaseAnalyticsStrategy.logEvent(
            AnalyticsEvent(
                EVENT_PUSH_NOTIFICATION_CLICK,
                mapOf(
                    "title" to title,
                    "message" to message,
                    "destination" to destination
                )
            )
        )
    }

    companion object {
        private const val EVENT_PUSH_NOTIFICATION_CLICK = "c_notification_clicked"
    }
}
