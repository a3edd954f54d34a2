/*
 * Builds a DiscoveryHomeViewModel from real repositories. These are wired to a gRPC server started
 * in-process, an in-memory Room database and an analytics strategy that records events, with
 * Mockito mocks for a few collaborators such as remote config. loadedViewModel subscribes to the
 * container's state flow, which starts the container, and then drives the main looper until
 * loading ends. Each test then reads the resulting state or sends more input. The tests cover the
 * order of the initial feed, the removal of a failed ad from its group, and the sending of an
 * item's click tracker URL to a local HTTP server.
 */
package com.lanvora.headlines.v2.features.plusonescreen.viewmodel

import android.net.ConnectivityManager
import android.os.Looper
import androidx.room.Room
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.stub.HeadlinesApiStubServer
import com.lanvora.headlines.v2.core.ui.error.ErrorType
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.modular.CacheDiscoveryFeedModularItemDataSource
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.datasource.modular.plusone.RemoteContentModularFeedDataSource
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import com.lanvora.headlines.v2.domain.model.models.ad.GoogleNativeAdItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel.BackendItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel.FrontendItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.FeedModularContentItemModel.FeedModularContentGroup
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.FeedModularContentItemModel.FeedModularContentItem
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularItemInfo
import com.lanvora.headlines.v2.domain.model.repository.modular.ModularRepository
import com.lanvora.headlines.v2.domain.model.repository.modular.plusone.DiscoveryFeedModularRepository
import com.lanvora.headlines.v2.domain.model.utils.ProviderAddOnTrackerUtil
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.features.plusonescreen.ads.DiscoveryFeedAdConfigHolder
import com.lanvora.headlines.v2.features.plusonescreen.ads.DiscoveryFeedAdsForegroundLoader
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.tracking.analytics.modular.ModularTracker
import com.lanvora.lib.ads.attribution.AttributionHandler
import com.lanvora.lib.ads.utils.AdComponentProviderPreview
import com.lanvora.lib.ads.utils.AdItemsCollector
import com.lanvora.sharedlibs.ads.core.GoogleAdProvider
import com.lanvora.sharedlibs.ads.core.nativeads.AdViewType
import com.lanvora.sharedlibs.analytics.core.AnalyticsEvent
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy
import com.lanvora.sharedlibs.urlevent.UrlEventTrackerModule
import com.lanvora.sharedlibs.urlevent.analytics.UrlEventMonitor
import com.sun.net.httpserver.HttpServer
import io.grpc.okhttp.OkHttpChannelBuilder
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The discovery (plus-one) feed loads its groups from the stand-in headlines server. */
@RunWith(RobolectricTestRunner::class)
class DiscoveryHomeViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Started when the test class is constructed. JUnit creates a new instance for each test, so
     * every test gets its own server and port.
     */
    val server = HeadlinesApiStubServer().start()
    /**
     * Plaintext gRPC channel to the local server's port, used by the remote feed data source.
     */
    private val channel = OkHttpChannelBuilder.forAddress("localhost", server.port).usePlaintext().build()
    /**
     * Room normally rejects queries on the main thread, which is the thread this test runs on and
     * idles.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, HeadlinesDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Filled by the analytics strategy given to ModularTracker, so tests can check which events
     * were tracked.
     */
    private val events = mutableListOf<AnalyticsEvent>()

    /**
     * Releases the channel, server and database of this instance so that nothing carries over into
     * the next test.
     */
    @After
    fun tearDown() {
        channel.shutdownNow()
        server.stop()
        db.close()
    }

    /**
     * Builds a new view model on each call. Its data sources share this instance's channel and
     * database.
     */
    fun viewModel(): DiscoveryHomeViewModel {
        val remoteConfig = mock(HeadlinesRemoteConfig::class.java) // Firebase does not start here
        // The view model, the ad loader and the attribution handler all share this Main-dispatcher
        // scope, so their coroutines run only while the main looper is idled.
        val scope = CoroutineScope(Dispatchers.Main)
        // The same preview ad provider goes to both the foreground ad loader and the view model.
        val adComponentProvider = AdComponentProviderPreview
        return DiscoveryHomeViewModel(
            DiscoveryFeedModularRepository(
                CacheSessionDataSource(context),
                RemoteContentModularFeedDataSource(HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub(channel), NetworkCallAuthenticator(), AppContextFactory(context)),
                CacheDiscoveryFeedModularItemDataSource(db.discoveryFeedModularItemsDao()),
                TimeUtilImpl(),
            ),
            ModularTracker(object : AnalyticsStrategy { override fun logEvent(event: AnalyticsEvent) { events += event } }),
            mock(ConnectionTypeUtil::class.java),
            NetworkMonitor(context.getSystemService(ConnectivityManager::class.java)!!),
            scope,
            ModularRepository(CacheLockscreenConfigurationDataSource(db.lockscreenConfigurationDao()), AndroidVersionUtil(), remoteConfig),
            DiscoveryFeedAdsForegroundLoader(adComponentProvider, scope, DiscoveryFeedAdConfigHolder()),
            AttributionHandler(null, scope, remoteConfig),
            ProviderAddOnTrackerUtil(remoteConfig, TimeUtilImpl()),
            AdItemsCollector(),
            adComponentProvider,
            DiscoveryFeedAdConfigHolder(),
            UrlEventTrackerModule.provideUrlEventTracker(OkHttpClient(), UrlEventMonitor(mock(AnalyticsStrategy::class.java))),
        )
    }

    /**
     * Alternates idling the main looper with 20 ms sleeps until the condition holds or 10 seconds
     * pass. The sleeps let work on other threads, such as the gRPC call or the HTTP server, make
     * progress between idles. On timeout it returns without failing, and the assertions that
     * follow decide the result.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun loadedViewModel(): DiscoveryHomeViewModel {
        val viewModel = viewModel()

        // The container starts (onCreate) on its first subscriber, as the screen subscribes.
        val subscriber = CoroutineScope(Dispatchers.Main).launch { viewModel.container.stateFlow.collect {} }
        // The state leaves isLoading once the feed has come back from the server and been applied.
        idleUntil { !viewModel.container.stateFlow.value.isLoading }
        // The collector is only needed to start the container. After it is cancelled, the loaded
        // state can still be read through stateFlow.value.
        subscriber.cancel()
        return viewModel
    }

    @Test
    fun feedLoadsItsGroupsFromTheServer() {
        val viewModel = loadedViewModel()

        val state = viewModel.container.stateFlow.value
        // Expects exactly three feed entries, in the server's order: the hero item, the group and
        // the chip.
        assertEquals(listOf("hero-1", "group-1", "chip-1"), state.feedItems.map { it.id })
        assertEquals(ErrorType.NOTHING, state.errorState)
        assertTrue(events.isNotEmpty()) // the screen view is tracked on start
    }

    @Test
    fun aFeedAdWhoseLoadFailedLeavesItsGroup() {
        val viewModel = loadedViewModel()
        // The screen's subscription, which starts the view model's ad-failure observer.
        val subscriber = CoroutineScope(Dispatchers.Main).launch { viewModel.container.refCountStateFlow.collect {} }
        // Rereads the second feed entry on every call so it always sees the latest state. The cast
        // throws if that entry is not a group.
        fun sports() = (viewModel.container.stateFlow.value.feedItems[1].feedModularContentItemModel as FeedModularContentGroup).modularGroup.items
        // The group's last item is expected to be the frontend ad. Its id and placement are reused
        // below so the failure refers to this exact ad.
        val ad = (sports().last() as FrontendItemModel).frontendAdItemModel

        // Reports a failed load for a native ad that carries the ad's id, the group id "group-1"
        // and the ad's placement.
        viewModel.loadFallback(GoogleNativeAdItemModel(GoogleAdProvider.ADMOB_SDK, AdViewType.VIEW_TYPE_SMALL, 1, 1, ad.id, "group-1", ad.lanvoraAdPlacement, "stub-native-unit", null))
        // The group started with the article and the ad, so a size of 1 means the ad has been
        // removed.
        idleUntil { sports().size == 1 }
        subscriber.cancel()

        // The only item left must be the backend article.
        assertTrue(sports().single() is BackendItemModel)
    }

    @Test
    fun aModularItemClickSendsTheItemsClickTrackerUrls() {
        val requests = LinkedBlockingQueue<String>()
        // Binding to port 0 picks a free port. Each request's URI is queued, and the reply is a
        // 200 with no body, which is what the -1 length means.
        val pixels = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { requests.add(it.requestURI.toString()); it.sendResponseHeaders(200, -1); it.close() }
            start()
        }
        val viewModel = loadedViewModel()
        // The server's hero article, given a click tracker on the local server.
        val hero = (viewModel.container.stateFlow.value.feedItems.first().feedModularContentItemModel as FeedModularContentItem).modularItem
        // Copies the hero item and replaces only its click tracker URLs, pointing them at the
        // local server with a known path.
        val item = (hero as BackendItemModel).backendContentItemModel.let {
            it.copy(trackingConfig = it.trackingConfig.copy(clickTrackerUrls = listOf("http://127.0.0.1:${pixels.address.port}/click/article-1")))
        }

        // The click carries the modified item, so the only tracker the view model can hit is the
        // local one.
        viewModel.handleAction(ModularItemClick(ModularItemInfo(0, 0, "Discover", true, BackendItemModel(item)), null))
        // The tracker request is sent off the main thread, so the loop waits on the queue. The
        // server is then stopped with no delay.
        idleUntil { requests.isNotEmpty() }
        pixels.stop(0)

        // Exactly one request with the tracker's path; requestURI holds the path without the host
        // or port.
        assertEquals(listOf("/click/article-1"), requests.toList())
    }
}
