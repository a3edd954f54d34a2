/*
 * Gives CombinedAnalyticsStrategy its two injected strategies, A before B, and the getter builds a
 * new list on every access.
 */
package com.lanvora.headlines.v2.utils

import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy
import com.lanvora.sharedlibs.analytics.core.CombinedAnalyticsStrategy

class CombinedAnalyticsStrategyImpl(
    private val analyticsStrategyA: AnalyticsStrategy,
    private val analyticsStrategyB: AnalyticsStrategy,
) : CombinedAnalyticsStrategy() {
    override val strategies: List<AnalyticsStrategy>
        get() = listOf(
            analyticsStrategyA,
            analyticsStrategyB,
        )
}
