/*
 * Caches lockscreen content items locally and fetches them from a remote source.
 * requestContentItems sends a batch request and passes the response to cacheContents.
 * cacheContents stores the returned user session, purges old items when no session existed before,
 * and inserts the mapped entities. getCachedContent later reads one item back per source and
 * layout and wraps it as Sponsored or Article content, while getAdHocContent fetches directly and
 * returns the first item without caching it. The content mix cache is cleared by deleteAll, by the
 * session purge, by deleteExpiredContent when it removes anything, and when a batch fetch fails.
 * The remote-config layout variant sets both the layout sent in requests and the variant stamped
 * on returned models.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems

import com.lanvora.headlines.proto.ContentItem
import com.lanvora.headlines.proto.ContentItemLayout
import com.lanvora.headlines.proto.GetContentItemsResponse
import com.lanvora.headlines.v2.core.extensions.checkStringCompanion
import com.lanvora.headlines.v2.core.network.NetworkResult
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeleteContentItemsUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.NetworkRepository
import com.lanvora.headlines.v2.data.cache.datasource.CacheContentItemDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheContentMixDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.TortaLioConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.BackendSourceEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ContentCategoryEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ContentItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutItemTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.PostClickContentTypeEntity
import com.lanvora.headlines.v2.data.network.datasource.contents.ContentItemsRequestParam
import com.lanvora.headlines.v2.data.network.datasource.contents.RemoteContentItemsDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.domain.model.models.ad.TortaLioConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.mappers.toLayoutItemTypeVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.BackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.CategoryModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ConnectionTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.PostClickContentTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.mappers.toConnectionTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.mappers.toContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toBackendSourceEntity
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toBackendSourceEntityFromProto
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toBackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toLayoutItemTypeEntity
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.mappers.toLayoutItemTypeModel
import timber.log.Timber

/**
 * Repository over the content item cache, the content mix cache and the remote content endpoint;
 * the session data source is passed to the NetworkRepository base as well as used directly to read
 * and store the user session around each request.
 */
class ContentItemsRepository(
    private val cacheSessionDataSource: CacheSessionDataSource,
    private val remoteContentItemsDataSource: RemoteContentItemsDataSource,
    private val cacheContentItemDataSource: CacheContentItemDataSource,
    private val cacheContentMixDataSource: CacheContentMixDataSource,
    private val connectionTypeUtil: ConnectionTypeUtil,
    private val remoteConfig: HeadlinesRemoteConfig,
    private val timeUtil: TimeUtil
) : NetworkRepository<ContentItemsRequestParam>(cacheSessionDataSource),
    DeleteContentItemsUtil {

    suspend fun getContentItemsForLayout(layoutType: LayoutItemTypeEntity) =
        cacheContentItemDataSource.getContentItemsForLayout(layoutType)

    /** The backend sources of the unseen, unexpired cached items of a layout, each once. */
    suspend fun getCachedSources(layoutType: LayoutItemTypeEntity): List<BackendSourceEntity> {
        // An item counts as live while fetch time plus expiry is still after now. For example, an
        // item fetched at 1000 with a 600 second expiry is kept only while now is below 1600.
        val now = timeUtil.getCurrentTimeSeconds()
        // Filters in memory over every cached item, so cost grows with the whole cache rather than
        // with one layout.
        return cacheContentItemDataSource.getAllContentItems()
            .filter { it.layoutItemType == layoutType && !it.isSeen && it.fetchTimeInSeconds + it.expiryInSeconds > now }
            .map { it.backendSource }.distinct()
    }

    /**
     * Returns null when no cached item matches the source and layout. Otherwise the item gets the
     * current layout variant and is marked as cached content.
     */
    suspend fun getCachedContent(
        screenItemModel: ScreenItemModel,
        contentSource: BackendSourceModel,
        contentDirective: ContentDirectiveModel,
        userActionModel: UserActionModel
    ): ContentType? {
        val contentItem = mapFromCache(
            screenItemModel,
            contentSource,
            contentDirective,
            userActionModel
        ) ?: return null

        val contentItemWithLayoutVariant = contentItem
            .withLayoutVariant()
            .copy(isCachedContent = true)

        // Sponsored or Article is chosen by the requested source's flag, not by the backend source
        // stored on the cached item.
        return if (contentSource.isSponsored) {
            ContentType.Sponsored(contentItem = contentItemWithLayoutVariant)
        } else {
            ContentType.Article(contentItem = contentItemWithLayoutVariant)
        }
    }

    /**
     * Looks up a single cached entity for the given source and layout and rebuilds a
     * ContentItemModel from it. Placement and connection type come from the directive, and the
     * screen item and user action come from the caller, since none of them are stored in the
     * cache.
     */
    private suspend fun mapFromCache(
        screenItemModel: ScreenItemModel,
        contentSource: BackendSourceModel,
        contentDirective: ContentDirectiveModel,
        userActionModel: UserActionModel
    ): ContentItemModel? {
        // A source that cannot be mapped to an entity is replaced by a fallback entity so the
        // lookup still runs.
        val contentItem = cacheContentItemDataSource.getCachedContentItem(
            source = contentSource.toBackendSourceEntity() ?: BackendSourceEntity("", false),
            layoutItemType = screenItemModel.layoutItemType.toLayoutItemTypeEntity()
        )

        return contentItem?.let {
            ContentItemModel(
                id = it.id,
                title = it.title,
                description = it.description,
                publisherName = it.publisherName,
                imageUrl = it.imageUrl,
                clickUrl = it.clickUrl,
                publishTimestamp = it.publishTimeStamp,
                category = CategoryModel(name = it.category.name, imageUrl = it.category.imageUrl),
                expiryInSeconds = it.expiryInSeconds,
                layoutItemTypeModel = it.layoutItemType.toLayoutItemTypeModel(),
                showOnLockscreen = it.showOnLockscreen,
                tortaLioConfig = TortaLioConfigModel(
                    tortaLioUrl = it.tortaLioConfig.clickUrl,
                    showOnLockscreen = it.tortaLioConfig.showOnLockscreen
                ),
                fetchTimeInSeconds = it.fetchTimeInSeconds,
                impressionMetadata = it.impressionMetadata,
                contentPlacement = contentDirective.placement,
                isAppLink = it.isAppLink,
                contentSource = it.backendSource.toBackendSourceModel(),
                postClickContentType = when (it.postClickContentType) {
                    // Only TEXT and VIDEO carry over; every other stored value becomes
                    // UNSPECIFIED.
                    PostClickContentTypeEntity.TEXT -> PostClickContentTypeModel.TEXT
                    PostClickContentTypeEntity.VIDEO -> PostClickContentTypeModel.VIDEO
                    else -> PostClickContentTypeModel.UNSPECIFIED
                },
                userAction = userActionModel,
                widgetClickUrl = it.widgetClickUrl,
                impressionTrackerUrlsList = it.impressionTrackerUrls,
                screenItem = screenItemModel,
                connectionType = contentDirective.connectionType,
                googleAttributionUrl = it.googleAttributionUrl
            )
        }
    }

    /**
     * Stores a fetched batch. The session from the response is saved first, then the optional
     * purge runs, then the new items are inserted.
     */
    suspend fun cacheContents(
        contentItemsResponse: GetContentItemsResponse,
        isSessionEmpty: Boolean
    ) {
        cacheSessionDataSource.setUserSession(contentItemsResponse.userSession)

        // When the request went out without a session, items fetched more than six hours ago are
        // deleted, which also clears the content mix. For example, at now = 100000 the cutoff is
        // 100000 - 21600 = 78400.
        if (isSessionEmpty) {
            val sixHoursAgo = timeUtil.getCurrentTimeSeconds() - 6 * 60 * 60
            deleteContentItemsLessThanSessionExpiredTime(sixHoursAgo)
        }

        // Each entity starts unseen, with its fetch time set to the current time at insert.
        // getCachedSources and deleteExpiredContent later measure expiry from that time.
        cacheContentItemDataSource.insertContentItems(
            contentItemsResponse.contentItemsList.map {
                String.checkStringCompanion()
                ContentItemEntity(
                    id = it.id,
                    title = it.title,
                    description = "",
                    imageUrl = it.imageUrl,
                    publisherName = it.publisherName,
                    clickUrl = it.clickUrl,
                    publishTimeStamp = it.publishTimestamp,
                    category = ContentCategoryEntity(
                        name = it.category.name,
                        imageUrl = it.category.imageUrl
                    ),
                    expiryInSeconds = it.expiryInSeconds,
                    layoutItemType = it.layoutItemType.toLayoutItemTypeEntity(),
                    showOnLockscreen = it.showOnLockscreen,
                    tortaLioConfig = TortaLioConfigEntity(
                        clickUrl = it.tortaLioConfig.tortaLioUrl,
                        showOnLockscreen = it.tortaLioConfig.showOnLockscreen
                    ),
                    fetchTimeInSeconds = timeUtil.getCurrentTimeSeconds(),
                    isSeen = false,
                    impressionMetadata = it.impressionMetadata,
                    isAppLink = it.isAppLink,
                    backendSource = it.backendSource.toBackendSourceEntityFromProto(),
                    postClickContentType = when (it.postClickContentType) {
                        // Only the TEXT and VIDEO proto values map to their entity counterparts;
                        // anything else is stored as UNSPECIFIED.
                        ContentItem.PostClickContentType.POST_CLICK_CONTENT_TYPE_TEXT -> PostClickContentTypeEntity.TEXT
                        ContentItem.PostClickContentType.POST_CLICK_CONTENT_TYPE_VIDEO -> PostClickContentTypeEntity.VIDEO
                        else -> PostClickContentTypeEntity.UNSPECIFIED
                    },
                    widgetClickUrl = it.taboolaWidgetClickTemplateUrl,
                    impressionTrackerUrls = it.impressionTrackerUrlsList,
                    googleAttributionUrl = it.googleAttributionUrl
                )
            }
        )
    }

    /**
     * Empties both caches, so no content mix is left that still refers to deleted items.
     */
    override suspend fun deleteAll() {
        cacheContentItemDataSource.clearContentItems()
        cacheContentMixDataSource.clearContentMix()
    }

    /**
     * Deletes items whose expiry falls before now and returns how many were removed.
     */
    override suspend fun deleteExpiredContent(): Int {
        val cachedExpiredContentItems = cacheContentItemDataSource.deleteExpiredItems(
            expiredBeforeTime = timeUtil.getCurrentTimeSeconds()
        )

        // The content mix is cleared only when at least one item was deleted. If nothing expired,
        // the existing mix stays valid.
        if (cachedExpiredContentItems > 0) {
            cacheContentMixDataSource.clearContentMix()
        }

        return cachedExpiredContentItems
    }

    /**
     * Unlike deleteExpiredContent, this clears the content mix even when the deletion count is
     * zero.
     */
    override suspend fun deleteContentItemsLessThanSessionExpiredTime(expiredBeforeTime: Long): Int {
        val cachedExpiredContentItems =
            cacheContentItemDataSource.deleteContentItemsBefore(expiredBeforeTime)

        cacheContentMixDataSource.clearContentMix()

        return cachedExpiredContentItems
    }

    /**
     * Passes straight through to the cache query for one layout, limited by earlierThanTime.
     */
    suspend fun getContentItemsForLayoutWithTime(
        layoutType: LayoutItemTypeEntity,
        earlierThanTime: Long
    ) = cacheContentItemDataSource.getContentItemsForLayoutWithTime(
        layoutType = layoutType,
        earlierThanTime = earlierThanTime
    )

    /**
     * Writes back a changed entity, for example one whose seen flag was updated by a caller.
     */
    suspend fun updateContentItem(contentItemEntity: ContentItemEntity) {
        cacheContentItemDataSource.updateContentItem(
            contentItem = contentItemEntity
        )
    }

    /**
     * Fetches content for one screen item right away without writing it to the cache. Unlike
     * requestContentItems, it does not check connectivity first, so an offline call goes through
     * the network path and returns null on Failure.
     */
    suspend fun getAdHocContent(
        screenItemModel: ScreenItemModel,
        userAction: UserActionModel,
        requestItems: List<ContentItemRequest>,
    ): ContentType? {
        Timber.d("Content fetching - fetching ${requestItems.size} screen items")

        // The stored session, which may be absent, is sent with the request, and the response's
        // session replaces it on success.
        val sessionId = cacheSessionDataSource.getUserSession()

        return when (
            val networkResult = invoke(
                remoteContentItemsDataSource,
                params = ContentItemsRequestParam(
                    requestItems = requestItems,
                    userSession = sessionId,
                    contentItemLayout = getContentItemLayout()
                )
            )
        ) {
            is NetworkResult.Success -> {
                val response = networkResult.value

                cacheSessionDataSource.setUserSession(response.userSession)

                // Every returned item is mapped with the current connection type. An Invalid
                // connection type is reported as Cellular instead.
                response.contentItemsList.map { contentItem ->
                    contentItem.toContentItemModel(
                        screenItemModel = screenItemModel,
                        timeUtil = timeUtil,
                        rtmContents = "",
                        userActionModel = userAction,
                        connectionTypeModel = connectionTypeUtil.getConnectionType()
                            .toConnectionTypeModel()
                            .takeIf { it != ConnectionTypeModel.Invalid }
                            ?: ConnectionTypeModel.Cellular
                    )
                }.let { contentItems ->
                    Timber.d("Retrieved Ad-hoc content item ${screenItemModel.layoutItemType} - $contentItems")

                    // Only the first returned item is used, and an empty list yields null. The
                    // result is built the same way as in getCachedContent, except isCachedContent
                    // is false.
                    if (contentItems.isNotEmpty()) {
                        contentItems[0].let { selectedContentItem ->
                            when (val source = selectedContentItem.contentSource) {
                                is BackendSourceModel -> {
                                    selectedContentItem
                                        .withLayoutVariant()
                                        .copy(isCachedContent = false)
                                        .let {
                                            if (source.isSponsored) {
                                                ContentType.Sponsored(contentItem = it)
                                            } else {
                                                ContentType.Article(contentItem = it)
                                            }
                                        }
                                }

                                else -> null
                            }
                        }
                    } else {
                        null // no content
                    }
                }
            }

            is NetworkResult.Failure -> {
                // Failures are logged with the underlying error and turned into null, so callers
                // see the same result as an empty response.
                Timber.d(networkResult.error.error, "Ad-Hoc Content - Error when fetching content item for ${screenItemModel.layoutItemType.name}")
                null
            }
        }
    }

    /**
     * Fetches a batch for the given requests and caches the result; nothing is returned to the
     * caller.
     */
    suspend fun requestContentItems(requestItems: List<ContentItemRequest>) {
        Timber.d("Content fetching  - fetching ${requestItems.size} screen items")

        // Returns without touching either cache when there is no connection.
        if (connectionTypeUtil.isConnected().not()) {
            return // no content
        }

        val sessionId = cacheSessionDataSource.getUserSession()

        when (
            val networkResult = invoke(
                remoteContentItemsDataSource,
                params = ContentItemsRequestParam(
                    requestItems = requestItems,
                    userSession = sessionId,
                    contentItemLayout = getContentItemLayout()
                )
            )
        ) {
            is NetworkResult.Success -> {
                val response = networkResult.value
                // A null or empty stored session means this is a fresh session, which makes
                // cacheContents purge items older than six hours before inserting.
                val isSessionEmpty = sessionId.isNullOrEmpty()

                cacheContents(response, isSessionEmpty)
            }

            is NetworkResult.Failure -> {
                Timber.d(
                    networkResult.error.error,
                    "Content Items - Error when fetching content items for $requestItems"
                )

                // On failure the content mix is cleared while the cached items stay in place.
                cacheContentMixDataSource.clearContentMix()
            }
        }
    }

    /**
     * LayoutA requests items without a read button and LayoutB requests items with one. The when
     * has no else branch, so any new variant must be added here.
     */
    private fun getContentItemLayout(): ContentItemLayout =
        when (remoteConfig.getContentLayoutVariant().toLayoutItemTypeVariantModel()) {
            LayoutItemTypeVariantModel.LayoutA -> ContentItemLayout.CONTENT_ITEM_LAYOUT_WITHOUT_READ_BUTTON
            LayoutItemTypeVariantModel.LayoutB -> ContentItemLayout.CONTENT_ITEM_LAYOUT_WITH_READ_BUTTON
        }

    /**
     * Reads the variant from remote config on every call, so models built before and after a
     * config change can carry different variants.
     */
    private fun ContentItemModel.withLayoutVariant(): ContentItemModel =
        copy(
            layoutVariantType = remoteConfig.getContentLayoutVariant()
                .toLayoutItemTypeVariantModel()
        )
}
