package com.lanvora.sharelibs.core.network

/**
 * Result of a network call: the data on success, or a reason on failure.
 */
sealed class NetworkResult<out T> {
    data class Success<out T>(val data: T) : NetworkResult<T>()
    data class Failure(val reason: NetworkResultFailureReason) : NetworkResult<Nothing>()
}

/**
 * Why a network call failed; each reason wraps the exception that tells of it.
 */
sealed class NetworkResultFailureReason(open val exception: Throwable?) {
    data class BadRequest(override val exception: Throwable?) : NetworkResultFailureReason(exception)
    data class Unauthorized(override val exception: Throwable?) : NetworkResultFailureReason(exception)
    data class Forbidden(override val exception: Throwable?) : NetworkResultFailureReason(exception)
    data class Unavailable(override val exception: Throwable?) : NetworkResultFailureReason(exception)
    data class InternalError(override val exception: Throwable?) : NetworkResultFailureReason(exception)
    data class OtherError(override val exception: Throwable?) : NetworkResultFailureReason(exception)
}
