package com.lanvora.headlines.v2.data.cache.datasource

import com.lanvora.headlines.v2.data.cache.room.dao.OnboardingConfigurationDao

/** The cached onboarding configuration behind its DAO. */
class CacheOnboardingConfigurationDataSource(private val onboardingConfigurationDao: OnboardingConfigurationDao)
