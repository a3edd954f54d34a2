/*
 * Outcome of ContentQueryRequestHandler.launch: Success with a message, Fail with an optional
 * message, or Error carrying the throwable.
 */
package com.lanvora.headlines.v2.data.network

sealed class ContentQueryRequestStatus {
    data class Success(val message: String) : ContentQueryRequestStatus()

    /** The provider answered but refused the launch. */
    data class Fail(val message: String? = null) : ContentQueryRequestStatus()

    data class Error(val message: String?, val throwable: Throwable) : ContentQueryRequestStatus()
}
