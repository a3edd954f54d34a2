/*
 * Wraps an event name and its parameters into one AnalyticsEvent and logs it through the given
 * strategy.
 */
package com.lanvora.headlines.v2.activities

import com.lanvora.sharedlibs.analytics.core.AnalyticsEvent
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy

fun trackAnalyticsEvent(event: String, eventParams: Map<String, Any?>, analyticsStrategy: AnalyticsStrategy) {
    analyticsStrategy.logEvent(AnalyticsEvent(event, eventParams))
}
