/*
 * Reads and records whether the essential configuration has been synced, using the configuration
 * state cached by the data source. Callers can check once with the suspend query or observe
 * changes as a flow, and both read a missing cached state as false.
 */
package com.lanvora.headlines.v2.domain.model.repository

import com.lanvora.headlines.v2.data.cache.datasource.CacheConfigurationStateDataSource
import com.lanvora.headlines.v2.data.cache.room.entities.ConfigurationStateEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ConfigurationStateRepository(
    private val cacheConfigurationStateDataSource: CacheConfigurationStateDataSource
) {
    suspend fun hasEssentialConfigs(): Boolean {
        return cacheConfigurationStateDataSource.getConfigurationState()?.essentialConfigSyncState ?: false
    }

    fun hasEssentialConfigsFlow(): Flow<Boolean> {
        return cacheConfigurationStateDataSource.observeConfigurationState().map { it?.essentialConfigSyncState ?: false }
    }

    /**
     * This only ever writes true, and nothing here resets the flag to false.
     */
    suspend fun setEssentialConfigs() {
        cacheConfigurationStateDataSource.setConfigurationState(
            configurationState = ConfigurationStateEntity(
                1,
                essentialConfigSyncState = true
            )
        )
    }
}
