/*
 * Fetches the onboarding configuration over gRPC. requestResponse wraps the bearer token in an
 * AppContext and returns the stub's decoded response unchanged.
 */
package com.lanvora.headlines.v2.data.network.datasource.onboarding

import com.lanvora.headlines.proto.GetOnboardingConfigurationRequest
import com.lanvora.headlines.proto.GetOnboardingConfigurationResponse
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt

import com.lanvora.headlines.v2.data.network.authentication.AuthenticatedResponseDataSource
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory

/** The onboarding configuration over the headlines gRPC API. */
class RemoteOnboardingConfigurationDataSource(
    private val headlinesApi: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    authenticator: NetworkCallAuthenticator<GetOnboardingConfigurationResponse>,
    private val appContextFactory: AppContextFactory,
) : AuthenticatedResponseDataSource<Unit, GetOnboardingConfigurationResponse>(authenticator) {
    /**
     * If building the AppContext throws, nothing is sent and the exception leaves requestResponse
     * just as a failed call would.
     */
    override suspend fun requestResponse(bearerToken: String, params: Unit): GetOnboardingConfigurationResponse =
        headlinesApi.getOnboardingConfiguration(
            GetOnboardingConfigurationRequest.newBuilder().setAppContext(appContextFactory.create(bearerToken)).build(),
        )
}
