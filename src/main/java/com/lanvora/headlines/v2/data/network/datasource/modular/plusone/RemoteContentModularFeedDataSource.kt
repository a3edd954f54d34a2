/*
 * Turns a feed request param into a gRPC modular feed request and sends it through the coroutine
 * stub. requestResponse overrides the authenticated base class and receives a token. That token
 * goes into the app context the factory builds, and the param's optional fields are then copied
 * onto the request builder.
 */
package com.lanvora.headlines.v2.data.network.datasource.modular.plusone

import com.lanvora.headlines.proto.GetContentModularFeedRequest
import com.lanvora.headlines.proto.GetContentModularFeedResponse
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.v2.data.network.authentication.AuthenticatedResponseDataSource
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory

/**
 * Headlines's cloud grpc implementation
 */
class RemoteContentModularFeedDataSource(
    private val headlinesApi: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    authenticator: NetworkCallAuthenticator<GetContentModularFeedResponse>,
    private val appContextFactory: AppContextFactory
) : AuthenticatedResponseDataSource<ContentModularFeedRequestParam, GetContentModularFeedResponse>(authenticator) {

    /**
     * Sets only the fields the param supplies, so a null value or a non-positive count leaves the
     * builder's default in place.
     */
    suspend fun getContentModularFeedRequest(token: String, param: ContentModularFeedRequestParam): GetContentModularFeedRequest {
        val builder = GetContentModularFeedRequest.newBuilder()
        builder.setAppContext(appContextFactory.create(token))

        param.pageToken?.let { nextPageToken ->
            builder.setNextPageToken(nextPageToken)
        }

        // A count of 0, which is the param's default, or a negative count is not sent. For
        // example, itemCount 20 is set, while itemCount 0 is skipped.
        if (param.itemCount > 0) {
            builder.setItemCount(param.itemCount)
        }

        param.categoryId?.let { categoryId ->
            builder.setCategoryId(categoryId)
        }

        return builder.build()
    }

    /**
     * Builds the request with the given token and returns the stub's response directly. There is
     * no catch here, so any failure from the call reaches the caller.
     */
    override suspend fun requestResponse(token: String, param: ContentModularFeedRequestParam): GetContentModularFeedResponse {
        return headlinesApi.getContentModularFeed(this@RemoteContentModularFeedDataSource.getContentModularFeedRequest(token, param))
    }
}
