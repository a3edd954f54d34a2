package com.lanvora.sharedlibs.analytics.backend.data.cache.datasource

import com.lanvora.sharedlibs.analytics.backend.core.EventTimeUtil
import com.lanvora.sharedlibs.analytics.backend.data.cache.room.dao.EventsDao
import com.lanvora.sharedlibs.analytics.backend.data.cache.room.entities.EventEntity
import java.util.concurrent.TimeUnit

/**
 * Events that could not be sent, kept in the Room events database for at most [EXPIRY_DAYS] days.
 */
class CacheEventDataSource(
    private val eventsDao: EventsDao,
    private val eventTimeUtil: EventTimeUtil,
) {
    suspend fun cacheEvent(eventEntity: EventEntity) = eventsDao.insertEvent(eventEntity)

    /**
     * The newest cached events (at most one batch), newest first.
     */
    suspend fun getCachedEvents(): List<EventEntity> = eventsDao.getLatestEvents()

    /**
     * Deletes the events older than the expiry time and returns how many there were.
     */
    suspend fun deleteExpiredEvents(): Int {
        val expiryTime = expiryTimeInSeconds()
        val count = eventsDao.getEventsBeforeOrAt(expiryTime).size
        eventsDao.deleteExpiredEvents(expiryTime)
        return count
    }

    /**
     * Called after the batch from [getCachedEvents] was sent, with its oldest timestamp: deletes
     * the sent events and splits the older ones that did not fit into the batch into those still
     * kept for the next try and the expired ones, which are deleted.
     */
    suspend fun getCachedEventsSplit(eventCacheDeletionTimeStamp: Long): Pair<List<EventEntity>, List<EventEntity>> {
        eventsDao.deleteEventsBetween(eventCacheDeletionTimeStamp, Long.MAX_VALUE)
        val (eventsToDelete, eventsToKeep) = eventsDao.getEventsBefore(eventCacheDeletionTimeStamp)
            .partition { it.timeStampInSeconds <= expiryTimeInSeconds() }
        eventsDao.deleteEvents(eventsToDelete)
        return eventsToKeep to eventsToDelete
    }

    private fun expiryTimeInSeconds() =
        TimeUnit.MILLISECONDS.toSeconds(eventTimeUtil.getTimeMillis()) - TimeUnit.DAYS.toSeconds(EXPIRY_DAYS)

    companion object {
        const val EXPIRY_DAYS = 7L
    }
}
