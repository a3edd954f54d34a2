/*
 * The request sets only the app context, which is built from the bearer token handed to the nested
 * data source. sendLifelineLog runs that source through the base repository's invoke operator and
 * maps the network result to a domain result, discarding the response.
 */
package com.lanvora.headlines.v2.model.repository

import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.proto.LifelineDataRequest
import com.lanvora.headlines.proto.LifelineDataResponse
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.domain.DomainResultFailureReason
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.NetworkRepository
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.network.authentication.AuthenticatedResponseDataSource
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory

/** Sends the lifeline (the app is still in use) to the headlines gRPC API. */
class LifelineLogRepository(
    cacheSessionDataSource: CacheSessionDataSource,
    private val headlinesApi: HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub,
    private val appContextFactory: AppContextFactory,
) : NetworkRepository<Unit>(cacheSessionDataSource) {

    /**
     * Typed on Unit params because the request needs nothing from the caller.
     */
    private val lifelineDataSource =
        object : AuthenticatedResponseDataSource<Unit, LifelineDataResponse>(NetworkCallAuthenticator()) {
            override suspend fun requestResponse(bearerToken: String, params: Unit): LifelineDataResponse =
                headlinesApi.lifeline(LifelineDataRequest.newBuilder().setAppContext(appContextFactory.create(bearerToken)).build())
        }

    /**
     * On failure, the inner error of the network error becomes a NetworkError reason. On success,
     * the LifelineDataResponse is not read.
     */
    suspend fun sendLifelineLog(): DomainResult<Unit> = when (val result = this(lifelineDataSource, Unit)) {
        is NetworkResult.Success -> DomainResult.Success(Unit)
        is NetworkResult.Failure -> DomainResult.Failure(DomainResultFailureReason.NetworkError(result.error.error))
    }
}
