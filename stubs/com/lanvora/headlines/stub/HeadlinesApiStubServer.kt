// Stand-in for the Headlines backend API (gRPC service lanvora.headlines.api.HeadlinesAPI), which can't be had:
// a plain grpc-java server on localhost. It answers each RPC from the protobuf text files in
// stubs/com/lanvora/headlines/stub/data (the build encodes them into stub-data/<Message>.binpb), pages the feed by
// item_count / next_page_token, picks content items by the requested layout types, applies a test's changes to an
// answer, and keeps every request the app sends (topics, upgrade info, notification data, lifeline) for later calls
// and tests to read back.
// Start: java -cp <classpath> com.lanvora.headlines.stub.HeadlinesApiStubServerKt [port, default 50051]
package com.lanvora.headlines.stub

import com.google.protobuf.MessageLite
import com.lanvora.headlines.proto.*
import io.grpc.InsecureServerCredentials
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.okhttp.OkHttpServerBuilder
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class HeadlinesApiStubServer(port: Int = 0) : HeadlinesAPIGrpcKt.HeadlinesAPICoroutineImplBase() {
    private val server = OkHttpServerBuilder
        .forPort(InetSocketAddress("localhost", port), InsecureServerCredentials.create())
        .addService(this)
        .build()

    /** Every request received, in arrival order. */
    val received: MutableList<MessageLite> = CopyOnWriteArrayList()

    /** Topic ids of the last SetTopics call; null until the app sets any. */
    @Volatile
    var selectedTopicIds: List<String>? = null
        private set

    /** The layout variant the lock-screen configuration names: the data file's unless a test sets one. */
    @Volatile
    var layoutVariant: LayoutVariant.Variant? = null

    /** While a test sets this, the content feed answers UNAVAILABLE, as a device without network sees it. */
    @Volatile
    var feedUnavailable = false

    /** Changes a test sets to an answer, by response type, applied to the data file's answer. */
    val changes: MutableMap<Class<out MessageLite>, (MessageLite) -> MessageLite> = ConcurrentHashMap()

    val port: Int get() = server.port

    fun start() = apply { server.start() }

    fun stop() {
        server.shutdownNow().awaitTermination()
    }

    fun blockUntilShutdown() = server.awaitTermination()

    @Suppress("UNCHECKED_CAST")
    private fun <T : MessageLite> load(default: T): T =
        (javaClass.getResourceAsStream("/stub-data/${default.javaClass.simpleName}.binpb")
            ?.use { default.parserForType.parseFrom(it) as T } ?: default)
            .let { changes[default.javaClass]?.invoke(it) as T? ?: it }

    override suspend fun getContentModularFeed(request: GetContentModularFeedRequest): GetContentModularFeedResponse {
        received += request
        if (feedUnavailable) throw StatusException(Status.UNAVAILABLE)
        val all = load(GetContentModularFeedResponse.getDefaultInstance())
        // A category's feed holds that category's content items only, no groups.
        val feed = if (request.categoryId.isEmpty()) all else all.toBuilder().clearItems()
            .addAllItems(all.itemsList.filter { it.hasContentItem() }).build()
        val from = request.nextPageToken.toIntOrNull() ?: 0
        val page = feed.itemsList.drop(from).take(if (request.itemCount > 0) request.itemCount else feed.itemsCount)
        val next = from + page.size
        return feed.toBuilder().clearItems().addAllItems(page)
            .apply { if (next < feed.itemsCount) setNextPageToken(next.toString()) else clearNextPageToken() }
            .build()
    }

    override suspend fun getLockscreenModularFeed(request: GetLockscreenModularFeedRequest) =
        load(GetLockscreenModularFeedResponse.getDefaultInstance()).also { received += request }

    override suspend fun getContentItems(request: GetContentItemsRequest): GetContentItemsResponse {
        received += request
        val wanted = request.screenItemsList.map { it.layoutItemType }.toSet()
        return GetContentItemsResponse.newBuilder()
            .setUserSession(request.userSession.ifEmpty { UUID.randomUUID().toString() })
            .addAllContentItems(load(GetContentItemsResponse.getDefaultInstance()).contentItemsList.filter { it.layoutItemType in wanted })
            .build()
    }

    override suspend fun getLockscreenConfiguration(request: GetLockscreenConfigurationRequest) =
        load(GetLockscreenConfigurationResponse.getDefaultInstance())
            .let { c -> layoutVariant?.let { c.toBuilder().setLayoutVariant(LayoutVariant.newBuilder().setVariant(it)).build() } ?: c }
            .also { received += request }

    override suspend fun getOnboardingConfiguration(request: GetOnboardingConfigurationRequest) =
        load(GetOnboardingConfigurationResponse.getDefaultInstance()).also { received += request }

    override suspend fun getLandingPageConfiguration(request: GetLandingPageConfigurationRequest) =
        load(GetLandingPageConfigurationResponse.getDefaultInstance()).also { received += request }

    override suspend fun getPersonalizeScreenConfiguration(request: GetPersonalizeScreenConfigurationRequest) =
        load(GetPersonalizeScreenConfigurationResponse.getDefaultInstance()).also { received += request }

    override suspend fun getPrivacyConfiguration(request: GetPrivacyConfigurationRequest) =
        load(GetPrivacyConfigurationResponse.getDefaultInstance()).also { received += request }

    override suspend fun getSettingsScreenConfiguration(request: GetSettingsScreenConfigurationRequest) =
        load(GetSettingsScreenConfigurationV2Response.getDefaultInstance()).also { received += request }

    override suspend fun getSettingsScreenConfigurationV2(request: GetSettingsScreenConfigurationV2Request) =
        load(GetSettingsScreenConfigurationV2Response.getDefaultInstance()).also { received += request }

    override suspend fun getInterstitialConfiguration(request: GetInterstitialConfigurationRequest) =
        load(GetInterstitialConfigurationResponse.getDefaultInstance()).also { received += request }

    override suspend fun getTopics(request: GetTopicsRequest): GetTopicsResponse {
        received += request
        val selected = selectedTopicIds
        return GetTopicsResponse.newBuilder().addAllTopics(
            load(GetTopicsResponse.getDefaultInstance()).topicsList.map {
                if (selected == null) it else it.toBuilder().setIsSelected(it.id in selected).build()
            },
        ).build()
    }

    override suspend fun setTopics(request: SetTopicsRequest): SetTopicsResponse {
        received += request
        selectedTopicIds = request.selectedTopicIdsList
        return SetTopicsResponse.getDefaultInstance()
    }

    override suspend fun setAppUpgradeInfo(request: SetAppUpgradeInfoRequest): SetAppUpgradeInfoResponse {
        received += request
        return SetAppUpgradeInfoResponse.getDefaultInstance()
    }

    override suspend fun setNotificationData(request: SetNotificationDataRequest): SetNotificationDataResponse {
        received += request
        return SetNotificationDataResponse.getDefaultInstance()
    }

    override suspend fun lifeline(request: LifelineDataRequest): LifelineDataResponse {
        received += request
        return LifelineDataResponse.getDefaultInstance()
    }
}

fun main(args: Array<String>) {
    val server = HeadlinesApiStubServer(args.firstOrNull()?.toInt() ?: 50051).start()
    println("Headlines API stand-in listening on localhost:${server.port}")
    server.blockUntilShutdown()
}
