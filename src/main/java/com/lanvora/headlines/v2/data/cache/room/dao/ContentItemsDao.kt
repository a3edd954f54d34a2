/*
 * Declares Room access to content_items. It covers a batch insert and a single-row update that
 * both replace on conflict, deletes by id, by fetch age or by expiry, counts of unseen items per
 * layout, and lookups by id, layout or source. Times are in seconds, and an item's expiry moment
 * is fetch_time_in_seconds + expiry_in_seconds. getContentItemAndMarkAsSeen combines
 * getUnseenContentItem and updateContentItem so that the read and the write run in one
 * transaction.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.BackendSourceEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ContentItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutItemTypeEntity

@Dao
public interface ContentItemsDao {
  /**
   * A stored row that conflicts with a new item is replaced, so inserting the same item again
   * overwrites it. An empty list writes nothing.
   */
  @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
  public suspend fun insertContentItems(imageLst: ArrayList<ContentItemEntity>)

  /**
   * Room matches the stored row by the entity's primary key; if no row matches, nothing changes.
   */
  @Update(onConflict = OnConflictStrategy.Companion.REPLACE)
  public suspend fun updateContentItem(contentItem: ContentItemEntity)

  @Query(value = "DELETE FROM content_items WHERE id = :id")
  public suspend fun deleteContentItem(id: String)

  /**
   * Deletes the items whose expiry moment (fetch time plus expiry) is at or before the given
   * time in seconds, and returns how many went.
   */
  @Query(value = "DELETE FROM content_items WHERE fetch_time_in_seconds + expiry_in_seconds <= :expiredBeforeTime")
  public suspend fun deleteExpiredItems(expiredBeforeTime: Long): Int

  /**
   * Unlike deleteExpiredItems, this ignores expiry and uses a strict comparison. With a cutoff of
   * 100, an item fetched at 99 is deleted and one fetched at 100 is kept. Returns the number of
   * rows deleted.
   */
  @Query(value = "DELETE FROM content_items WHERE fetch_time_in_seconds < :expiredBeforeTime")
  public suspend fun deleteContentItemsBefore(expiredBeforeTime: Long): Int

  /** Counts the unseen items of a layout that have not expired at the given time in seconds. */
  @Query(value = "SELECT COUNT(id) FROM content_items where layout_item_type = :layoutItemType and is_seen = 0 and fetch_time_in_seconds + expiry_in_seconds > :timeInSeconds")
  public suspend fun getContentItemsForLayout(layoutItemType: LayoutItemTypeEntity, timeInSeconds: Long): Int

  /** Counts the unseen items of a layout fetched after the given time in seconds. */
  @Query(value = "SELECT COUNT(id) FROM content_items where layout_item_type = :layoutItemType and is_seen = 0 and fetch_time_in_seconds > :earlierThanTime")
  public suspend fun getContentItemsForLayoutWithTime(layoutItemType: LayoutItemTypeEntity, earlierThanTime: Long): Int

  @Query(value = "DELETE FROM content_items")
  public suspend fun clearContentItems()

  /**
   * With no ORDER BY, which matching row comes back is not fixed. Returns null when the layout has
   * no item other than the given id.
   */
  @Query(value = "SELECT * FROM content_items WHERE layoutItemType = :layoutItemType AND id != :id LIMIT 1")
  public suspend fun getContentItemByLayout(layoutItemType: LayoutItemTypeEntity, id: String): ContentItemEntity?

  @Query(value = "SELECT * FROM content_items WHERE layoutItemType = :layoutItemType AND id > :id ORDER BY id ASC LIMIT 1")
  public suspend fun getNextContentItem(layoutItemType: LayoutItemTypeEntity, id: String): ContentItemEntity?

  @Query(value = """
      SELECT * FROM content_items WHERE source = :source AND layoutItemType = :layoutItemType AND is_seen = 0 LIMIT 1
      """)
  /**
   * Unseen means is_seen is stored as 0.
   */
  public suspend fun getUnseenContentItem(source: BackendSourceEntity, layoutItemType: LayoutItemTypeEntity): ContentItemEntity?

  @Transaction
  public suspend fun getContentItemAndMarkAsSeen(source: BackendSourceEntity, layoutItemType: LayoutItemTypeEntity): ContentItemEntity? {
    // Null when no unseen item matches source and layout; in that case nothing is written.
    val contentItem: ContentItemEntity? = getUnseenContentItem(source, layoutItemType)
    // copy keeps every other field and changes only isSeen.
    val updatedContentItem: ContentItemEntity? = contentItem?.let { it.copy(isSeen = true) }

    // Writing the flag back means a later getUnseenContentItem call with the same arguments no
    // longer returns this row.
    updatedContentItem?.let { it ->
      updateContentItem(it)
    }

    // Returns the copy already marked as seen, not the row as it was stored before the update.
    return updatedContentItem
  }

  @Query(value = """
      SELECT * FROM content_items WHERE id = :id LIMIT 1
      """)
  /**
   * Returns null when no row has the given id.
   */
  public suspend fun getContentItemById(id: String): ContentItemEntity?

  @Query(value = "SELECT * FROM content_items")
  public suspend fun getAllContentItems(): List<ContentItemEntity>

  /**
   * Like getUnseenContentItem, but it returns a matching row whether or not it has been seen.
   */
  @Query(value = """
      SELECT * FROM content_items WHERE source = :source AND layoutItemType = :layoutItemType LIMIT 1
      """)
  public suspend fun getContentItemForSource(source: BackendSourceEntity, layoutItemType: LayoutItemTypeEntity): ContentItemEntity?
}
