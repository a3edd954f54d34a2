package com.lanvora.sharedlibs.analytics.core

/**
 * Sends analytics events to one destination.
 */
interface AnalyticsStrategy {
    fun logEvent(event: AnalyticsEvent)
}
