/*
 * Forwards the settings configuration entity to its Room DAO for saving and reads it back, adding
 * nothing in between.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import com.lanvora.headlines.v2.data.cache.room.dao.SettingsConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.entities.settings.SettingsConfigurationEntity

class CacheSettingsConfigurationDataSource(private val settingsConfigurationDao: SettingsConfigurationDao) {
    suspend fun saveSettingsConfiguration(entity: SettingsConfigurationEntity) =
        settingsConfigurationDao.saveSettingsConfiguration(entity)

    /**
     * Nullable as the DAO returns it, so callers must handle a missing entity.
     */
    suspend fun getSettingsConfiguration(): SettingsConfigurationEntity? = settingsConfigurationDao.getSettingsConfiguration()
}
