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
  @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
  public suspend fun insertContentItems(imageLst: ArrayList<ContentItemEntity>)

  /**
   * The row is matched by primary key. REPLACE resolves any constraint clash by dropping the
   * conflicting row.
   */
  @Update(onConflict = OnConflictStrategy.Companion.REPLACE)
  public suspend fun updateContentItem(contentItem: ContentItemEntity)

  /**
   * Deleting an id that is not present changes nothing.
   */
  @Query(value = "DELETE FROM content_items WHERE id = :id")
  public suspend fun deleteContentItem(id: Long)

  @Query(value = "DELETE FROM content_items")
  public suspend fun clearContentItems()

  /**
   * Returns some other item with the same layout. With no ORDER BY, which one is not fixed.
   */
  @Query(value = "SELECT * FROM content_items WHERE layoutItemType = :layoutItemType AND id != :id LIMIT 1")
  public suspend fun getContentItemByLayout(layoutItemType: LayoutItemTypeEntity, id: Long): ContentItemEntity?

  @Query(value = "SELECT * FROM content_items WHERE layoutItemType = :layoutItemType AND id > :id LIMIT 1")
  public suspend fun getNextContentItem(layoutItemType: LayoutItemTypeEntity, id: Long): ContentItemEntity?

  @Query(value = """
      SELECT * FROM content_items WHERE source = :source AND layoutItemType = :layoutItemType AND isDisplayed = 0 LIMIT 1
      """)
  /**
   * Unseen means isDisplayed is stored as 0.
   */
  public suspend fun getUnseenContentItem(source: BackendSourceEntity, layoutItemType: LayoutItemTypeEntity): ContentItemEntity?

  @Transaction
  public suspend fun getContentItemAndMarkAsSeen(source: BackendSourceEntity, layoutItemType: LayoutItemTypeEntity): ContentItemEntity? {
    // The read and the update share one transaction, so the returned item and its stored seen flag
    // change together or not at all.
    val contentItem: ContentItemEntity? = getUnseenContentItem(source, layoutItemType)
    // Null when nothing is unseen. Otherwise the caller gets the copy already flagged as
    // displayed.
    val updatedContentItem: ContentItemEntity? = contentItem?.let { it.copy(isDisplayed = true) }

    updatedContentItem?.let { it ->
      updateContentItem(it)
    }

    return updatedContentItem
  }

  @Query(value = """
      SELECT * FROM content_items WHERE id = :id LIMIT 1
      """)
  public suspend fun getContentItemById(id: Long): ContentItemEntity?

  @Query(value = "SELECT * FROM content_items")
  public suspend fun getAllContentItems(): List<ContentItemEntity>

  @Query(value = """
      SELECT * FROM content_items WHERE source = :source AND layoutItemType = :layoutItemType LIMIT 1
      """)
  public suspend fun getContentItemForSource(source: BackendSourceEntity, layoutItemType: LayoutItemTypeEntity): ContentItemEntity?
}
