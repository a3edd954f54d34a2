/*
 * Fetches the lockscreen configuration with one unary gRPC call. requestResponse turns the bearer
 * token into an AppContext and sends it. The authenticator handed to the base class is typed to
 * GetLockscreenConfigurationResponse, the response this call returns.
 */
package com.lanvora.headlines.v2.data.network.datasource.configuration

import com.lanvora.headlines.proto.GetLockscreenConfigurationRequest
import com.lanvora.headlines.proto.GetLockscreenConfigurationResponse
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt

import com.lanvora.headlines.v2.data.network.authentication.AuthenticatedResponseDataSource
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory

/** The lockscreen configuration over the headlines gRPC API. */
class RemoteLockscreenConfigurationDataSource(
    private val headlinesApi: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    authenticator: NetworkCallAuthenticator<GetLockscreenConfigurationResponse>,
    private val appContextFactory: AppContextFactory,
) : AuthenticatedResponseDataSource<Unit, GetLockscreenConfigurationResponse>(authenticator) {
    /**
     * Params is Unit because the request carries nothing but the app context. A non-OK status
     * surfaces as an exception thrown by the stub call.
     */
    override suspend fun requestResponse(bearerToken: String, params: Unit): GetLockscreenConfigurationResponse =
        headlinesApi.getLockscreenConfiguration(
            GetLockscreenConfigurationRequest.newBuilder().setAppContext(appContextFactory.create(bearerToken)).build(),
        )
}
