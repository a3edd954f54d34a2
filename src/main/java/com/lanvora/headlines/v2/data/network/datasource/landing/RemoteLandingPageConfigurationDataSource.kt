/*
 * Fetches the landing page configuration in a single gRPC call. The request holds only the app
 * context built from the bearer token, and the response type sets the type argument of both the
 * authenticator and the base class.
 */
package com.lanvora.headlines.v2.data.network.datasource.landing

import com.lanvora.headlines.proto.GetLandingPageConfigurationRequest
import com.lanvora.headlines.proto.GetLandingPageConfigurationResponse
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt

import com.lanvora.headlines.v2.data.network.authentication.AuthenticatedResponseDataSource
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory

/** The landing page configuration over the headlines gRPC API. */
class RemoteLandingPageConfigurationDataSource(
    private val headlinesApi: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    authenticator: NetworkCallAuthenticator<GetLandingPageConfigurationResponse>,
    private val appContextFactory: AppContextFactory,
) : AuthenticatedResponseDataSource<Unit, GetLandingPageConfigurationResponse>(authenticator) {
    /**
     * The bearer token becomes the session token in the AppContext, alongside the package name,
     * app version, locale, OS version and device model.
     */
    override suspend fun requestResponse(bearerToken: String, params: Unit): GetLandingPageConfigurationResponse =
        headlinesApi.getLandingPageConfiguration(
            GetLandingPageConfigurationRequest.newBuilder().setAppContext(appContextFactory.create(bearerToken)).build(),
        )
}
