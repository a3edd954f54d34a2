package com.lanvora.headlines.v2.data

import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.domain.DomainResultFailureReason
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.network.authentication.AuthenticatedResponseDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** A session-aware repository whose data is shown from the cache first and then refreshed from the network. */
abstract class CacheNetworkResultFlowRepository<ParamsT, DomainT>(
    cacheSessionDataSource: CacheSessionDataSource
) : NetworkRepository<ParamsT>(cacheSessionDataSource) {

    suspend fun <ResponseT, R : AuthenticatedResponseDataSource<ParamsT, ResponseT>> fetchFromNetwork(
        source: R, params: ParamsT
    ): NetworkResult<ResponseT> = invoke(source, params)

    /**
     * Emits the cached value when there is one, then the network response as [saveAndMap] stores and
     * maps it. A network failure is emitted only when nothing was cached, so cached data stays shown.
     */
    fun <ResponseT> cacheNetworkResultFlow(
        fromCache: suspend () -> DomainT?,
        fromNetwork: suspend () -> NetworkResult<ResponseT>,
        saveAndMap: suspend (ResponseT) -> DomainT,
    ): Flow<DomainResult<DomainT>> = flow {
        val cached = fromCache()
        if (cached != null) emit(DomainResult.Success(cached))
        when (val result = fromNetwork()) {
            is NetworkResult.Success -> emit(DomainResult.Success(saveAndMap(result.value)))
            is NetworkResult.Failure -> if (cached == null) {
                emit(DomainResult.Failure(DomainResultFailureReason.NetworkError(result.error.error)))
            }
        }
    }
}
