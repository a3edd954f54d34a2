/*
 * Turns a failed Retrofit response into a NetworkResultFailureReason keyed on its HTTP status
 * code. Only the status message is wrapped in the Exception.
 */
package com.lanvora.headlines.v2.data.network.utils

import com.lanvora.headlines.v2.core.network.NetworkResultFailureReason
import retrofit2.Response

internal fun mapNetworkResponseFailure(
    response: Response<*>
): NetworkResultFailureReason {
    val error = Exception(response.message())
    // A 404 maps to Unavailable. Every code not listed, such as 502, becomes OtherError, and the
    // number itself is not kept.
    return when (response.code()) {
        400 -> NetworkResultFailureReason.BadRequest(error)
        401 -> NetworkResultFailureReason.Unauthorized(error)
        403 -> NetworkResultFailureReason.Forbidden(error)
        404 -> NetworkResultFailureReason.Unavailable(error)
        500 -> NetworkResultFailureReason.InternalError(error)
        else -> NetworkResultFailureReason.OtherError(error)
    }
}
