package com.lanvora.sharedlibs.analytics.backend

import org.robolectric.RuntimeEnvironment
import com.lanvora.sharedlibs.analytics.backend.core.BackendAnalyticsContext
import com.lanvora.sharedlibs.analytics.backend.core.BackendAnalyticsContextUtil
import com.lanvora.sharedlibs.analytics.backend.core.DeviceInfo
import com.lanvora.sharedlibs.analytics.backend.core.EventNetworkType
import com.lanvora.sharedlibs.analytics.backend.data.network.EventServiceConfig
import com.lanvora.sharedlibs.analytics.backend.di.BackendAnalyticsModule
import com.lanvora.sharedlibs.analytics.core.AnalyticsEvent
import io.grpc.InsecureServerCredentials
import io.grpc.okhttp.OkHttpServerBuilder
import java.net.ServerSocket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import lanvora.services.event.api.EventServiceAPIGrpcKt
import lanvora.services.event.api.EventServiceApi.SendEventsRequest
import lanvora.services.event.api.EventServiceApi.SendEventsResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackendEventsCacheTest {
    private val contextUtil = object : BackendAnalyticsContextUtil {
        override suspend fun getContext() = BackendAnalyticsContext(
            "com.example", "1.0", "device", "", "user", "profile", "ad-id", "", "pseudo", "fb", "inst",
            DeviceInfo("brand", "en", "en_US", "model", "15", "phone", "agent", EventNetworkType.WIFI, null, null, "1080x2400"),
            0L, 0L,
        )
    }

    @Test
    fun aFailedEventIsCachedAndSentWithTheNextTry() = runBlocking {
        val port = ServerSocket(0).use { it.localPort }
        val timeUtil = BackendAnalyticsModule.provideEventTimeUtil()
        val database = BackendAnalyticsModule.provideEventsDatabase(RuntimeEnvironment.getApplication())
        val source = BackendAnalyticsModule.provideBackendEventsSource(
            database,
            BackendAnalyticsModule.provideEventServiceApi(EventServiceConfig("127.0.0.1", port)),
            contextUtil,
            timeUtil,
        )
        val strategy = BackendAnalyticsModule.provideBackendAnalyticsStrategy(source, Dispatchers.IO, object : BackendGlobalParamsFactory {
            override suspend fun getGlobalParams() = mapOf("environment" to "prod")
        })

        // No server listens yet: the send fails and the event goes into the Room cache.
        strategy.logEvent(AnalyticsEvent("c_item_click", mapOf("title" to "Hello")))
        val dao = database.getEventsDao()
        val deadline = System.currentTimeMillis() + 10_000
        while (dao.getLatestEvents().isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val cached = dao.getLatestEvents().single()
        assertEquals("c_item_click", cached.eventName)
        // Stored in seconds, not milliseconds.
        assertTrue(cached.timeStampInSeconds <= TimeUnit.MILLISECONDS.toSeconds(timeUtil.getTimeMillis()))
        assertTrue(cached.timeStampInSeconds > TimeUnit.MILLISECONDS.toSeconds(timeUtil.getTimeMillis()) - 60)

        val requests = LinkedBlockingQueue<SendEventsRequest>()
        val server = OkHttpServerBuilder.forPort(port, InsecureServerCredentials.create())
            .addService(object : EventServiceAPIGrpcKt.EventServiceAPICoroutineImplBase() {
                override suspend fun sendEvents(request: SendEventsRequest): SendEventsResponse {
                    requests.add(request)
                    return SendEventsResponse.getDefaultInstance()
                }
            })
            .build()
            .start()
        try {
            // The channel may still be backing off from the failed connect; the recover worker
            // simply tries again later.
            var request: SendEventsRequest? = null
            val retryDeadline = System.currentTimeMillis() + 20_000
            while (request == null && System.currentTimeMillis() < retryDeadline) {
                source.trySendAndClearCachedEvents()
                request = requests.poll(500, TimeUnit.MILLISECONDS)
            }
            val event = request!!.eventsList.single()
            assertEquals("c_item_click", event.eventName)
            assertEquals(cached.timeStampInSeconds, event.timestamp.seconds)
            assertEquals(mapOf("title" to "Hello", "environment" to "prod"), event.paramsMap)
            assertEquals("user", request.appContext.userId)
            assertTrue(dao.getLatestEvents().isEmpty())
            // Everything fit into one batch, so no lost-data event follows.
            assertEquals(null, requests.poll(300, TimeUnit.MILLISECONDS))
        } finally {
            server.shutdownNow()
            database.close()
        }
    }
}
