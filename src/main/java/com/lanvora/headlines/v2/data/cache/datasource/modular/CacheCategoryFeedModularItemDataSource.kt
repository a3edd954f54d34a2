/*
 * Forwards category feed modular items to their Room DAO and reads them back filtered by category
 * id.
 */
package com.lanvora.headlines.v2.data.cache.datasource.modular

import com.lanvora.headlines.v2.data.cache.room.dao.modular.CategoryFeedModularItemsDao
import com.lanvora.headlines.v2.data.cache.room.entities.modular.plusone.CategoryFeedModularItemEntity

class CacheCategoryFeedModularItemDataSource(private val categoryFeedModularItemsDao: CategoryFeedModularItemsDao) {
    /**
     * ArrayList(items) hands the DAO a new list, so later changes to the caller's list do not
     * reach it.
     */
    suspend fun insertItems(items: List<CategoryFeedModularItemEntity>) =
        categoryFeedModularItemsDao.replaceAllItems(ArrayList(items))

    suspend fun getItemsByCategory(categoryId: String): List<CategoryFeedModularItemEntity> =
        categoryFeedModularItemsDao.getItemsForCategory(categoryId)
}
