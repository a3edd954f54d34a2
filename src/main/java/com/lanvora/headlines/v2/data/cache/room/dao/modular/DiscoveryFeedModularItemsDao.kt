/*
 * Declares the Room queries for discovery feed items and a transaction method that swaps the
 * stored items for a new list, so the delete and the insert commit together.
 */
package com.lanvora.headlines.v2.data.cache.room.dao.modular

import androidx.room.Dao
import androidx.room.Transaction
import com.lanvora.headlines.v2.data.cache.room.entities.modular.plusone.DiscoveryFeedModularItemEntity

@Dao
interface DiscoveryFeedModularItemsDao {
    suspend fun deleteAll()

    suspend fun insertAll(items: ArrayList<DiscoveryFeedModularItemEntity>)

    suspend fun insert(items: List<DiscoveryFeedModularItemEntity>)

    suspend fun getAll(): List<DiscoveryFeedModularItemEntity>

    // Clears the stored items before saving the new ones.
    @Transaction
    suspend fun replaceAndSaveModularItems(items: List<DiscoveryFeedModularItemEntity>) {
        // Deleting first matters: reversing the order would remove the items just inserted.
        deleteAll()
        insert(items)
    }
}
