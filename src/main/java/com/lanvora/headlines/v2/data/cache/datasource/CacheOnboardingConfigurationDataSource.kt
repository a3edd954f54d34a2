/*
 * Passes the onboarding configuration entity between callers and its Room DAO, unchanged in both
 * directions.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import com.lanvora.headlines.v2.data.cache.room.dao.OnboardingConfigurationDao
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.OnboardingConfigurationEntity

/** The cached onboarding configuration behind its DAO. */
class CacheOnboardingConfigurationDataSource(private val onboardingConfigurationDao: OnboardingConfigurationDao) {
    /**
     * The return type is inferred from the DAO call, so a change to the DAO's signature changes
     * this one too.
     */
    suspend fun getOnboardingConfiguration() = onboardingConfigurationDao.getConfiguration()

    suspend fun saveOnboardingConfiguration(configuration: OnboardingConfigurationEntity) =
        onboardingConfigurationDao.insertConfiguration(configuration)
}
