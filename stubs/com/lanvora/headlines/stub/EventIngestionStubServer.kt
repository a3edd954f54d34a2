// Stand-in for the analytics event ingestion service (gRPC service lanvora.services.event.api.EventServiceAPI),
// which can't be had: a plain grpc-java server on localhost that accepts SendEvents and keeps every request, so
// later calls and tests can read back the events the app sent.
// Start: java -cp <classpath> com.lanvora.headlines.stub.EventIngestionStubServerKt [port, default 50052]
package com.lanvora.headlines.stub

import io.grpc.InsecureServerCredentials
import io.grpc.okhttp.OkHttpServerBuilder
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import lanvora.services.event.api.EventServiceAPIGrpcKt
import lanvora.services.event.api.EventServiceApi.Event
import lanvora.services.event.api.EventServiceApi.SendEventsRequest
import lanvora.services.event.api.EventServiceApi.SendEventsResponse

class EventIngestionStubServer(port: Int = 0) : EventServiceAPIGrpcKt.EventServiceAPICoroutineImplBase() {
    private val server = OkHttpServerBuilder
        .forPort(InetSocketAddress("localhost", port), InsecureServerCredentials.create())
        .addService(this)
        .build()

    /** Every SendEvents request received, in arrival order. */
    val requests: MutableList<SendEventsRequest> = CopyOnWriteArrayList()

    val events: List<Event> get() = requests.flatMap { it.eventsList }

    val port: Int get() = server.port

    fun start() = apply { server.start() }

    fun stop() {
        server.shutdownNow().awaitTermination()
    }

    fun blockUntilShutdown() = server.awaitTermination()

    override suspend fun sendEvents(request: SendEventsRequest): SendEventsResponse {
        requests += request
        return SendEventsResponse.getDefaultInstance()
    }
}

fun main(args: Array<String>) {
    val server = EventIngestionStubServer(args.firstOrNull()?.toInt() ?: 50052).start()
    println("Event ingestion stand-in listening on localhost:${server.port}")
    server.blockUntilShutdown()
}
