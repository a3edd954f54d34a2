/*
 * Runs authenticated remote calls: the cached session token and the caller's params go to a data
 * source, and its three possible outcomes are mapped to NetworkResult. When the session is not
 * valid, invoke runs the call under the file-level mutex, so only one such call proceeds at a
 * time; while the session is valid it runs without locking. A NewSessionResponse stores its token
 * through NetworkSession before success is returned.
 */
package com.lanvora.headlines.v2.data

import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.network.authentication.AuthenticatedResponseDataSource
import com.lanvora.headlines.v2.data.network.authentication.model.AuthenticateDto
import com.lanvora.headlines.v2.data.network.authentication.model.AuthenticatedResponse
import com.lanvora.headlines.v2.data.network.authentication.token.Base64Wrapper
import com.lanvora.headlines.v2.data.network.authentication.token.TokenDecoder
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// Shared by all repositories: serialises authenticated calls while the session is not valid.
private val sessionMutex = Mutex()

abstract class NetworkRepository<ParamsT>(
    private val cacheSessionDataSource: CacheSessionDataSource
) {

    // Each repository instance builds its own NetworkSession over the same cache data source it
    // reads tokens from.
    private val networkSession = NetworkSession(
        cacheSessionDataSource = cacheSessionDataSource, tokenDecoder = TokenDecoder(base64Wrapper = Base64Wrapper())
    )

    suspend fun <ResponseT, R : AuthenticatedResponseDataSource<ParamsT, ResponseT>> authResponse(
        source: R, params: ParamsT
    ): NetworkResult<ResponseT> {
        val authenticateDto = getAuthenticateDto()

        // The when is an expression with no else branch, so adding a new AuthenticatedResponse
        // subtype will not compile until it is handled here.
        return when (val response = source.getAuthenticatedResponse(authenticateDto, params)) {
            is AuthenticatedResponse.AuthenticatedCallFailed -> NetworkResult.Failure(response.failureData)
            is AuthenticatedResponse.NewSessionResponse -> {
                // The session is updated before the result is returned, so later invoke calls can
                // take the unlocked path.
                networkSession.updateSession(response.token)
                NetworkResult.Success(response.successData)
            }

            is AuthenticatedResponse.Response -> NetworkResult.Success(response.successData)
        }
    }

    suspend fun getAuthenticateDto(): AuthenticateDto {
        val authToken = cacheSessionDataSource.getSessionToken()
        return AuthenticateDto(authToken)
    }

    suspend operator fun <ResponseT, R : AuthenticatedResponseDataSource<ParamsT, ResponseT>> invoke(
        source: R, params: ParamsT
    ): NetworkResult<ResponseT> {
        // This is the fast path: a valid session needs no serialisation.
        if (networkSession.isSessionValid()) {
            return authResponse(source, params)
        }

        val mutex = sessionMutex
        // Returning inside withLock leaves invoke directly, and withLock still releases the mutex.
        // The token is read only after the lock is held.
        mutex.withLock {
            return authResponse(source, params)
        }
    }
}
