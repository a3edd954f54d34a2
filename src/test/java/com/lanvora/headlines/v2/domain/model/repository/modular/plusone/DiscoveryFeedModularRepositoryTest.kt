/*
 * Wires DiscoveryFeedModularRepository to working collaborators: a gRPC coroutine stub over a
 * plaintext OkHttp channel to a local HeadlinesApiStubServer, an in-memory Room database, the
 * session cache and the real time utility. The tests tell a network load from a cache load by the
 * mapped feed and the requests the server received. They also cover a failed fetch against a
 * stopped server and the mapping of a cached group whose web-view more button has no URL. JUnit
 * builds fresh fields for each test, and tearDown shuts the channel down before stopping the
 * server and closing the database.
 */
package com.lanvora.headlines.v2.domain.model.repository.modular.plusone

import androidx.room.Room
import com.lanvora.headlines.proto.GetContentModularFeedRequest
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.proto.ModularContentGroup
import com.lanvora.headlines.proto.MoreButton
import com.lanvora.headlines.stub.HeadlinesApiStubServer
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.domain.DomainResultFailureReason
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.modular.CacheDiscoveryFeedModularItemDataSource
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.cache.room.entities.modular.plusone.DiscoveryFeedModularItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.modular.plusone.FeedItemType
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.datasource.modular.plusone.ContentModularFeedRequestParam
import com.lanvora.headlines.v2.data.network.datasource.modular.plusone.RemoteContentModularFeedDataSource
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import com.lanvora.headlines.v2.domain.model.models.modular.BackendContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.ContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.LockscreenModularNavAction
import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.FeedModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.FeedModularItemModel
import io.grpc.okhttp.OkHttpChannelBuilder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Loads the discovery feed against the stand-in headlines server, first from the network, then from the cache. */
@RunWith(RobolectricTestRunner::class)
class DiscoveryFeedModularRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Started during field construction, so each test instance gets its own server, and the
     * channel connects to the port it reports.
     */
    private val server = HeadlinesApiStubServer().start()
    private val channel = OkHttpChannelBuilder.forAddress("localhost", server.port).usePlaintext().build()
    /**
     * allowMainThreadQueries lets the tests call the DAO's insert and getAll directly on the test
     * thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, HeadlinesDatabase::class.java).allowMainThreadQueries().build()
    private val session = CacheSessionDataSource(context)
    private val repository = DiscoveryFeedModularRepository(
        session,
        RemoteContentModularFeedDataSource(HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub(channel), NetworkCallAuthenticator(), AppContextFactory(context)),
        CacheDiscoveryFeedModularItemDataSource(db.discoveryFeedModularItemsDao()),
        TimeUtilImpl(),
    )

    @After
    fun tearDown() {
        channel.shutdownNow()
        server.stop()
        db.close()
    }

    /**
     * The cast is unchecked, so a Failure result ends the test with a ClassCastException rather
     * than an assertion message.
     */
    private fun DomainResult<List<FeedModularItemModel>>.items() = (this as DomainResult.Success).value

    @Test
    fun feedIsLoadedFromTheServerThenFromTheCache() = runBlocking {
        val fromNetwork = repository.getDomainResult(ContentModularFeedRequestParam()).items()

        assertEquals(listOf("hero-1", "group-1", "chip-1"), fromNetwork.map { it.id })
        val hero = (fromNetwork[0].feedModularContentItemModel as FeedModularContentItemModel.FeedModularContentItem).modularItem
        val article = ((hero as ModularContentItemModel.BackendItemModel).backendContentItemModel as BackendContentItemModel).contentItem
        assertEquals("Local markets open higher", (article as ContentItemModel.ArticleItemModel).contentDetails.title)
        val group = (fromNetwork[1].feedModularContentItemModel as FeedModularContentItemModel.FeedModularContentGroup).modularGroup
        assertEquals(LockscreenModularNavAction.NavigationDefault, group.moreButtonModel?.navAction)
        // Exactly one feed request has reached the server after the first load.
        assertEquals(1, server.received.count { it is GetContentModularFeedRequest })
        // A positive timestamp shows that the fetch recorded a cache time in the session store.
        assertTrue(session.getDiscoveryCacheTimestamp() > 0)

        val fromCache = repository.getDomainResult(ContentModularFeedRequestParam()).items()

        // Frontend ads get a fresh id on every mapping, so the feeds are compared by item and group content.
        assertEquals(fromNetwork.map { it.id }, fromCache.map { it.id })
        // The hero item is compared whole, but the group is compared only by its more button.
        assertEquals(fromNetwork[0], fromCache[0])
        assertEquals(group.moreButtonModel, (fromCache[1].feedModularContentItemModel as FeedModularContentItemModel.FeedModularContentGroup).modularGroup.moreButtonModel)
        // The count is still one, so the second getDomainResult was answered without going to the
        // network.
        assertEquals(1, server.received.count { it is GetContentModularFeedRequest })
    }

    @Test
    fun unreachableServerGivesANetworkErrorAndCachesNothing() = runBlocking {
        // With the server stopped before the fetch, the channel's call fails, and the repository
        // is expected to turn that into NetworkError.
        server.stop()

        val result = repository.fetchAndCacheContentModularFeed(ContentModularFeedRequestParam())

        assertTrue((result as DomainResult.Failure).failureReason is DomainResultFailureReason.NetworkError)
        // The table stays empty, so a failed fetch writes nothing to the cache.
        assertTrue(db.discoveryFeedModularItemsDao().getAll().isEmpty())
    }

    @Test
    fun webViewMoreButtonWithoutUrlFallsBackToUnspecified() = runBlocking {
        // The group has a web-view nav action but no URL. It is stored straight into the DAO as
        // proto bytes, so only the cache-mapping path runs.
        val group = ModularContentGroup.newBuilder()
            .setMoreButton(MoreButton.newBuilder().setNavAction(MoreButton.NavAction.NAVIGATION_WEB_VIEW))
            .build()
        db.discoveryFeedModularItemsDao().insert(listOf(DiscoveryFeedModularItemEntity("group-1", FeedItemType.ModularContentGroup, group.toByteArray())))

        // single() also asserts that the cache holds exactly the one inserted row.
        val loaded = repository.getFromCache().items().single().feedModularContentItemModel as FeedModularContentItemModel.FeedModularContentGroup
        assertEquals(LockscreenModularNavAction.NavigationUnspecified, loaded.modularGroup.moreButtonModel?.navAction)
    }
}
