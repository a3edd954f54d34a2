/*
 * Stores topics, replacing any row whose key conflicts on insert, and returns every stored topic,
 * or an empty list when the topics table has none.
 */
package com.lanvora.headlines.v2.data.cache.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanvora.headlines.v2.data.cache.room.entities.settings.TopicEntity

@Dao
interface TopicsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTopics(topicList: ArrayList<TopicEntity>)

    @Query("SELECT * from topics")
    suspend fun getAllTopics(): ArrayList<TopicEntity>
}
