/*
 * Exercises the generated gRPC coroutine stubs end to end against two local stub servers, one for
 * the headlines API and one for event ingestion. Servers and channels are fields, so JUnit's new
 * instance per test gives each test fresh ones. tearDown shuts the channels before stopping the
 * servers. Each test checks both the decoded reply and what the server recorded.
 */
package com.lanvora.headlines.proto

import com.lanvora.headlines.stub.EventIngestionStubServer
import com.lanvora.headlines.stub.HeadlinesApiStubServer
import io.grpc.Metadata
import io.grpc.okhttp.OkHttpChannelBuilder
import kotlinx.coroutines.runBlocking
import lanvora.services.event.api.EventServiceAPIGrpcKt
import lanvora.services.event.api.EventServiceApi.Event
import lanvora.services.event.api.EventServiceApi.SendEventsRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class HeadlinesGrpcStubsTest {
    private val headlines = HeadlinesApiStubServer().start()
    private val events = EventIngestionStubServer().start()
    /**
     * usePlaintext turns TLS off for the channel, which dials the port the server started on.
     */
    private val headlinesChannel = OkHttpChannelBuilder.forAddress("localhost", headlines.port).usePlaintext().build()
    private val eventsChannel = OkHttpChannelBuilder.forAddress("localhost", events.port).usePlaintext().build()

    @After
    fun tearDown() {
        headlinesChannel.shutdownNow()
        eventsChannel.shutdownNow()
        headlines.stop()
        events.stop()
    }

    @Test
    fun contentModularFeedPagesThroughTheCoroutineStub() = runBlocking {
        val api = HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub(headlinesChannel)
        // The builder is left unbuilt so the second call can reuse it with the page token added.
        val request = GetContentModularFeedRequest.newBuilder()
            .setAppContext(AppContext.newBuilder().setSessionToken("token-1"))
            .setItemCount(2)

        val first = api.getContentModularFeed(request.build())
        // The second request keeps the session token and the item count of two, and adds the first
        // page's token.
        val second = api.getContentModularFeed(request.setNextPageToken(first.nextPageToken).build())

        assertEquals("Discover", first.feedTitle)
        assertEquals(listOf("hero-1", "group-1"), first.itemsList.map { it.id })
        assertEquals("Local markets open higher", first.getItems(0).contentItem.backendContentItem.articleItem.contentDetails.title)
        assertEquals(MoreButton.NavAction.NAVIGATION_DEFAULT, first.getItems(1).contentGroup.moreButton.navAction)
        assertEquals(listOf("chip-1"), second.itemsList.map { it.id })
        // The first page holds two items and the second holds one, and the second page carries no
        // further token.
        assertFalse(second.hasNextPageToken())
        assertEquals("token-1", (headlines.received[0] as GetContentModularFeedRequest).appContext.sessionToken)
    }

    @Test
    fun sendEventsReachesTheIngestionServer() = runBlocking {
        val api = EventServiceAPIGrpcKt.EventServiceAPICoroutineStub(eventsChannel)

        api.sendEvents(
            SendEventsRequest.newBuilder()
                .addEvents(Event.newBuilder().setEventName("c_unlock").putParams("screen", "lockscreen"))
                .addEvents(Event.newBuilder().setEventName("c_open"))
                .build(),
            Metadata(),
        )

        // Both events arrive in the order they were added to the request.
        assertEquals(listOf("c_unlock", "c_open"), events.events.map { it.eventName })
        assertEquals("lockscreen", events.events[0].paramsMap["screen"])
    }
}
