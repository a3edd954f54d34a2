package com.lanvora.headlines.v2.core.network

/**
 * The outcome of a backend call: the response [Success.value], or the [Failure.error] reason.
 */
sealed class NetworkResult<T> {
    data class Success<T>(val value: T) : NetworkResult<T>()

    data class Failure<T>(val error: NetworkResultFailureReason) : NetworkResult<T>()
}
