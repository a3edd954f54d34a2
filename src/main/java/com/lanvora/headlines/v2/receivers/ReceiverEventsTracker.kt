/*
 * Logs c_receiver_event with the broadcast action as its only parameter; a null action is put into
 * the map as null.
 */
package com.lanvora.headlines.v2.receivers

import com.lanvora.sharedlibs.analytics.core.AnalyticsEvent
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy

class ReceiverEventsTracker(private val firebaseAnalyticsStrategy: AnalyticsStrategy) {
    fun trackReceiverEvent(action: String?) {
        firebaseAnalyticsStrategy.logEvent(AnalyticsEvent(EVENT_RECEIVER, mapOf("action" to action)))
    }

    companion object {
        private const val EVENT_RECEIVER = "c_receiver_event"
    }
}
