/*
 * Forwards privacy configuration entities to a DAO for saving, adding no logic of its own.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import com.lanvora.headlines.v2.data.cache.room.dao.PrivacyConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.entities.privacy.PrivacyConfigurationEntity

class CachePrivacyConfigurationDataSource(private val privacyConfigurationDao: PrivacyConfigurationDao) {
    /**
     * Suspends until the DAO save finishes, and any exception it throws reaches the caller
     * uncaught.
     */
    suspend fun savePrivacyConfiguration(entity: PrivacyConfigurationEntity) {
        privacyConfigurationDao.savePrivacyConfiguration(entity)
    }
}
