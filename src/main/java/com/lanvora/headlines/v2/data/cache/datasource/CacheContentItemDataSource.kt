package com.lanvora.headlines.v2.data.cache.datasource

import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.cache.room.dao.ContentItemsDao
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.BackendSourceEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ContentItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutItemTypeEntity

/** The lockscreen content items kept in the cache; times are in seconds. */
class CacheContentItemDataSource(
    private val contentItemsDao: ContentItemsDao,
    private val timeUtil: TimeUtil,
) {
    /** How many unseen items of the layout have not expired yet. */
    suspend fun getContentItemsForLayout(layoutType: LayoutItemTypeEntity): Int =
        contentItemsDao.getContentItemsForLayout(layoutType, timeUtil.getCurrentTimeSeconds())

    /** How many unseen items of the layout were fetched after [earlierThanTime]. */
    suspend fun getContentItemsForLayoutWithTime(layoutType: LayoutItemTypeEntity, earlierThanTime: Long): Int =
        contentItemsDao.getContentItemsForLayoutWithTime(layoutType, earlierThanTime)

    /** The oldest unseen item of the source and layout, marked seen as it is handed out. */
    suspend fun getCachedContentItem(source: BackendSourceEntity, layoutItemType: LayoutItemTypeEntity): ContentItemEntity? =
        contentItemsDao.getContentItemAndMarkAsSeen(source, layoutItemType)

    suspend fun insertContentItems(contentItems: List<ContentItemEntity>) =
        contentItemsDao.insertContentItems(ArrayList(contentItems))

    suspend fun updateContentItem(contentItem: ContentItemEntity) = contentItemsDao.updateContentItem(contentItem)

    suspend fun deleteExpiredItems(expiredBeforeTime: Long): Int = contentItemsDao.deleteExpiredItems(expiredBeforeTime)

    suspend fun deleteContentItemsBefore(expiredBeforeTime: Long): Int = contentItemsDao.deleteContentItemsBefore(expiredBeforeTime)

    suspend fun getAllContentItems(): List<ContentItemEntity> = contentItemsDao.getAllContentItems()

    suspend fun clearContentItems() = contentItemsDao.clearContentItems()
}
