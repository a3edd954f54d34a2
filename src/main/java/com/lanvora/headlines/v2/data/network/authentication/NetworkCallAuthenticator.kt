/*
 * executeAuthenticated is the only public entry point. It runs the caller's suspend lambda and
 * wraps the value in Response. It rethrows coroutine cancellation and maps every other throwable
 * through toFailureReason into AuthenticatedCallFailed. No state is kept between calls.
 */
package com.lanvora.headlines.v2.data.network.authentication

import com.lanvora.headlines.v2.core.network.NetworkResultFailureReason
import com.lanvora.headlines.v2.data.network.authentication.model.AuthenticateDto
import com.lanvora.headlines.v2.data.network.authentication.model.AuthenticatedResponse
import io.grpc.Status
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs a backend call with the session token as its bearer token (empty before the first session)
 * and turns a failed call into the reason its gRPC status gives.
 */
class NetworkCallAuthenticator<ResponseT> {
    /**
     * Returns only Response or AuthenticatedCallFailed. The lambda decides what is sent; this
     * method supplies only the token string.
     */
    suspend fun executeAuthenticated(
        authenticateDto: AuthenticateDto,
        call: suspend (bearerToken: String) -> ResponseT,
    ): AuthenticatedResponse<ResponseT> =
        try {
            // A null authToken becomes an empty string, so the lambda still runs before the first
            // session.
            AuthenticatedResponse.Response(call(authenticateDto.authToken.orEmpty()))
        } catch (cancellation: CancellationException) {
            // Caught before Throwable so that a cancelled coroutine stays cancelled instead of
            // being reported as a failed call.
            throw cancellation
        } catch (error: Throwable) {
            AuthenticatedResponse.AuthenticatedCallFailed(error.toFailureReason())
        }

    /**
     * Status.fromThrowable searches the cause chain for a gRPC status and yields UNKNOWN when none
     * is found. A plain IOException therefore ends up as OtherError.
     */
    private fun Throwable.toFailureReason(): NetworkResultFailureReason =
        when (Status.fromThrowable(this).code) {
            Status.Code.INVALID_ARGUMENT -> NetworkResultFailureReason.BadRequest(this)
            Status.Code.UNAUTHENTICATED -> NetworkResultFailureReason.Unauthorized(this)
            Status.Code.PERMISSION_DENIED -> NetworkResultFailureReason.Forbidden(this)
            // NOT_FOUND is reported as Unavailable, the same as an unreachable service.
            Status.Code.UNAVAILABLE, Status.Code.NOT_FOUND -> NetworkResultFailureReason.Unavailable(this)
            Status.Code.INTERNAL -> NetworkResultFailureReason.InternalError(this)
            else -> NetworkResultFailureReason.OtherError(this)
        }
}
