package com.lanvora.sharedlibs.analytics.core

/**
 * Holds the names of the events that the remote configuration turned off.
 */
interface DisableEventDataSource {
    fun isEventDisabled(analyticsEvent: AnalyticsEvent): Boolean
    fun setDisabledEvents(data: List<String>)
}
