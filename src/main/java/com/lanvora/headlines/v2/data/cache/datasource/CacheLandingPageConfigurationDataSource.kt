/*
 * Forwards landing page configuration reads and writes straight to its Room DAO, with no caching
 * or conversion of its own.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import com.lanvora.headlines.v2.data.cache.room.dao.LandingPageConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.entities.landing.LandingPageEntity

class CacheLandingPageConfigurationDataSource(private val landingPageConfigurationDao: LandingPageConfigurationDao) {
    suspend fun saveLandingPageEntity(entity: LandingPageEntity) =
        landingPageConfigurationDao.saveLandingPageConfiguration(entity)

    /**
     * Nullable as the DAO gives it, so callers must handle the case where no entity is stored.
     */
    suspend fun getLandingPageEntity(): LandingPageEntity? = landingPageConfigurationDao.getLandingPageConfiguration()
}
