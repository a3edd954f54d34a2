/*
 * Keeps modular items per category. getItemsForCategory returns only rows whose categoryId matches
 * (empty when none), and replaceAllItems inserts the list, replacing rows whose keys conflict.
 */
package com.lanvora.headlines.v2.data.cache.room.dao.modular

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanvora.headlines.v2.data.cache.room.entities.modular.plusone.CategoryFeedModularItemEntity

@Dao
interface CategoryFeedModularItemsDao {
    @Query("SELECT * FROM category_feed_modular_items WHERE categoryId = :categoryId")
    suspend fun getItemsForCategory(categoryId: String): List<CategoryFeedModularItemEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun replaceAllItems(items: ArrayList<CategoryFeedModularItemEntity>)
}
