package com.lanvora.headlines.v2.data.cache.datasource

import com.lanvora.headlines.v2.data.cache.room.dao.LockscreenConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.LayoutVariantEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.LockscreenConfigurationEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CacheLockscreenConfigurationDataSource(private val lockscreenConfigurationDao: LockscreenConfigurationDao) {
    suspend fun getLockscreenConfiguration(): LockscreenConfigurationEntity? = lockscreenConfigurationDao.getConfiguration()

    suspend fun saveConfiguration(configuration: LockscreenConfigurationEntity) =
        lockscreenConfigurationDao.saveConfiguration(configuration)

    /** The layout variant of the stored configuration, null while none is stored. */
    fun observeLayoutVariantEntity(): Flow<LayoutVariantEntity?> =
        lockscreenConfigurationDao.observeConfiguration().map { it?.layoutVariant }

    /** Drops the stored configuration, so the next read fetches it again. */
    suspend fun delete() = lockscreenConfigurationDao.deleteConfiguration()
}
