/*
 * Fetches the configuration of the topic personalisation screen, sending only an AppContext built
 * from the bearer token.
 */
package com.lanvora.headlines.v2.data.network.datasource.personalize

import com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationRequest
import com.lanvora.headlines.proto.GetPersonalizeScreenConfigurationResponse
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt

import com.lanvora.headlines.v2.data.network.authentication.AuthenticatedResponseDataSource
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory

/** The topic personalisation screen configuration over the headlines gRPC API. */
class RemotePersonalizeScreenConfigurationDataSource(
    private val headlinesApi: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    authenticator: NetworkCallAuthenticator<GetPersonalizeScreenConfigurationResponse>,
    private val appContextFactory: AppContextFactory,
) : AuthenticatedResponseDataSource<Unit, GetPersonalizeScreenConfigurationResponse>(authenticator) {
    /**
     * The request varies only with the token and the device details that AppContextFactory adds.
     * Two calls with the same token, locale and device therefore send identical requests.
     */
    override suspend fun requestResponse(bearerToken: String, params: Unit): GetPersonalizeScreenConfigurationResponse =
        headlinesApi.getPersonalizeScreenConfiguration(
            GetPersonalizeScreenConfigurationRequest.newBuilder().setAppContext(appContextFactory.create(bearerToken)).build(),
        )
}
