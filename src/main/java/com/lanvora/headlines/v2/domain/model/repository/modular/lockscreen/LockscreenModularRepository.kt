/*
 * Supplies lockscreen modular feed items to the domain layer from a local cache, and goes to the
 * remote feed only when the cache holds nothing. getDomainResult is the cache-first entry point.
 * On a cache miss, fetchAndCacheLockscreenModularItems calls the network and passes the response
 * to cacheModularItems. It then records the fetch time and rereads the cache, so successful
 * results are always built from stored entities rather than straight from the response.
 * cacheModularItems turns proto items into Room entities, mapping layout types and more-button
 * navigation actions onto entity enums.
 */
package com.lanvora.headlines.v2.domain.model.repository.modular.lockscreen

import com.lanvora.headlines.proto.GetLockscreenModularFeedResponse
import com.lanvora.headlines.proto.MoreButton
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.domain.DomainResultFailureReason
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.NetworkResultRepository
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.modular.CacheLockscreenModularItemDataSource
import com.lanvora.headlines.v2.data.cache.room.entities.modular.CategoryEntity
import com.lanvora.headlines.v2.data.cache.room.entities.modular.LockscreenModularNavActionEntity
import com.lanvora.headlines.v2.data.cache.room.entities.modular.MoreButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.modular.lockscreen.LockscreenModularItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.modular.lockscreen.LockscreenModularLayoutTypeEntity
import com.lanvora.headlines.v2.data.network.datasource.modular.lockscreen.LockscreenModularRequestParam
import com.lanvora.headlines.v2.data.network.datasource.modular.lockscreen.RemoteLockscreenModularFeedDataSource
import com.lanvora.headlines.v2.domain.model.models.modular.lockscreen.LockscreenModularItemModel
import com.lanvora.headlines.v2.domain.model.repository.modular.lockscreen.mappers.toLockscreenItemModel
import com.lanvora.headlines.v2.domain.model.repository.modular.mappers.toContentItemEntity
import timber.log.Timber

/**
 * The session data source is handed to NetworkResultRepository as well as kept here, so the page
 * token and fetch time written by this class go to the same session store the base class receives.
 */
class LockscreenModularRepository(
    private val cacheSessionDataSource: CacheSessionDataSource,
    private val remoteLockscreenModularFeedDataSource: RemoteLockscreenModularFeedDataSource,
    private val cacheLockscreenModularItemDataSource: CacheLockscreenModularItemDataSource,
    private val timeUtil: TimeUtil
) : NetworkResultRepository<LockscreenModularRequestParam, List<LockscreenModularItemModel>>(cacheSessionDataSource) {

    suspend fun cacheModularItems(response: GetLockscreenModularFeedResponse) {
        // The next page token is stored before the items are saved, so it is already updated even
        // if saveItems later throws.
        cacheSessionDataSource.setPageToken(response.nextPageToken)
        val lockscreenModularItemEntities = response.itemsList.map { lockscreenModularItem ->
            LockscreenModularItemEntity(
                id = lockscreenModularItem.id,
                layoutType = when (lockscreenModularItem.layoutType) {
                    // Any proto layout value other than these three card counts, such as an unset
                    // or unrecognized value, falls through to LAYOUT_TYPE_UNSPECIFIED instead of
                    // failing.
                    GetLockscreenModularFeedResponse.LockscreenModularItem.LayoutType.LAYOUT_TYPE_SINGLE_CARD -> LockscreenModularLayoutTypeEntity.LAYOUT_TYPE_SINGLE_CARD
                    GetLockscreenModularFeedResponse.LockscreenModularItem.LayoutType.LAYOUT_TYPE_DOUBLE_CARD -> LockscreenModularLayoutTypeEntity.LAYOUT_TYPE_DOUBLE_CARD
                    GetLockscreenModularFeedResponse.LockscreenModularItem.LayoutType.LAYOUT_TYPE_TRIPLE_CARD -> LockscreenModularLayoutTypeEntity.LAYOUT_TYPE_TRIPLE_CARD
                    else -> LockscreenModularLayoutTypeEntity.LAYOUT_TYPE_UNSPECIFIED
                },
                category = CategoryEntity(
                    lockscreenModularItem.category.id,
                    lockscreenModularItem.category.name,
                    lockscreenModularItem.category.imageUrl
                ),
                modularItemList = lockscreenModularItem.itemsList.map { (it.toContentItemEntity()) },
                moreButton = MoreButtonEntity(
                    lockscreenModularItem.moreButton.label,
                    lockscreenModularItem.moreButton.iconUrl,
                    lockscreenModularItem.moreButton.gradientColorsList,
                    navAction = when (lockscreenModularItem.moreButton.navAction) {
                        // Likewise, any navigation action outside these three becomes
                        // NAVIGATION_UNSPECIFIED.
                        MoreButton.NavAction.NAVIGATION_DEFAULT -> LockscreenModularNavActionEntity.NAVIGATION_DEFAULT
                        MoreButton.NavAction.NAVIGATION_WEB_VIEW -> LockscreenModularNavActionEntity.NAVIGATION_WEB_VIEW
                        MoreButton.NavAction.NAVIGATION_PLUS_ONE_SCREEN -> LockscreenModularNavActionEntity.NAVIGATION_PLUS_ONE_SCREEN
                        else -> LockscreenModularNavActionEntity.NAVIGATION_UNSPECIFIED
                    },
                    navActionUrl = lockscreenModularItem.moreButton.navActionUrl
                ),
                gradientColors = lockscreenModularItem.gradientColorsList
            )
        }
        cacheLockscreenModularItemDataSource.saveItems(lockscreenModularItemEntities)
        cacheLockscreenModularItemDataSource
            .getAll()
            .map(LockscreenModularItemEntity::toLockscreenItemModel)
    }

    suspend fun clearPageToken() {
        cacheSessionDataSource.setPageToken("")
    }

    suspend fun fetchAndCacheLockscreenModularItems(
        param: LockscreenModularRequestParam
    ): DomainResult<List<LockscreenModularItemModel>> {
        // Invokes the inherited operator with the remote data source and param, and the returned
        // NetworkResult alone picks the success or failure branch.
        return when (val remoteResult = this(remoteLockscreenModularFeedDataSource, param)) {
            is NetworkResult.Success -> runCatching {
                // An exception from caching, storing the time or reading back is caught by
                // runCatching and reported as InternalError. The fetch time is set only once
                // caching has finished without throwing.
                cacheModularItems(remoteResult.value)
                cacheSessionDataSource.setLastFetchTime(timeUtil.getCurrentTimeSeconds())
                // The result is rebuilt from the cache. A response with no items, when the cache
                // is also empty, therefore yields Failure with InternalError(null) even though the
                // network call succeeded.
                getFromCache()
            }.getOrElse { e ->
                Timber.d(e, e.message)
                DomainResult.Failure(DomainResultFailureReason.InternalError(e))
            }

            is NetworkResult.Failure -> {
                Timber.d(remoteResult.error.error, "Lockscreen Module - Fetch failed")
                // Network failures carry the underlying error into NetworkError, while cache-side
                // problems are reported as InternalError.
                DomainResult.Failure(DomainResultFailureReason.NetworkError(remoteResult.error.error))
            }
        }
    }

    override suspend fun getDomainResult(
        param: LockscreenModularRequestParam
    ): DomainResult<List<LockscreenModularItemModel>> {
        // Any cached item is returned without a network call. The remote fetch happens only when
        // getFromCache reports failure, which here means the cache is empty.
        return when (val cachedResult = getFromCache()) {
            is DomainResult.Success -> cachedResult
            is DomainResult.Failure -> fetchAndCacheLockscreenModularItems(param)
        }
    }

    suspend fun getFromCache(): DomainResult<List<LockscreenModularItemModel>> {
        val cachedItems = cacheLockscreenModularItemDataSource.getAll()
        // An empty cache is signalled as Failure with a null cause, and getDomainResult treats
        // this as the cue to fetch remotely.
        return if (cachedItems.isEmpty()) {
            DomainResult.Failure(DomainResultFailureReason.InternalError(null))
        } else {
            DomainResult.Success(cachedItems.map(LockscreenModularItemEntity::toLockscreenItemModel))
        }
    }
}
