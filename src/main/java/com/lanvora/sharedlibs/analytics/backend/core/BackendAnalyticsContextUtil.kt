package com.lanvora.sharedlibs.analytics.backend.core

/**
 * Reads the identifiers and device details sent with each batch of backend events.
 */
interface BackendAnalyticsContextUtil {
    suspend fun getContext(): BackendAnalyticsContext
}
