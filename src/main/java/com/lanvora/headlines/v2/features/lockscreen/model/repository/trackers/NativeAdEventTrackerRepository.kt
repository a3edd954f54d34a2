/*
 * Calls a native ad tracker URL through the remote data source and only logs the outcome, a
 * warning with the error on failure, info on success; nothing is returned or rethrown.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.trackers

import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.network.datasource.nativeadtracker.RemoteNativeAdTrackerDataSource
import timber.log.Timber

class NativeAdEventTrackerRepository(
    private val nativeAdTrackerDataSource: RemoteNativeAdTrackerDataSource
) {
    /**
     * Suspends until the data source responds, so it must run in a coroutine.
     */
    suspend fun trackEvent(url: String) {
        when (val response = nativeAdTrackerDataSource.trackEvent(url)) {
            is NetworkResult.Failure -> {
                Timber.w(response.error.error, "NativeAd Tracker Failed for $url")
            }

            is NetworkResult.Success -> Timber.i("Successfully called $url")
        }
    }
}
