/*
 * Forwards the personalize screen configuration entity to and from its Room DAO without changing
 * it.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import com.lanvora.headlines.v2.data.cache.room.entities.personalize.PersonalizeScreenConfigurationEntity
import com.lanvora.headlines.v2.data.cache.room.dao.PersonalizeScreenConfigurationDao

/** The cached screen data behind its DAO. */
class CachePersonalizeScreenConfigurationDataSource(private val personalizeScreenConfigurationDao: PersonalizeScreenConfigurationDao) {
    suspend fun savePersonalizeScreenConfiguration(entity: PersonalizeScreenConfigurationEntity) =
        personalizeScreenConfigurationDao.savePersonalizeScreenConfiguration(entity)

    /**
     * The return type is inferred from the DAO call, so its nullability is whatever the DAO
     * declares.
     */
    suspend fun getPersonalizeScreenConfiguration() = personalizeScreenConfigurationDao.getPersonalizeScreenConfiguration()
}
