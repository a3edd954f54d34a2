/*
 * Sends analytics events to a backend and keeps a local cache of those that could not be
 * delivered. sendEvent tries one immediate remote send and caches the entity only if that send
 * throws. trySendAndClearCachedEvents later replays the whole cache in one batch. On failure it
 * only prunes expired entries; on success it passes the last cached timestamp to
 * verifyIfAnyLostDataEventToSendAndClearCachedEvents, which sends one lost-data event built from
 * the cache split at that time.
 */
package com.lanvora.sharedlibs.analytics.backend.repository

import com.lanvora.sharedlibs.analytics.backend.BackendEventsSource
import com.lanvora.sharedlibs.analytics.backend.core.EventTimeUtil
import com.lanvora.sharedlibs.analytics.backend.data.cache.datasource.CacheEventDataSource
import com.lanvora.sharedlibs.analytics.backend.data.cache.room.entities.EventEntity
import com.lanvora.sharedlibs.analytics.backend.data.network.datasource.RemoteSendEventsDataSource
import com.lanvora.sharedlibs.analytics.backend.factories.LostDataEventFactory
import com.lanvora.sharedlibs.analytics.backend.repository.model.mappers.toProto
import java.util.concurrent.TimeUnit
import timber.log.Timber

class BackendEventsRepository internal constructor(
    private val cacheEventDataSource: CacheEventDataSource,
    private val remoteSendEventsDataSource: RemoteSendEventsDataSource,
    private val lostDataEventFactory: LostDataEventFactory,
    private val eventTimeUtil: EventTimeUtil,
) : BackendEventsSource {

    override suspend fun sendEvent(
        eventName: String,
        params: LinkedHashMap<String, Any?>,
    ) {
        val eventEntity = EventEntity(
            id = 0,
            timeStampInSeconds = TimeUnit.MILLISECONDS.toSeconds(eventTimeUtil.getTimeMillis()),
            eventName = eventName,
            params = params,
        )
        // The entity, not the proto, is what gets cached on failure, so it is converted again when
        // the cache is replayed.
        val event = eventEntity.toProto()
        try {
            remoteSendEventsDataSource.sendEvents(listOf(event))
        } catch (e: Throwable) {
            Timber.d(e, "BACKEND_EVENT - Failed to send event: $eventName, caching it.")
            // Keep the unsent event so the recover worker can retry it later
            cacheEventDataSource.cacheEvent(eventEntity)
            // Returning here skips the success log below.
            return
        }
        Timber.d("BACKEND_EVENT - backend send event: $eventName " +
            "type=${params["type"]} source=${params["source"]} title=${params["title"]}")
    }

    override suspend fun trySendAndClearCachedEvents() {
        val events = cacheEventDataSource.getCachedEvents()
        if (events.isEmpty()) {
            Timber.d("EVENTS_RECOVER_WORKER - no events to send")
            return
        } else {
            Timber.d("EVENTS_RECOVER_WORKER - trying to send ${events.size} events")
        }

        // The whole cache goes out as one batch, so one failed call keeps all of it cached, apart
        // from what deleteExpiredEvents removes.
        val protoEvents = events.map { it.toProto() }

        try {
            remoteSendEventsDataSource.sendEvents(protoEvents)
        } catch (e: Throwable) {
            Timber.d(e, "EVENTS_RECOVER_WORKER - failed to send ${events.size} events")
            clearExpiredEvents()
            return
        }

        verifyIfAnyLostDataEventToSendAndClearCachedEvents(
            eventCacheDeletionTimeStamp = events.last().timeStampInSeconds
        )
        Timber.d("EVENTS_RECOVER_WORKER - successfully sent ${events.size} events")
    }

    suspend fun clearExpiredEvents() {
        // The count is used only for logging, and zero deletions log nothing.
        val count = cacheEventDataSource.deleteExpiredEvents()
        if (count > 0) {
            Timber.d("EVENTS_RECOVER_WORKER - cleared $count expired events from cache")
        }
    }

    suspend fun verifyIfAnyLostDataEventToSendAndClearCachedEvents(eventCacheDeletionTimeStamp: Long) {
        val (eventsToKeep, eventsToDelete) = cacheEventDataSource.getCachedEventsSplit(eventCacheDeletionTimeStamp)

        // When both lists are empty, no lost-data event is created or sent.
        if (eventsToKeep.isNotEmpty() || eventsToDelete.isNotEmpty()) {
            val lostDataEventEntity = lostDataEventFactory.createLostDataEvent(eventsToKeep, eventsToDelete)

            try {
                remoteSendEventsDataSource.sendEvents(listOf(lostDataEventEntity.toProto()))
            } catch (e: Throwable) {
                Timber.d(e, "Failed to send lost data event")
                // A failed lost-data send is only logged here and is neither retried nor cached.
                return
            }
            Timber.d("Lost Data event successfully sent")
        }
    }
}
