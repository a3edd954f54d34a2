/*
 * Logs the background-sync events to the backend strategy. The three public calls all funnel
 * through track, which attaches whatever setSyncEnabled last stored.
 */
package com.lanvora.headlines.v2.analytics.backend

import com.lanvora.sharedlibs.analytics.core.AnalyticsEvent
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy

/** The daily background sync, reported to the backend; each event says whether background sync is on. */
class BackgroundSyncEventsTracker(private val backendAnalyticsStrategy: AnalyticsStrategy) {
    /**
     * Starts as false, so events logged before setSyncEnabled is called report sync_enabled =
     * false.
     */
    private var isSyncEnabled = false

    fun setSyncEnabled(enabled: Boolean) {
        isSyncEnabled = enabled
    }

    fun trackSyncEvent() = track(EVENT_SYNC)

    fun trackSyncStarted() = track(EVENT_SYNC_STARTED)

    fun trackSyncFinished() = track(EVENT_SYNC_FINISHED)

    /**
     * Each event gets a new one-entry map holding the flag's current value, so a later
     * setSyncEnabled leaves events already logged unchanged.
     */
    private fun track(name: String) =
        backendAnalyticsStrategy.logEvent(AnalyticsEvent(name, mapOf(PARAM_SYNC_ENABLED to isSyncEnabled)))

    companion object {
        private const val EVENT_SYNC = "c_background_sync"
        private const val EVENT_SYNC_STARTED = "c_background_sync_started"
        private const val EVENT_SYNC_FINISHED = "c_background_sync_finished"
        private const val PARAM_SYNC_ENABLED = "sync_enabled"
    }
}
