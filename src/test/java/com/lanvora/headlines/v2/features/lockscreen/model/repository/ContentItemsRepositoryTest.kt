/*
 * Tests ContentItemsRepository with its real remote and Room data sources, wired to a local
 * HeadlinesApiStubServer and an in-memory database. Only ConnectionTypeUtil and Firebase's remote
 * config are mocked. Each test sets connectivity, calls requestContentItems with one MPU screen
 * item, and then reads per-layout counts through getContentItemsForLayout; the first test also
 * takes an item with getCachedContent. Together the tests cover an online fetch with one-time
 * hand-out, an offline call that reaches nothing, and a recently fetched banner item that survives
 * the first request of a session.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository

import androidx.room.Room
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.proto.LayoutItemType
import com.lanvora.headlines.proto.ScreenItem
import com.lanvora.headlines.stub.HeadlinesApiStubServer
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheContentItemDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheContentMixDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.BackendSourceEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ContentCategoryEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ContentItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutItemTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.PostClickContentTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.TortaLioConfigEntity
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.datasource.contents.RemoteContentItemsDataSource
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory
import com.lanvora.headlines.v2.data.remoteconfig.FirebaseRemoteConfig
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.BackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ConnectionTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.PlacementBasedModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRepository
import io.grpc.okhttp.OkHttpChannelBuilder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.ArgumentMatchers.anyString
import org.mockito.Mockito.RETURNS_DEEP_STUBS
import org.mockito.Mockito.`when`
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Content items asked of the stand-in server are cached per layout and then handed out once each. */
@RunWith(RobolectricTestRunner::class)
class ContentItemsRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = HeadlinesApiStubServer().start()
    private val channel = OkHttpChannelBuilder.forAddress("localhost", server.port).usePlaintext().build()
    private val db = Room.inMemoryDatabaseBuilder(context, HeadlinesDatabase::class.java).allowMainThreadQueries().build()
    private val connection = mock(ConnectionTypeUtil::class.java)
    /**
     * Deep stubs make chained calls on the Firebase object return mocks instead of null, and
     * getString is answered for every key, so HeadlinesRemoteConfig can be built over it.
     */
    private val remoteConfig = mock(com.google.firebase.remoteconfig.FirebaseRemoteConfig::class.java, RETURNS_DEEP_STUBS)
        .also { `when`(it.getString(anyString())).thenReturn("") }
    /**
     * Every collaborator except the connection and the remote config is real; TimeUtilImpl reads
     * the system clock both for the item cache and for the repository itself.
     */
    private val repository = ContentItemsRepository(
        CacheSessionDataSource(context),
        RemoteContentItemsDataSource(HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub(channel), NetworkCallAuthenticator(), AppContextFactory(context)),
        CacheContentItemDataSource(db.contentItemsDao(), TimeUtilImpl()),
        CacheContentMixDataSource(db.contentMixDao()),
        connection,
        HeadlinesRemoteConfig(FirebaseRemoteConfig(remoteConfig)),
        TimeUtilImpl(),
    )
    /**
     * The slot handed to getCachedContent: an MPU item with no directives of its own.
     */
    private val mpu = ScreenItemModel(LayoutItemTypeModel.MPU, emptyList())
    /**
     * getCachedContent is asked for items from this source, named "stub" and not sponsored.
     */
    private val stub = BackendSourceModel(sourceName = "stub", isSponsored = false)
    /**
     * Wi-Fi directive for the same source at placement p1; the remaining numbers and the flag are
     * passed through as they stand.
     */
    private val directive = ContentDirectiveModel(ConnectionTypeModel.Wifi, stub, PlacementBasedModel(listOf("p1")), 3600, 1000, false)

    @After
    fun tearDown() {
        channel.shutdownNow()
        server.stop()
        db.close()
    }

    @Test
    fun requestedItemsAreCachedAndEachIsHandedOutOnce() = runBlocking {
        `when`(connection.isConnected()).thenReturn(true)

        repository.requestContentItems(listOf(ScreenItem.newBuilder().setLayoutItemType(LayoutItemType.MPU).build()))

        // Only an MPU slot was requested, so one MPU item is cached and the banner layout stays
        // empty.
        assertEquals(1, repository.getContentItemsForLayout(LayoutItemTypeEntity.MPU))
        assertEquals(0, repository.getContentItemsForLayout(LayoutItemTypeEntity.BANNER))
        // The item comes back as an Article carrying the server's title, and it is marked as
        // cached content.
        val article = repository.getCachedContent(mpu, stub, directive, UserActionModel.PRE_CLICK) as ContentType.Article
        assertEquals("Storm expected this weekend", article.contentItem.title)
        assertEquals(true, article.contentItem.isCachedContent)
        // Handing the item out removes it: the count drops from 1 to 0, and a second call for the
        // same slot returns null.
        assertEquals(0, repository.getContentItemsForLayout(LayoutItemTypeEntity.MPU))
        assertNull(repository.getCachedContent(mpu, stub, directive, UserActionModel.PRE_CLICK))
    }

    @Test
    fun offlineRequestAsksNothingAndCachesNothing() = runBlocking {
        `when`(connection.isConnected()).thenReturn(false)

        // The same request as in the first test, but isConnected now answers false.
        repository.requestContentItems(listOf(ScreenItem.newBuilder().setLayoutItemType(LayoutItemType.MPU).build()))

        assertEquals(0, repository.getContentItemsForLayout(LayoutItemTypeEntity.MPU))
        // The server recorded no message of any kind, so the repository made no call at all.
        assertEquals(0, server.received.size)
    }

    @Test
    fun firstRequestOfASessionKeepsItemsFetchedWithinSixHours() = runBlocking {
        `when`(connection.isConnected()).thenReturn(true)
        // Seconds clock minus 3600: the banner row below was fetched one hour ago.
        val anHourAgo = TimeUtilImpl().getCurrentTimeSeconds() - 3600
        // The row goes straight into the DAO before any request of this session, with BANNER
        // layout and the "stub" backend source.
        db.contentItemsDao().insertContentItems(arrayListOf(ContentItemEntity(
            "recent", "Recent", "", "https://img", "https://click", 1000L, ContentCategoryEntity("news", "https://cat"),
            86400, "publisher", LayoutItemTypeEntity.BANNER, true, TortaLioConfigEntity("https://choice", false), anHourAgo,
            false, "meta", false, BackendSourceEntity("stub", false), PostClickContentTypeEntity.TEXT, "", listOf(), null,
        )))

        repository.requestContentItems(listOf(ScreenItem.newBuilder().setLayoutItemType(LayoutItemType.MPU).build()))

        // Only an MPU slot was requested, so the single banner item is the pre-inserted row, still
        // cached after the request.
        assertEquals(1, repository.getContentItemsForLayout(LayoutItemTypeEntity.BANNER))
    }
}
