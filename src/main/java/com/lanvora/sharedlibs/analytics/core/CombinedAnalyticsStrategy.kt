package com.lanvora.sharedlibs.analytics.core

/**
 * Sends each event to every strategy in [strategies], in list order.
 */
abstract class CombinedAnalyticsStrategy : AnalyticsStrategy {
    abstract val strategies: List<AnalyticsStrategy>

    override fun logEvent(event: AnalyticsEvent) {
        strategies.forEach { it.logEvent(event) }
    }
}
