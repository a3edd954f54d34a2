/*
 * Requests content items for the given screen slots. requestResponse builds one
 * GetContentItemsRequest from a ContentItemsRequestParam: the app context from the bearer token,
 * every requested screen item in list order, the user session and the item layout.
 */
package com.lanvora.headlines.v2.data.network.datasource.contents

import com.lanvora.headlines.proto.GetContentItemsRequest
import com.lanvora.headlines.proto.GetContentItemsResponse
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.v2.data.network.authentication.AuthenticatedResponseDataSource
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory

/** The lock screen content items over the headlines gRPC API. */
class RemoteContentItemsDataSource(
    private val headlinesApi: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    authenticator: NetworkCallAuthenticator<GetContentItemsResponse>,
    private val appContextFactory: AppContextFactory,
) : AuthenticatedResponseDataSource<ContentItemsRequestParam, GetContentItemsResponse>(authenticator) {
    /**
     * A null userSession is sent as an empty string, because protobuf setters reject null. An
     * empty requestItems list still sends a request, just with no screen items.
     */
    override suspend fun requestResponse(bearerToken: String, params: ContentItemsRequestParam): GetContentItemsResponse =
        headlinesApi.getContentItems(
            GetContentItemsRequest.newBuilder()
                .setAppContext(appContextFactory.create(bearerToken))
                .addAllScreenItems(params.requestItems)
                .setUserSession(params.userSession.orEmpty())
                .setContentItemLayout(params.contentItemLayout)
                .build(),
        )
}
