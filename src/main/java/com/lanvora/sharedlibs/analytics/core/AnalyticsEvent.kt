package com.lanvora.sharedlibs.analytics.core

/**
 * One analytics event: its name and its parameters, in the order they were added.
 */
data class AnalyticsEvent(
    val name: String,
    val params: Map<String, Any?> = emptyMap(),
)
