/*
 * Fires a native ad tracking URL through the client and reduces the outcome to a NetworkResult
 * that carries no data.
 */
package com.lanvora.headlines.v2.data.network.datasource.nativeadtracker

import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.core.network.NetworkResultFailureReason
import com.lanvora.headlines.v2.data.network.nativeadtracker.NativeAdTrackerClient
import com.lanvora.headlines.v2.data.network.utils.mapNetworkResponseFailure

/**
 * This data source is used to track Native ads events.
 */
class RemoteNativeAdTrackerDataSource(
    private val nativeAdTrackerClient: NativeAdTrackerClient,
) {

    /**
     * A successful response gives Success(Unit), and an unsuccessful one is turned into a failure
     * reason by mapNetworkResponseFailure.
     */
    suspend fun trackEvent(trackingUrl: String): NetworkResult<Unit> {
        return try {
            nativeAdTrackerClient.trackEvent(trackingUrl)
                .let { response ->
                    if (response.isSuccessful) NetworkResult.Success(Unit)
                    else NetworkResult.Failure(mapNetworkResponseFailure(response))
                }
        } catch (throwable: Throwable) {
            // Any throwable from the call or the mapping is caught and wrapped as OtherError, so
            // this method returns a result instead of throwing.
            NetworkResult.Failure(NetworkResultFailureReason.OtherError(throwable))
        }
    }
}
