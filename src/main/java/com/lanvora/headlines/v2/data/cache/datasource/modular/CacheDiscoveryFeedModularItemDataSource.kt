/*
 * Forwards discovery feed modular items to their Room DAO and returns every stored item, with no
 * filtering or conversion.
 */
package com.lanvora.headlines.v2.data.cache.datasource.modular

import com.lanvora.headlines.v2.data.cache.room.dao.modular.DiscoveryFeedModularItemsDao
import com.lanvora.headlines.v2.data.cache.room.entities.modular.plusone.DiscoveryFeedModularItemEntity

class CacheDiscoveryFeedModularItemDataSource(private val discoveryFeedModularItemsDao: DiscoveryFeedModularItemsDao) {
    /**
     * Passes the list as given, with no ArrayList copy.
     */
    suspend fun insert(items: List<DiscoveryFeedModularItemEntity>) = discoveryFeedModularItemsDao.insert(items)

    suspend fun getAll(): List<DiscoveryFeedModularItemEntity> = discoveryFeedModularItemsDao.getAll()
}
