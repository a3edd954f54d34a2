package com.lanvora.headlines.v2.data.cache.datasource

import com.lanvora.headlines.v2.data.cache.room.dao.PersonalizeScreenConfigurationDao

/** The cached screen data behind its DAO. */
class CachePersonalizeScreenConfigurationDataSource(private val personalizeScreenConfigurationDao: PersonalizeScreenConfigurationDao)
