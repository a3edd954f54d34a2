/*
 * Runs the URL event tracker from UrlEventTrackerModule with a real OkHttpClient against a JDK
 * HttpServer on a free loopback port. The server records each request URI in a blocking queue and
 * answers 404 for /missing and 200 for any other path. The monitor's analytics events are
 * collected, so tests can check both what reached the network and what was reported as a failure.
 */
package com.lanvora.sharedlibs.urlevent

import com.lanvora.sharedlibs.analytics.core.AnalyticsEvent
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy
import com.lanvora.sharedlibs.urlevent.analytics.UrlEventMonitor
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UrlEventTrackerTest {
    private val requests = LinkedBlockingQueue<String>()
    private val events = CopyOnWriteArrayList<AnalyticsEvent>()
    /**
     * Port 0 lets the system pick a free port. The server starts during construction, so base can
     * read the port.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            requests.add(exchange.requestURI.toString())
            val status = if (exchange.requestURI.path == "/missing") 404 else 200
            // A length of -1 sends the status with no response body.
            exchange.sendResponseHeaders(status, -1)
            exchange.close()
        }
        start()
    }
    private val base = "http://127.0.0.1:${server.address.port}"
    private val tracker = UrlEventTrackerModule.provideUrlEventTracker(
        OkHttpClient(),
        UrlEventMonitor(object : AnalyticsStrategy {
            override fun logEvent(event: AnalyticsEvent) { events.add(event) }
        }),
    )

    /**
     * Stops the server with no delay after each test.
     */
    @After
    fun stop() = server.stop(0)

    @Test
    fun impressionPixelsReachTheServerInOrderAndBlankUrlsAreSkipped() {
        // The blank entry sits between the two valid pixels.
        tracker.trackImpressionEvent(listOf("$base/pixel?l1=a", " ", "$base/pixel?l1=b"))

        assertEquals("/pixel?l1=a", requests.poll(10, TimeUnit.SECONDS))
        assertEquals("/pixel?l1=b", requests.poll(10, TimeUnit.SECONDS))
        // The third poll waits 300 ms and expects nothing, which shows the blank URL sent no
        // request.
        assertEquals(null, requests.poll(300, TimeUnit.MILLISECONDS))
        // Pixels answered with 200 log no monitor events.
        assertTrue(events.isEmpty())
    }

    @Test
    fun aFailedClickPixelIsReportedToTheMonitor() {
        tracker.trackClickEvent(listOf("$base/missing"))

        assertEquals("/missing", requests.poll(10, TimeUnit.SECONDS))
        val deadline = System.currentTimeMillis() + 10_000
        // The failure is reported asynchronously, so the list is polled for up to ten seconds.
        while (events.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(UrlEventMonitor.URL_EVENT_FAIL, events.single().name)
        // The reported url is the full URL as it was passed in, not only the path.
        assertEquals("$base/missing", events.single().params["url"])
    }
}
