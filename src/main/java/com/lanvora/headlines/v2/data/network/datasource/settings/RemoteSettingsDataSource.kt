/*
 * Fetches the settings screen configuration through the V2 settings RPC, with a request made of
 * the app context alone.
 */
package com.lanvora.headlines.v2.data.network.datasource.settings

import com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Request
import com.lanvora.headlines.proto.GetSettingsScreenConfigurationV2Response
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt

import com.lanvora.headlines.v2.data.network.authentication.AuthenticatedResponseDataSource
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory

/** The settings screen configuration over the headlines gRPC API. */
class RemoteSettingsDataSource(
    private val headlinesApi: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    authenticator: NetworkCallAuthenticator<GetSettingsScreenConfigurationV2Response>,
    private val appContextFactory: AppContextFactory,
) : AuthenticatedResponseDataSource<Unit, GetSettingsScreenConfigurationV2Response>(authenticator) {
    /**
     * The suspend stub call returns once the response arrives, or throws on a non-OK status.
     * Nothing is caught here, so failures reach whoever invoked requestResponse.
     */
    override suspend fun requestResponse(bearerToken: String, params: Unit): GetSettingsScreenConfigurationV2Response =
        headlinesApi.getSettingsScreenConfigurationV2(
            GetSettingsScreenConfigurationV2Request.newBuilder().setAppContext(appContextFactory.create(bearerToken)).build(),
        )
}
