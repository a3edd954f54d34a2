package com.lanvora.headlines.v2.data.cache.datasource

import com.lanvora.headlines.v2.data.cache.room.dao.ContentMixDao

/** The lockscreen content mix (screen sets and their screens) kept in the cache. */
class CacheContentMixDataSource(private val contentMixDao: ContentMixDao) {
    suspend fun clearContentMix() = contentMixDao.deleteScreenSetAndScreens()
}
