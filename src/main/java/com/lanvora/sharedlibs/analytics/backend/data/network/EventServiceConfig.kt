/*
 * Holds the event service's base URL and its port, which defaults to 443.
 */
package com.lanvora.sharedlibs.analytics.backend.data.network

internal data class EventServiceConfig(
    val baseUrl: String,
    val port: Int = 443
)
