package com.lanvora.headlines.v2.core.network

/**
 * Why a backend call failed; [error] is the cause as reported by the transport.
 */
sealed class NetworkResultFailureReason(open val error: Throwable) {
    class BadRequest(override val error: Throwable) : NetworkResultFailureReason(error)

    class Unauthorized(override val error: Throwable) : NetworkResultFailureReason(error)

    class Forbidden(override val error: Throwable) : NetworkResultFailureReason(error)

    class Unavailable(override val error: Throwable) : NetworkResultFailureReason(error)

    class InternalError(override val error: Throwable) : NetworkResultFailureReason(error)

    class OtherError(override val error: Throwable) : NetworkResultFailureReason(error)
}
