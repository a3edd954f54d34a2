/*
 * Sends the user's selected topic ids in one setTopics gRPC call, together with the app context
 * built from the bearer token.
 */
package com.lanvora.headlines.v2.data.network.datasource.topics

import com.lanvora.headlines.proto.SetTopicsRequest
import com.lanvora.headlines.proto.SetTopicsResponse
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt

import com.lanvora.headlines.v2.data.network.authentication.AuthenticatedResponseDataSource
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory

/** Stores the user's selected topic ids over the headlines gRPC API. */
class RemoteSetTopicsDataSource(
    private val headlinesApi: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    authenticator: NetworkCallAuthenticator<SetTopicsResponse>,
    private val appContextFactory: AppContextFactory,
) : AuthenticatedResponseDataSource<List<String>, SetTopicsResponse>(authenticator) {
    /**
     * Ids are added in list order and exactly as given. An empty list sends a request with no
     * selected ids, and duplicates are not removed.
     */
    override suspend fun requestResponse(bearerToken: String, params: List<String>): SetTopicsResponse =
        headlinesApi.setTopics(
            SetTopicsRequest.newBuilder().setAppContext(appContextFactory.create(bearerToken)).addAllSelectedTopicIds(params).build(),
        )
}
