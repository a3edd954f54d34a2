/*
 * Fetches a category's modular feed from the remote source, writes its items into the category
 * cache, and returns them as domain models read back from that cache. getDomainResult runs the
 * fetch and passes a successful response to cacheAndGetDomainModel. It turns a network failure
 * into NetworkError and any exception thrown while caching or mapping into InternalError.
 * cacheAndGetDomainModel first stores the response's next page token in the session source, then
 * inserts the mapped entities, then reads the category's items back. clearCacheSession resets that
 * stored page token.
 */
package com.lanvora.headlines.v2.domain.model.repository.modular.plusone

import com.lanvora.headlines.proto.GetContentModularFeedResponse
import com.lanvora.headlines.proto.ModularContentItem
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.domain.DomainResultFailureReason
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.data.NetworkResultRepository
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.modular.CacheCategoryFeedModularItemDataSource
import com.lanvora.headlines.v2.data.cache.room.entities.modular.ContentItemType
import com.lanvora.headlines.v2.data.cache.room.entities.modular.plusone.CategoryFeedModularItemEntity
import com.lanvora.headlines.v2.data.network.datasource.modular.plusone.ContentModularFeedRequestParam
import com.lanvora.headlines.v2.data.network.datasource.modular.plusone.RemoteContentModularFeedDataSource
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.FeedModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.FeedModularItemModel
import com.lanvora.headlines.v2.domain.model.repository.modular.mappers.mapModularContentItem
import com.lanvora.headlines.v2.domain.model.repository.modular.mappers.toContentItemEntity
import timber.log.Timber

class CategoryFeedModularRepository(
    private val cacheSessionDataSource: CacheSessionDataSource,
    private val remoteContentModularFeedDataSource: RemoteContentModularFeedDataSource,
    private val cacheCategoryFeedModularItemDataSource: CacheCategoryFeedModularItemDataSource,
) : NetworkResultRepository<ContentModularFeedRequestParam, List<FeedModularItemModel>>(cacheSessionDataSource) {

    override suspend fun getDomainResult(requestParam: ContentModularFeedRequestParam): DomainResult<List<FeedModularItemModel>> {
        // The base repository is invoked with the remote source and the request parameters, and
        // the NetworkResult it returns decides which branch runs.
        return when (val result = this(remoteContentModularFeedDataSource, requestParam)) {
            is NetworkResult.Success -> {
                try {
                    // A null category id is replaced with an empty string, so items are cached and
                    // read back under that key.
                    cacheAndGetDomainModel(result.value, requestParam.categoryId ?: "")
                } catch (e: Throwable) {
                    Timber.d(e, e.message)
                    DomainResult.Failure(DomainResultFailureReason.InternalError(e))
                }
            }
            is NetworkResult.Failure -> {
                Timber.d(result.error.error, "Discovery Feed Modular items - Fetch failed")
                DomainResult.Failure(DomainResultFailureReason.NetworkError(result.error.error))
            }
        }
    }

    suspend fun cacheAndGetDomainModel(response: GetContentModularFeedResponse, categoryId: String): DomainResult<List<FeedModularItemModel>> {

        cacheSessionDataSource.setPageToken(response.nextPageToken)

        // The whole response is mapped before insertItems is called. One item that is not a
        // content item therefore throws before anything from this response is inserted, and
        // getDomainResult catches that as InternalError.
        cacheCategoryFeedModularItemDataSource.insertItems(
            response.itemsList.map {

                when (it.mainCase) {
                    GetContentModularFeedResponse.ModularItem.MainCase.CONTENT_ITEM -> {
                        val contentItemEntity = it.contentItem.toContentItemEntity()
                        // The type comes from the inner item's case, but the stored bytes are the
                        // whole ModularContentItem. That is why reading back parses
                        // ModularContentItem for both types.
                        CategoryFeedModularItemEntity(it.id, categoryId, contentItemEntity.itemType, it.contentItem.toByteArray())
                    }
                    else -> {
                        throw IllegalArgumentException("Non Supported Type for Category Feed")
                    }
                }

            }
        )

        val items = cacheCategoryFeedModularItemDataSource.getItemsByCategory(categoryId).map {

            // This when has no else, so each ContentItemType value needs its own branch here; both
            // current branches parse the bytes the same way.
            val modularItemModel = when(it.itemType){
                ContentItemType.BackendContentItem -> ModularContentItem.parseFrom(it.serializedContentItem).mapModularContentItem()
                ContentItemType.FrontendAdItem -> ModularContentItem.parseFrom(it.serializedContentItem).mapModularContentItem()
            }

            FeedModularItemModel(
                it.id,
                FeedModularContentItemModel.FeedModularContentItem(modularItemModel)
            )
        }

        return DomainResult.Success(items)
    }

    /**
     * Resets the page token that cacheAndGetDomainModel stores on each successful fetch.
     */
    suspend fun clearCacheSession(){
        cacheSessionDataSource.setPageToken("")
    }

}
