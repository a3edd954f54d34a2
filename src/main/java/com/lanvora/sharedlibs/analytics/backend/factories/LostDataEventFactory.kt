/*
 * Builds a c_lost_data EventEntity stamped with the current time in seconds; its params report how
 * many cached events were kept and how many were deleted.
 */
package com.lanvora.sharedlibs.analytics.backend.factories

import com.lanvora.sharedlibs.analytics.backend.core.EventTimeUtil
import com.lanvora.sharedlibs.analytics.backend.data.cache.room.entities.EventEntity
import java.util.concurrent.TimeUnit

/**
 * Builds the event that reports cached events that were not sent with the last batch.
 */
class LostDataEventFactory(private val eventTimeUtil: EventTimeUtil) {
    /**
     * Counts are sent as strings; for example, 3 kept and 2 deleted give kept_events "3" and
     * deleted_events "2".
     */
    fun createLostDataEvent(eventsToKeep: List<EventEntity>, eventsToDelete: List<EventEntity>) = EventEntity(
        id = 0,
        timeStampInSeconds = TimeUnit.MILLISECONDS.toSeconds(eventTimeUtil.getTimeMillis()),
        eventName = LOST_DATA_EVENT,
        params = mapOf(
            "kept_events" to eventsToKeep.size.toString(),
            "deleted_events" to eventsToDelete.size.toString(),
        ),
    )

    companion object {
        const val LOST_DATA_EVENT = "c_lost_data"
    }
}
