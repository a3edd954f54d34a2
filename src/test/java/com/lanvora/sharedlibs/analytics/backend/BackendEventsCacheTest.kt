/*
 * Runs the backend analytics pipeline against EventIngestionStubServer and a Room EventsDatabase,
 * checking both the server's recorded requests and the rows left in the DAO. Events are either
 * logged through the strategy or inserted straight into the cache, and then
 * trySendAndClearCachedEvents is driven by hand. Each test builds its own database and event
 * source through BackendAnalyticsModule. All tests share one context util and one time util, so
 * "now" in the assertions and the timestamps written to the cache come from the same clock. Every
 * test stops the server and closes the database in finally, so a failed assertion leaves neither
 * open.
 */
package com.lanvora.sharedlibs.analytics.backend

import org.robolectric.RuntimeEnvironment
import com.lanvora.sharedlibs.analytics.backend.core.BackendAnalyticsContext
import com.lanvora.sharedlibs.analytics.backend.core.BackendAnalyticsContextUtil
import com.lanvora.sharedlibs.analytics.backend.core.DeviceInfo
import com.lanvora.sharedlibs.analytics.backend.core.EventNetworkType
import com.lanvora.sharedlibs.analytics.backend.data.cache.room.EventsDatabase
import com.lanvora.sharedlibs.analytics.backend.data.cache.room.entities.EventEntity
import com.lanvora.sharedlibs.analytics.backend.data.network.EventServiceConfig
import com.lanvora.sharedlibs.analytics.backend.di.BackendAnalyticsModule
import com.lanvora.headlines.stub.EventIngestionStubServer
import com.lanvora.sharedlibs.analytics.core.AnalyticsEvent
import java.net.ServerSocket
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackendEventsCacheTest {
    /**
     * Returned for every send. Its "user" value is what the first test expects to see as
     * appContext.userId in the request.
     */
    private val contextUtil = object : BackendAnalyticsContextUtil {
        override suspend fun getContext() = BackendAnalyticsContext(
            "com.example", "1.0", "device", "", "user", "profile", "ad-id", "", "pseudo", "fb", "inst",
            DeviceInfo("brand", "en", "en_US", "model", "15", "phone", "agent", EventNetworkType.WIFI, null, null, "1080x2400"),
            0L, 0L,
        )
    }

    /**
     * Shared by the source and the assertions, so the seconds computed in the tests and the
     * seconds stored in the cache agree.
     */
    private val timeUtil = BackendAnalyticsModule.provideEventTimeUtil()

    /**
     * Points the event service API at localhost on the given port. Nothing need be listening there
     * yet, and the first test relies on that.
     */
    private fun eventsSource(database: EventsDatabase, port: Int) = BackendAnalyticsModule.provideBackendEventsSource(
        database,
        BackendAnalyticsModule.provideEventServiceApi(EventServiceConfig("localhost", port)),
        contextUtil,
        timeUtil,
    )

    @Test
    fun aFailedEventIsCachedAndSentWithTheNextTry() = runBlocking {
        // Binding port 0 and closing the socket at once gives a port that is free but has no
        // listener, so the first send fails to connect.
        val port = ServerSocket(0).use { it.localPort }
        val database = BackendAnalyticsModule.provideEventsDatabase(RuntimeEnvironment.getApplication())
        val source = eventsSource(database, port)
        // Adds environment=prod to every event. That is why the sent params map has two entries
        // although only title was logged.
        val strategy = BackendAnalyticsModule.provideBackendAnalyticsStrategy(source, Dispatchers.IO, object : BackendGlobalParamsFactory {
            override suspend fun getGlobalParams() = mapOf("environment" to "prod")
        })

        // No server listens yet: the send fails and the event goes into the Room cache.
        strategy.logEvent(AnalyticsEvent("c_item_click", mapOf("title" to "Hello")))
        val dao = database.getEventsDao()
        // logEvent returns before the failed send has been cached, so the DAO is polled every 20
        // ms for up to ten seconds.
        val deadline = System.currentTimeMillis() + 10_000
        while (dao.getLatestEvents().isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // single() also fails if the event was cached more than once.
        val cached = dao.getLatestEvents().single()
        assertEquals("c_item_click", cached.eventName)
        // Stored in seconds, not milliseconds.
        assertTrue(cached.timeStampInSeconds <= TimeUnit.MILLISECONDS.toSeconds(timeUtil.getTimeMillis()))
        // The value must fall within the last 60 seconds. A millisecond value stored in the
        // seconds column would break the upper bound above.
        assertTrue(cached.timeStampInSeconds > TimeUnit.MILLISECONDS.toSeconds(timeUtil.getTimeMillis()) - 60)

        // The server starts on the same port the failed send used.
        val server = EventIngestionStubServer(port).start()
        try {
            // The channel may still be backing off from the failed connect; the recover worker
            // simply tries again later.
            val retryDeadline = System.currentTimeMillis() + 20_000
            // Retries every half second for up to 20 seconds until the server has recorded at
            // least one request.
            while (server.requests.isEmpty() && System.currentTimeMillis() < retryDeadline) {
                source.trySendAndClearCachedEvents()
                Thread.sleep(500)
            }
            val request = server.requests.first()
            val event = request.eventsList.single()
            assertEquals("c_item_click", event.eventName)
            // The cached second-resolution timestamp reaches the protobuf timestamp's seconds
            // unchanged.
            assertEquals(cached.timeStampInSeconds, event.timestamp.seconds)
            assertEquals(mapOf("title" to "Hello", "environment" to "prod"), event.paramsMap)
            assertEquals("user", request.appContext.userId)
            // A successful send removes the event from the cache.
            assertTrue(dao.getLatestEvents().isEmpty())
            // Everything fit into one batch, so no lost-data event follows.
            Thread.sleep(300)
            assertEquals(1, server.requests.size)
        } finally {
            server.stop()
            database.close()
        }
    }

    @Test
    fun eventsBeyondOneBatchAreReportedAsLostDataAndOnlyUnexpiredOnesAreKept() = runBlocking {
        // Here the server listens from the start, on a port it picks itself.
        val server = EventIngestionStubServer().start()
        val database = BackendAnalyticsModule.provideEventsDatabase(RuntimeEnvironment.getApplication())
        val source = eventsSource(database, server.port)
        val now = TimeUnit.MILLISECONDS.toSeconds(timeUtil.getTimeMillis())
        val dao = database.getEventsDao()
        try {
            // 499 recent events fill one batch; one older event is still valid, one has expired.
            dao.insertEvents((1..499).map { EventEntity(0, now - 60 + it % 50, "c_recent", mapOf("i" to it.toString())) })
            // One event is one day old and one is eight days old. The expected kept and deleted
            // counts put the expiry limit somewhere between one and eight days.
            dao.insertEvents(listOf(
                EventEntity(0, now - TimeUnit.DAYS.toSeconds(1), "c_old", emptyMap()),
                EventEntity(0, now - TimeUnit.DAYS.toSeconds(8), "c_expired", emptyMap()),
            ))

            // Called on the source directly; the strategy is not involved.
            source.trySendAndClearCachedEvents()

            // The first request carries all 499 recent events.
            assertEquals(499, server.requests[0].eventsList.count { it.eventName == "c_recent" })
            // The second request holds a single c_lost_data event. Its params count c_old as kept
            // and c_expired as deleted.
            val lostData = server.requests[1].eventsList.single()
            assertEquals("c_lost_data", lostData.eventName)
            assertEquals(mapOf("kept_events" to "1", "deleted_events" to "1"), lostData.paramsMap)
            // After the run, only the older event that has not expired stays in the cache.
            assertEquals(listOf("c_old"), dao.getLatestEvents().map { it.eventName })
        } finally {
            server.stop()
            database.close()
        }
    }

    @Test
    fun aCachedWholeNumberParamIsSentAsItWasLogged() = runBlocking {
        val server = EventIngestionStubServer().start()
        val database = BackendAnalyticsModule.provideEventsDatabase(RuntimeEnvironment.getApplication())
        val source = eventsSource(database, server.port)
        try {
            val now = TimeUnit.MILLISECONDS.toSeconds(timeUtil.getTimeMillis())
            // The params are stored as Int 3 and Double 0.5.
            database.getEventsDao().insertEvents(listOf(EventEntity(0, now, "c_item_click", mapOf("position" to 3, "ratio" to 0.5))))

            source.trySendAndClearCachedEvents()

            // The whole number arrives as "3", not "3.0", and the fraction arrives as "0.5".
            assertEquals(mapOf("position" to "3", "ratio" to "0.5"), server.requests[0].eventsList.single().paramsMap)
        } finally {
            server.stop()
            database.close()
        }
    }
}
