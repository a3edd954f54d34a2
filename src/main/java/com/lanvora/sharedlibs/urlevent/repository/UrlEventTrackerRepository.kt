/*
 * Runs the data source call for one URL and turns its result into side effects, returning nothing.
 * Success writes an info log, and failure reports to UrlEventMonitor and writes a debug log with
 * the error.
 */
package com.lanvora.sharedlibs.urlevent.repository

import com.lanvora.sharedlibs.urlevent.analytics.UrlEventMonitor
import com.lanvora.sharedlibs.urlevent.network.UrlEventRemoteTrackerDataSource
import com.lanvora.headlines.v2.core.network.NetworkResult
import timber.log.Timber

class UrlEventTrackerRepository internal constructor(
    private val urlEventRemoteTrackerDataSource: UrlEventRemoteTrackerDataSource,
    private val urlEventMonitor: UrlEventMonitor
) {
    companion object {
        /**
         * Log tag shared by both the success and the failure log lines.
         */
        const val URL_EVENT_TRACKER = "url_event_tracker"
    }

    suspend fun trackEvent(url: String) {
        when (val trackResponse = urlEventRemoteTrackerDataSource.trackEvent(url)) {
            is NetworkResult.Success -> {
                Timber.tag(URL_EVENT_TRACKER).i("Successfully called $url")
            }
            is NetworkResult.Failure -> {
                // The message comes from the wrapped Throwable and can be null when a caught
                // exception has no message.
                urlEventMonitor.trackFailure(url, trackResponse.error.error.message)
                Timber.tag(URL_EVENT_TRACKER).d(trackResponse.error.error, "Url Tracker Failed for $url")
            }
        }
    }
}
