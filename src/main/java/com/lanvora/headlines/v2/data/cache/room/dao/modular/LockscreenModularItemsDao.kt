/*
 * Stores lockscreen modular items, reads them all back as a list, and swaps the whole stored set
 * at once through replaceAndSaveModularItems.
 */
package com.lanvora.headlines.v2.data.cache.room.dao.modular

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lanvora.headlines.v2.data.cache.room.entities.modular.lockscreen.LockscreenModularItemEntity

@Dao
interface LockscreenModularItemsDao {
    // Clears the stored items before saving the new ones.
    @Transaction
    suspend fun replaceAndSaveModularItems(lockscreenModularItemEntityList: ArrayList<LockscreenModularItemEntity>) {
        // Deletion must come first, because after the insert it would wipe the new items. Because
        // of @Transaction, a failed insert leaves the old items in place.
        deleteAll()
        insertItems(lockscreenModularItemEntityList)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertItems(items: List<LockscreenModularItemEntity>)

    @Query("delete from lockscreen_modular_items")
    suspend fun deleteAll()

    @Query("SELECT * from lockscreen_modular_items")
    suspend fun getAllItems(): ArrayList<LockscreenModularItemEntity>
}
