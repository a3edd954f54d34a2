/*
 * Serves the discovery feed as a list of feed item models, reading a local cache first and
 * fetching from the remote source only when the cache holds no rows. A successful fetch saves the
 * next-page token, stores each response item as a serialized protobuf blob tagged with its kind,
 * records the fetch time, and then builds the result by reading the whole cache back. Reading
 * parses each blob with the parser its tag selects and maps it to a content item or content group
 * model. Network and caching failures come back as DomainResult failures instead of being thrown
 * to the caller.
 */
package com.lanvora.headlines.v2.domain.model.repository.modular.plusone

import com.lanvora.headlines.proto.GetContentModularFeedResponse
import com.lanvora.headlines.proto.ModularContentGroup
import com.lanvora.headlines.proto.ModularContentItem
import com.lanvora.headlines.proto.MoreButton
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.domain.DomainResultFailureReason
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.NetworkResultRepository
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.modular.CacheDiscoveryFeedModularItemDataSource
import com.lanvora.headlines.v2.data.cache.room.entities.modular.plusone.DiscoveryFeedModularItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.modular.plusone.FeedItemType
import com.lanvora.headlines.v2.data.network.datasource.modular.plusone.ContentModularFeedRequestParam
import com.lanvora.headlines.v2.data.network.datasource.modular.plusone.RemoteContentModularFeedDataSource
import com.lanvora.headlines.v2.domain.model.models.modular.LockscreenModularNavAction
import com.lanvora.headlines.v2.domain.model.models.modular.MoreButtonModel
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.FeedModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.FeedModularItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularContentGroupLayoutType
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularContentGroupModel
import com.lanvora.headlines.v2.domain.model.repository.modular.mappers.mapModularContentItem

import timber.log.Timber

/**
 * The same session data source goes to the base class and is used here for the page token and the
 * last fetch time.
 */
class DiscoveryFeedModularRepository(
    private val cacheSessionDataSource: CacheSessionDataSource,
    private val remoteContentModularFeedDataSource: RemoteContentModularFeedDataSource,
    private val cacheDiscoveryFeedModularItemDataSource: CacheDiscoveryFeedModularItemDataSource,
    private val timeUtil: TimeUtil,
) : NetworkResultRepository<ContentModularFeedRequestParam, List<FeedModularItemModel>>(
    cacheSessionDataSource = cacheSessionDataSource
) {

    /**
     * The page token is saved before any item is mapped, so it stays updated even when an unknown
     * item kind later throws and nothing is inserted.
     */
    suspend fun cacheModularItems(createResponse: GetContentModularFeedResponse) {
        cacheSessionDataSource.setPageToken(createResponse.nextPageToken)

        // Each entity keeps only the inner content item or content group bytes, not the wrapper
        // item, so its tag is the only record of which parser getFromCache must use.
        createResponse.itemsList.map { item ->
            val modularItemType = when (item.mainCase) {
                GetContentModularFeedResponse.ModularItem.MainCase.CONTENT_ITEM ->
                    FeedItemType.ModularContentItem
                GetContentModularFeedResponse.ModularItem.MainCase.CONTENT_GROUP ->
                    FeedItemType.ModularContentGroup

                else -> throw IllegalArgumentException("Unknown item type")
            }

            // No else branch is needed here, since a when used as a value must be exhaustive and
            // these two cases cover FeedItemType.
            when (modularItemType) {
                FeedItemType.ModularContentItem -> {
                    DiscoveryFeedModularItemEntity(
                        id = item.id,
                        itemType = FeedItemType.ModularContentItem,
                        serializedContentItem = item.contentItem.toByteArray(),
                    )
                }
                FeedItemType.ModularContentGroup -> {
                    DiscoveryFeedModularItemEntity(
                        id = item.id,
                        itemType = FeedItemType.ModularContentGroup,
                        serializedContentItem = item.contentGroup.toByteArray(),
                    )
                }
            }
        }.also {
            // All entities from one response go to the data source in a single insert call, after
            // every item has mapped; an empty item list yields an empty insert.
            cacheDiscoveryFeedModularItemDataSource.insert(it)
        }
    }

    suspend fun resetPageToken() {
        // Only the token is overwritten; cached items and the last fetch time are left as they
        // are.
        cacheSessionDataSource.setPageToken("")
    }

    suspend fun fetchAndCacheContentModularFeed(
        params: ContentModularFeedRequestParam
    ): DomainResult<List<FeedModularItemModel>> {
        // Calls this repository as a function, the base class's invoke operator, with the remote
        // data source and the request parameters.
        return when (val result = this(remoteContentModularFeedDataSource, params)) {
            is NetworkResult.Failure -> {
                Timber.d(result.error.error, "Discovery Feed Modular items - Fetch failed")
                DomainResult.Failure(DomainResultFailureReason.NetworkError(result.error.error))
            }
            is NetworkResult.Success -> runCatching {
                cacheModularItems(result.value)
                // Runs only after the items are cached, so a failed cache write leaves the
                // previous fetch time in place.
                cacheSessionDataSource.updateLastFetchTime(timeUtil.getCurrentTimeSeconds())
                // The result is whatever getAll returns after the insert, not a mapping of the
                // response itself.
                getFromCache()
            }.getOrElse {
                Timber.d(it, it.message)
                DomainResult.Failure(DomainResultFailureReason.InternalError(it))
            }
        }
    }

    override suspend fun getDomainResult(param: ContentModularFeedRequestParam): DomainResult<List<FeedModularItemModel>> {
        // Any cached rows are served whatever their age, and the parameters are then not used;
        // only the empty-cache failure triggers a fetch.
        return when (val domainResult = getFromCache()) {
            is DomainResult.Success -> domainResult
            is DomainResult.Failure -> fetchAndCacheContentModularFeed(param)
        }
    }

    suspend fun getFromCache(): DomainResult<List<FeedModularItemModel>> {
        val entities = cacheDiscoveryFeedModularItemDataSource.getAll()
        // An empty cache is reported as InternalError with no cause, which getDomainResult treats
        // as its signal to fetch.
        if (entities.isEmpty()) {
            return DomainResult.Failure(DomainResultFailureReason.InternalError(null))
        }

        val items = entities.map { entity ->
            FeedModularItemModel(entity.id, when (entity.itemType) {
                FeedItemType.ModularContentItem -> {
                    val modularContentItem = ModularContentItem.parseFrom(entity.serializedContentItem)

                    FeedModularContentItemModel.FeedModularContentItem(
                        modularItem = modularContentItem.mapModularContentItem()
                    )
                }
                FeedItemType.ModularContentGroup -> {
                    val contentGroup = ModularContentGroup.parseFrom(entity.serializedContentItem)

                    FeedModularContentItemModel.FeedModularContentGroup(
                        modularGroup = ModularContentGroupModel(
                            id = entity.id,
                            title = contentGroup.title,
                            layoutType = when (contentGroup.layoutType) {
                                ModularContentGroup.LayoutType.LAYOUT_TYPE_LIST,
                                -> ModularContentGroupLayoutType.LAYOUT_TYPE_LIST
                                ModularContentGroup.LayoutType.LAYOUT_TYPE_SLIDER
                                -> ModularContentGroupLayoutType.LAYOUT_TYPE_SLIDER
                                ModularContentGroup.LayoutType.LAYOUT_TYPE_CAROUSEL
                                -> ModularContentGroupLayoutType.LAYOUT_TYPE_CAROUSEL
                                ModularContentGroup.LayoutType.LAYOUT_TYPE_CAROUSEL_VERTICAL
                                -> ModularContentGroupLayoutType.LAYOUT_TYPE_CAROUSEL_VERTICAL
                                ModularContentGroup.LayoutType.LAYOUT_TYPE_GRID
                                -> ModularContentGroupLayoutType.LAYOUT_TYPE_GRID
                                else
                                -> ModularContentGroupLayoutType.LAYOUT_TYPE_UNKNOWN
                            },
                            categoryId = contentGroup.categoryId,
                            items = contentGroup.itemsList.map {
                                it.mapModularContentItem()
                            },
                            moreButtonModel = contentGroup.moreButton.let {
                                MoreButtonModel(
                                    label = it.label,
                                    iconUrl = it.iconUrl,
                                    gradientColors = it.gradientColorsList,
                                    navAction = when (it.navAction) {
                                        MoreButton.NavAction.NAVIGATION_DEFAULT -> LockscreenModularNavAction.NavigationDefault
                                        // A web-view action needs a URL; for example, an empty
                                        // navActionUrl gives NavigationUnspecified, not a web view
                                        // with no address.
                                        MoreButton.NavAction.NAVIGATION_WEB_VIEW -> {
                                            if (!it.navActionUrl.isNullOrEmpty()) {
                                                LockscreenModularNavAction.NavigationWebView(it.navActionUrl)
                                            } else {
                                                LockscreenModularNavAction.NavigationUnspecified
                                            }
                                        }
                                        MoreButton.NavAction.NAVIGATION_PLUS_ONE_SCREEN -> LockscreenModularNavAction.NavigationPlusOneScreen
                                        else -> LockscreenModularNavAction.NavigationUnspecified
                                    }
                                )
                            }
                        )
                    )
                }
            })
        }

        // Rows keep the order getAll returns them in.
        return DomainResult.Success(items)
    }
}
