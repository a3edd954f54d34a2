/*
 * Sends one tracking URL through UrlEventTrackerClient and turns the outcome into a NetworkResult
 * that never carries a thrown exception other than cancellation. A response that is not successful
 * is mapped by its HTTP status code to a failure reason. Each reason wraps the response's status
 * message.
 */
package com.lanvora.sharedlibs.urlevent.network

import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.core.network.NetworkResultFailureReason
import java.net.HttpURLConnection
import kotlin.coroutines.cancellation.CancellationException

class UrlEventRemoteTrackerDataSource internal constructor(
    private val urlEventTrackerClient: UrlEventTrackerClient
) {
    suspend fun trackEvent(url: String): NetworkResult<Unit> {
        // Any exception thrown during the call other than cancellation, not just an HTTP error, becomes an OtherError
        // Failure, so callers always get a NetworkResult back.
        return try {
            val response = urlEventTrackerClient.trackEvent(url)
            // The success branch discards any body and returns Unit, so only the status decides
            // the result.
            when (response.isSuccessful) {
                true -> NetworkResult.Success(value = Unit)

                false -> {
                    // Only five codes get their own reason; 404 maps to Unavailable, and any other
                    // code, such as 503, falls through to OtherError.
                    val errorReason = when (response.code()) {
                        HttpURLConnection.HTTP_BAD_REQUEST -> {
                            // Each reason gets a new Exception built from the status message,
                            // which the repository later passes to the monitor as the failure
                            // message.
                            NetworkResultFailureReason.BadRequest(Exception(response.message()))
                        }
                        HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            NetworkResultFailureReason.Unauthorized(Exception(response.message()))
                        }
                        HttpURLConnection.HTTP_FORBIDDEN -> {
                            NetworkResultFailureReason.Forbidden(Exception(response.message()))
                        }
                        HttpURLConnection.HTTP_NOT_FOUND -> {
                            NetworkResultFailureReason.Unavailable(Exception(response.message()))
                        }
                        HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                            NetworkResultFailureReason.InternalError(Exception(response.message()))
                        }
                        else -> {
                            NetworkResultFailureReason.OtherError(Exception(response.message()))
                        }
                    }
                    NetworkResult.Failure(errorReason)
                }
            }
        } catch (t: Throwable) {
            // Rethrowing cancellation lets the calling coroutine stop normally; catching it here
            // would turn a cancelled job into an ordinary OtherError failure and keep it running.
            if (t is CancellationException) throw t
            NetworkResult.Failure(NetworkResultFailureReason.OtherError(t))
        }
    }
}
