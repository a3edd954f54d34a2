/*
 * Sends a batch of events to the remote event service over gRPC, wrapping them in one request
 * together with a freshly built app context.
 */
package com.lanvora.sharedlibs.analytics.backend.data.network.datasource

import com.lanvora.sharedlibs.analytics.backend.data.network.factories.AppContextFactory
import io.grpc.Metadata
import lanvora.services.event.api.EventServiceAPIGrpcKt.EventServiceAPICoroutineStub
import lanvora.services.event.api.EventServiceApi.Event
import lanvora.services.event.api.EventServiceApi.SendEventsRequest

internal class RemoteSendEventsDataSource(
    private val eventServiceApi: EventServiceAPICoroutineStub,
    private val appContextFactory: AppContextFactory
) {

    /**
     * Each call builds a new app context, so every batch carries the current time. The call passes
     * empty gRPC metadata and suspends until the coroutine stub returns its response.
     */
    suspend fun sendEvents(
        events: List<Event>
    ) = eventServiceApi.sendEvents(
        SendEventsRequest.newBuilder()
            .setAppContext(appContextFactory.create())
            .addAllEvents(events)
            .build(),
        Metadata()
    )
}
