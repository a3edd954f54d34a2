/*
 * Converts between TopicModel and TopicEntity field by field and forwards the results to and from
 * the topics DAO.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import com.lanvora.headlines.v2.core.utils.model.TopicModel
import com.lanvora.headlines.v2.data.cache.room.dao.TopicsDao
import com.lanvora.headlines.v2.data.cache.room.entities.settings.TopicEntity

/** The cached screen data behind its DAO. */
class CacheTopicsDataSource(private val topicsDao: TopicsDao) {
    /**
     * Copies the mapped entities into an ArrayList for the DAO; an empty list still reaches it.
     */
    suspend fun saveTopics(topics: List<TopicModel>) =
        topicsDao.insertTopics(ArrayList(topics.map { TopicEntity(it.id, it.name, it.icon, it.isSelected) }))

    suspend fun getTopics(): List<TopicModel> =
        topicsDao.getAllTopics().map { TopicModel(it.id, it.name, it.icon, it.isSelected) }
}
