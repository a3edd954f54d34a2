package com.lanvora.sharedlibs.analytics.backend

/**
 * Sends events to the backend event service, keeping those that could not be sent for a later try.
 */
interface BackendEventsSource {
    suspend fun sendEvent(eventName: String, params: LinkedHashMap<String, Any?>)

    suspend fun trySendAndClearCachedEvents()
}
