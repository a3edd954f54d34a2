/*
 * Fetches the list of topics through the getTopics RPC, sending only the app context built from
 * the bearer token.
 */
package com.lanvora.headlines.v2.data.network.datasource.topics

import com.lanvora.headlines.proto.GetTopicsRequest
import com.lanvora.headlines.proto.GetTopicsResponse
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt

import com.lanvora.headlines.v2.data.network.authentication.AuthenticatedResponseDataSource
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory

/** The topics the user can pick from over the headlines gRPC API. */
class RemoteGetTopicsDataSource(
    private val headlinesApi: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    authenticator: NetworkCallAuthenticator<GetTopicsResponse>,
    private val appContextFactory: AppContextFactory,
) : AuthenticatedResponseDataSource<Unit, GetTopicsResponse>(authenticator) {
    /**
     * The request carries no current selection; selected ids are sent separately through
     * RemoteSetTopicsDataSource.
     */
    override suspend fun requestResponse(bearerToken: String, params: Unit): GetTopicsResponse =
        headlinesApi.getTopics(
            GetTopicsRequest.newBuilder().setAppContext(appContextFactory.create(bearerToken)).build(),
        )
}
