/*
 * Base for data sources whose requests need a bearer token: getAuthenticatedResponse hands the
 * AuthenticateDto to the NetworkCallAuthenticator, which supplies the token to a callback that
 * calls the subclass's requestResponse with the caller's params.
 */
package com.lanvora.headlines.v2.data.network.authentication

import com.lanvora.headlines.v2.data.network.authentication.model.AuthenticateDto

abstract class AuthenticatedResponseDataSource<ParamsT, ResponseT> constructor(
    private val networkCallAuthenticator: NetworkCallAuthenticator<ResponseT>,
) {
    /**
     * return authenticated ResponseT
     */
    suspend fun getAuthenticatedResponse(
        authenticateDto: AuthenticateDto,
        params: ParamsT,
    ) = networkCallAuthenticator.executeAuthenticated(
        authenticateDto,
    ) { bearerToken ->
        requestResponse(bearerToken, params)
    }

    abstract  suspend fun requestResponse(bearerToken: String, params: ParamsT): ResponseT
}
