/*
 * Passes configuration state reads, observation and writes straight through to
 * ConfigurationStateDao.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import com.lanvora.headlines.v2.data.cache.room.dao.ConfigurationStateDao
import com.lanvora.headlines.v2.data.cache.room.entities.ConfigurationStateEntity
import kotlinx.coroutines.flow.Flow

class CacheConfigurationStateDataSource(private val configurationStateDao: ConfigurationStateDao) {
    /**
     * One-shot read; the result is nullable, so callers must handle having no stored state.
     */
    suspend fun getConfigurationState(): ConfigurationStateEntity? = configurationStateDao.getConfigurationState()

    /**
     * A stream of the state for callers that react to changes; its values are typed nullable too.
     */
    fun observeConfigurationState(): Flow<ConfigurationStateEntity?> = configurationStateDao.observeConfigurationState()

    suspend fun setConfigurationState(configurationState: ConfigurationStateEntity) =
        configurationStateDao.insertConfigurationState(configurationState)
}
