/*
 * Forwards lockscreen modular items to their Room DAO as a whole list and reads all of them back.
 */
package com.lanvora.headlines.v2.data.cache.datasource.modular

import com.lanvora.headlines.v2.data.cache.room.dao.modular.LockscreenModularItemsDao
import com.lanvora.headlines.v2.data.cache.room.entities.modular.lockscreen.LockscreenModularItemEntity

class CacheLockscreenModularItemDataSource(private val lockscreenModularItemsDao: LockscreenModularItemsDao) {
    /** Replaces the stored items with [items]. */
    suspend fun saveItems(items: List<LockscreenModularItemEntity>) =
        lockscreenModularItemsDao.replaceAndSaveModularItems(ArrayList(items))

    /**
     * Returns whatever the DAO holds, in the DAO's order, with no filtering here.
     */
    suspend fun getAll(): List<LockscreenModularItemEntity> = lockscreenModularItemsDao.getAllItems()
}
