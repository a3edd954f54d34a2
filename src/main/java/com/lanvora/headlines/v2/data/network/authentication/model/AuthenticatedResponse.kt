package com.lanvora.headlines.v2.data.network.authentication.model

import com.lanvora.headlines.v2.core.network.NetworkResultFailureReason

sealed class AuthenticatedResponse<ResponseT> {
    data class Response<ResponseT>(val successData: ResponseT) : AuthenticatedResponse<ResponseT>()

    /** The call succeeded on a session the backend opened for it; [token] is that session's token. */
    data class NewSessionResponse<ResponseT>(val token: String, val successData: ResponseT) : AuthenticatedResponse<ResponseT>()

    data class AuthenticatedCallFailed<ResponseT>(val failureData: NetworkResultFailureReason) : AuthenticatedResponse<ResponseT>()
}
