package com.lanvora.headlines.v2.data.cache.datasource

import com.lanvora.headlines.v2.data.cache.room.dao.TopicsDao

/** The cached screen data behind its DAO. */
class CacheTopicsDataSource(private val topicsDao: TopicsDao)
