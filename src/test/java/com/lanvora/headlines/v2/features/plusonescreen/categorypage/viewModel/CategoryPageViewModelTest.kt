/*
 * Builds a CategoryPageViewModel with real repositories wired to an in-process gRPC stub server
 * and an in-memory Room database, then checks the state it settles in after loading. A request
 * travels from the view model through CategoryFeedModularRepository and
 * RemoteContentModularFeedDataSource, over a plaintext channel, to the stub, which records each
 * request it receives. Under Robolectric the main looper only runs queued work when the test
 * drains it, so the test polls the state flow and idles the looper until loading ends or ten
 * seconds pass. Server, channel and database are instance fields, created per test instance and
 * released in tearDown.
 */
package com.lanvora.headlines.v2.features.plusonescreen.categorypage.viewModel

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import com.lanvora.headlines.proto.GetContentModularFeedRequest
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.stub.HeadlinesApiStubServer
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.modular.CacheCategoryFeedModularItemDataSource
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.datasource.modular.plusone.RemoteContentModularFeedDataSource
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import com.lanvora.headlines.v2.domain.model.repository.modular.ModularRepository
import com.lanvora.headlines.v2.domain.model.repository.modular.plusone.CategoryFeedModularRepository
import com.lanvora.headlines.v2.domain.model.utils.ProviderAddOnTrackerUtil
import com.lanvora.headlines.v2.features.plusonescreen.categorypage.ads.CategoryFeedAdConfigHolder
import com.lanvora.headlines.v2.features.plusonescreen.categorypage.ads.CategoryFeedAdsForegroundLoader
import com.lanvora.headlines.v2.tracking.analytics.modular.ModularTracker
import com.lanvora.lib.ads.attribution.AttributionHandler
import com.lanvora.lib.ads.utils.AdComponentProviderPreview
import com.lanvora.lib.ads.utils.AdItemsCollector
import com.lanvora.sharedlibs.analytics.core.AnalyticsEvent
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy
import com.lanvora.sharedlibs.urlevent.tracker.UrlEventTracker
import io.grpc.okhttp.OkHttpChannelBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The category page loads its category's items from the stand-in headlines server. */
@RunWith(RobolectricTestRunner::class)
class CategoryPageViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The stub starts when the test instance is constructed, so its port is known before the
     * channel on the next line is built.
     */
    private val server = HeadlinesApiStubServer().start()
    /**
     * usePlaintext turns TLS off on the channel, so it connects to the local stub without
     * certificates.
     */
    private val channel = OkHttpChannelBuilder.forAddress("localhost", server.port).usePlaintext().build()
    /**
     * Room rejects queries on the main thread unless allowMainThreadQueries is set. The DAOs here
     * may be reached from coroutines on Dispatchers.Main.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, HeadlinesDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun tearDown() {
        // Releases the client channel first, then the stub, then the database. shutdownNow cancels
        // any call still in flight instead of waiting for it.
        channel.shutdownNow()
        server.stop()
        db.close()
    }

    @Test
    fun categoryPageShowsItsItems() {
        // An unstubbed Mockito mock answers every config lookup with Mockito's default values.
        val remoteConfig = mock(HeadlinesRemoteConfig::class.java) // Firebase does not start here
        // The ad loader and the attribution handler share this scope. Its work runs only when the
        // test idles the main looper.
        val scope = CoroutineScope(Dispatchers.Main)
        // The category_id and category_title entries act as the route arguments. The title
        // assertion and the categoryId the server receives both come from them.
        val viewModel = CategoryPageViewModel(
            SavedStateHandle(mapOf("category_id" to "sports", "category_title" to "Sports")),
            CategoryFeedModularRepository(
                CacheSessionDataSource(context),
                RemoteContentModularFeedDataSource(HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub(channel), NetworkCallAuthenticator(), AppContextFactory(context)),
                CacheCategoryFeedModularItemDataSource(db.categoryFeedModularItemsDao()),
            ),
            ModularTracker(object : AnalyticsStrategy { override fun logEvent(event: AnalyticsEvent) {} }),
            ProviderAddOnTrackerUtil(remoteConfig, TimeUtilImpl()),
            mock(ConnectionTypeUtil::class.java),
            ModularRepository(CacheLockscreenConfigurationDataSource(db.lockscreenConfigurationDao()), AndroidVersionUtil(), remoteConfig),
            CategoryFeedAdsForegroundLoader(AdComponentProviderPreview, scope, CategoryFeedAdConfigHolder()),
            AdItemsCollector(),
            AdComponentProviderPreview,
            CategoryFeedAdConfigHolder(),
            AttributionHandler(null, scope, remoteConfig),
            mock(UrlEventTracker::class.java),
        )

        // The container starts (onCreate) on its first subscriber, as the screen subscribes.
        val subscriber = CoroutineScope(Dispatchers.Main).launch { viewModel.container.stateFlow.collect {} }
        // The ten-second ceiling ends the loop if the load gets stuck, and the assertions then
        // fail on whatever state was reached.
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.container.stateFlow.value.isLoading && System.currentTimeMillis() < deadline) {
            // idle runs every task queued on the main looper, which is where Dispatchers.Main
            // coroutines resume. The short sleep gives gRPC responses on other threads time to
            // post back before the next pass.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Cancelling the collector keeps it from outliving the test.
        subscriber.cancel()

        val state = viewModel.container.stateFlow.value
        assertEquals("Sports", state.title)
        // Order matters here: the ids must match the stub's response in sequence.
        assertEquals(listOf("hero-1", "chip-1"), state.items.map { it.id }) // a category feed holds content items only
        // The last recorded request is cast to GetContentModularFeedRequest. The cast fails if
        // another request type came last. This line shows that the id from SavedStateHandle
        // reached the wire.
        assertEquals("sports", (server.received.last() as GetContentModularFeedRequest).categoryId)
    }
}
