/*
 * Sends the app's unlock type to the backend in a single setAppUpgradeInfo call. The params type
 * is the proto UnlockType itself, not UnlockTypeEntity, so callers must convert before calling.
 */
package com.lanvora.headlines.v2.data.network.datasource.upgrade

import com.lanvora.headlines.proto.SetAppUpgradeInfoRequest
import com.lanvora.headlines.proto.SetAppUpgradeInfoResponse
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.proto.UnlockType
import com.lanvora.headlines.v2.data.network.authentication.AuthenticatedResponseDataSource
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory

/** Reports the unlock type the upgraded app uses over the headlines gRPC API. */
class RemoteUpgradeInfoDataSource(
    private val headlinesApi: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    authenticator: NetworkCallAuthenticator<SetAppUpgradeInfoResponse>,
    private val appContextFactory: AppContextFactory,
) : AuthenticatedResponseDataSource<UnlockType, SetAppUpgradeInfoResponse>(authenticator) {
    /**
     * The request holds the app context from the bearer token and the given unlock type; the
     * response is returned untouched.
     */
    override suspend fun requestResponse(bearerToken: String, params: UnlockType): SetAppUpgradeInfoResponse =
        headlinesApi.setAppUpgradeInfo(
            SetAppUpgradeInfoRequest.newBuilder().setAppContext(appContextFactory.create(bearerToken)).setUnlockType(params).build(),
        )
}
