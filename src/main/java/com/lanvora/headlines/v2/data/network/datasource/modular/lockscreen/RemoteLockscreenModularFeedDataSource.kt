/*
 * Fetches the lockscreen modular feed. The params type, LockscreenModularRequestParam, is an empty
 * class, so requestResponse ignores it and sends only the app context made from the bearer token.
 */
package com.lanvora.headlines.v2.data.network.datasource.modular.lockscreen

import com.lanvora.headlines.proto.GetLockscreenModularFeedRequest
import com.lanvora.headlines.proto.GetLockscreenModularFeedResponse
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.v2.data.network.authentication.AuthenticatedResponseDataSource
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory

/** The lockscreen modular feed over the headlines gRPC API. */
class RemoteLockscreenModularFeedDataSource(
    private val headlinesApi: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    authenticator: NetworkCallAuthenticator<GetLockscreenModularFeedResponse>,
    private val appContextFactory: AppContextFactory,
) : AuthenticatedResponseDataSource<LockscreenModularRequestParam, GetLockscreenModularFeedResponse>(authenticator) {
    /**
     * Each call builds a fresh AppContext, so a change of locale or app version shows up in the
     * next request without recreating this data source.
     */
    override suspend fun requestResponse(bearerToken: String, params: LockscreenModularRequestParam): GetLockscreenModularFeedResponse =
        headlinesApi.getLockscreenModularFeed(
            GetLockscreenModularFeedRequest.newBuilder().setAppContext(appContextFactory.create(bearerToken)).build(),
        )
}
