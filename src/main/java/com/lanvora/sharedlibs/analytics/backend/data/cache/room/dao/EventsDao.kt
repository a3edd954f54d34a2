/*
 * Gives Room access to the analytics_events table, with range reads and deletes on
 * timeStampInSeconds. The transactional helpers read a range, then delete those rows by entity.
 */
package com.lanvora.sharedlibs.analytics.backend.data.cache.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lanvora.sharedlibs.analytics.backend.data.cache.room.entities.EventEntity

@Dao
interface EventsDao {
    /**
     * REPLACE overwrites a row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEvent(eventEntity: EventEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEvents(eventEntities: List<EventEntity>)

    @Delete
    suspend fun deleteEvent(event: EventEntity)

    @Delete
    suspend fun deleteEvents(events: List<EventEntity>)

    /**
     * Deletes the events from fromTime to toTime, both included.
     */
    @Transaction
    suspend fun deleteEventsBetween(fromTime: Long, toTime: Long) {
        // Reads everything at or before toTime, then keeps timestamps >= fromTime. For example,
        // fromTime 100 and toTime Long.MAX_VALUE remove the rows at 100 and later.
        deleteEvents(getEventsBeforeOrAt(toTime).filter { it.timeStampInSeconds >= fromTime })
    }

    /**
     * Deletes the events at or before expiryTime, one by one.
     */
    @Transaction
    suspend fun deleteExpiredEvents(expiryTime: Long) {
        deleteEvents(getEventsBeforeOrAt(expiryTime))
    }

    @Query("DELETE FROM analytics_events")
    suspend fun deleteAll()

    @Query("DELETE FROM analytics_events WHERE timeStampInSeconds <=?")
    suspend fun deleteExpired(expiryTimeStamp: Long)

    /**
     * Returns rows strictly before fromTime, oldest first; rows exactly at fromTime are left to
     * getEventsBeforeOrAt.
     */
    @Query("SELECT * FROM analytics_events where timeStampInSeconds < ? ORDER BY timeStampInSeconds ASC")
    suspend fun getEventsBefore(fromTime: Long): List<EventEntity>

    @Query("SELECT * FROM analytics_events where timeStampInSeconds <=? ORDER BY timeStampInSeconds ASC")
    suspend fun getEventsBeforeOrAt(toTime: Long): List<EventEntity>

    /**
     * Caps a batch at 499 rows, newest first.
     */
    @Query("SELECT * FROM analytics_events ORDER BY timeStampInSeconds DESC LIMIT 499")
    suspend fun getLatestEvents(): List<EventEntity>
}
