/*
 * Reports an UnlockType to the remote upgrade-info data source through the invoke call inherited
 * from NetworkResultRepository. It then turns the NetworkResult into a DomainResult that carries
 * no payload. Both outcomes are logged at debug level.
 */
package com.lanvora.headlines.v2.model.repository

import com.lanvora.headlines.proto.UnlockType
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.domain.DomainResultFailureReason
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.NetworkResultRepository
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.network.datasource.upgrade.RemoteUpgradeInfoDataSource
import timber.log.Timber

class UpgradeInfoRepository(
    cacheSessionDataSource: CacheSessionDataSource,
    private val remoteUpgradeInfoDataSource: RemoteUpgradeInfoDataSource,
) : NetworkResultRepository<UnlockType, Unit>(cacheSessionDataSource) {

    /**
     * The when has no else branch yet is used as an expression, so Success and Failure are the
     * only NetworkResult cases it must cover.
     */
    override suspend fun getDomainResult(request: UnlockType): DomainResult<Unit> = when (val result = invoke(
        remoteUpgradeInfoDataSource, request,)) {
        is NetworkResult.Success -> {
            Timber.d("Successfully Set Upgrade info to server")
            DomainResult.Success(Unit)
        }

        is NetworkResult.Failure -> {
            Timber.d(result.error.error, "Set Upgrade Info Failed")
            // The failure's error is carried into NetworkError unchanged; on success the payload
            // is dropped and Unit is returned.
            DomainResult.Failure(DomainResultFailureReason.NetworkError(result.error.error))
        }
    }
}
