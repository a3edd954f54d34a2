/*
 * Wires the lock-screen content pipeline end to end over a local HeadlinesApiStubServer, an
 * in-memory Room database and a SupervisorJob-backed Unconfined scope. The pieces are the
 * configuration repository, the content items repository, the content-mix repository, the
 * refreshers and ContentCacheLoader. ContentMixRepository needs the ContentItemsRefresher, which
 * itself needs the mix repository, so the mix repository receives a lambda that reads the lateinit
 * refresher; the refresher is assigned while contentRefresher is built. Each test first loads the
 * configuration with getConfiguration, then drives reloadCache and reads the results through
 * CarouselContentMixProcessor, ContentDirectivesProcessor or the repositories directly.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository

import androidx.room.Room
import android.os.Looper
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAd
import com.lanvora.headlines.v2.ads.google.datasource.CacheNativeDataSource
import com.lanvora.headlines.v2.ads.google.datasource.RemoteNativeDataSource
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.CarouselLayoutModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ConnectionTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.DefaultLayoutModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.PlacementBasedModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenLayoutsModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentDirectivesProcessor
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.GoogleNativeAdWrapper
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.admob.AdmobNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.gam.GAMNativeRepository
import org.junit.Assert.assertNull
import org.robolectric.Shadows.shadowOf
import com.lanvora.headlines.proto.GetContentItemsRequest
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.proto.LayoutItemType
import com.lanvora.headlines.stub.HeadlinesApiStubServer
import com.lanvora.headlines.v2.analytics.firebase.DisableEventDataSourceImpl
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.ImageUtil
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.core.utils.model.NetworkConnectionType
import com.lanvora.headlines.v2.core.utils.model.OnboardingUtil
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheContentItemDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheContentMixDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutItemTypeEntity
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.datasource.configuration.RemoteLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.contents.RemoteContentItemsDataSource
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory
import com.lanvora.headlines.v2.data.remoteconfig.FirebaseRemoteConfig
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import com.lanvora.headlines.v2.features.lockscreen.cache.ContentCacheLoader
import com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository.CarouselContentMixProcessor
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.BackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentProcessorConfigFactory
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRequestTokenRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRepository
import io.grpc.okhttp.OkHttpChannelBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.ArgumentMatchers.anyString
import org.mockito.Mockito.RETURNS_DEEP_STUBS
import org.mockito.Mockito.`when`
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The content-mix job: screens made for the stand-in server's content, served unseen first and marked seen;
 * a slot filled from its directives (a native ad fetched ahead, else the next directive, else its screen set's ad config).
 */
@RunWith(RobolectricTestRunner::class)
class ContentMixTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = HeadlinesApiStubServer().start()
    private val channel = OkHttpChannelBuilder.forAddress("localhost", server.port).usePlaintext().build()
    private val db = Room.inMemoryDatabaseBuilder(context, HeadlinesDatabase::class.java).allowMainThreadQueries().build()
    /**
     * One session cache is shared by the configuration, the content items, the ad repositories and
     * the token refresher, so a session stored by one is seen by all.
     */
    private val session = CacheSessionDataSource(context)
    private val stub = HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub(channel)
    /**
     * Deep stubs keep chained Firebase calls from returning null, and getString is answered for
     * every key.
     */
    private val remoteConfig = mock(com.google.firebase.remoteconfig.FirebaseRemoteConfig::class.java, RETURNS_DEEP_STUBS)
        .also { `when`(it.getString(anyString())).thenReturn("") }
    /**
     * Under a SupervisorJob a failing child does not cancel its siblings or the scope. Unconfined
     * runs launched work on the calling thread until it first suspends.
     */
    private val jobs = SupervisorJob()
    private val scope = CoroutineScope(jobs + Dispatchers.Unconfined)
    /**
     * The configuration comes from the server through the remote source and is kept in the Room
     * configuration cache; the scope above is handed in for its background work.
     */
    private val configuration = LockscreenConfigurationRepository(
        session,
        RemoteLockscreenConfigurationDataSource(stub, NetworkCallAuthenticator(), AppContextFactory(context)),
        mock(ChangeAppEnablementUtil::class.java),
        CacheLockscreenConfigurationDataSource(db.lockscreenConfigurationDao()),
        CacheSettingsPreferencesDataSource(context),
        StringResolver(context),
        mock(ImageUtil::class.java),
        mock(DeviceInfoUtil::class.java),
        DisableEventDataSourceImpl(context.getSharedPreferences("disabled_events", 0)),
        scope,
        HeadlinesRemoteConfig(FirebaseRemoteConfig(remoteConfig)),
        mock(TelephonyInfoUtil::class.java),
    )
    /**
     * The connection reports Wi-Fi and connected for every test.
     */
    private val connection = mock(ConnectionTypeUtil::class.java).also {
        `when`(it.isConnected()).thenReturn(true)
        `when`(it.getConnectionType()).thenReturn(NetworkConnectionType.WIFI)
    }
    private val contentItems = ContentItemsRepository(
        session,
        RemoteContentItemsDataSource(stub, NetworkCallAuthenticator(), AppContextFactory(context)),
        CacheContentItemDataSource(db.contentItemsDao(), TimeUtilImpl()),
        CacheContentMixDataSource(db.contentMixDao()),
        connection,
        HeadlinesRemoteConfig(FirebaseRemoteConfig(remoteConfig)),
        TimeUtilImpl(),
    )
    private lateinit var refresher: ContentItemsRefresher
    /**
     * The lambda is only called later, which is why refresher can still be unassigned when this
     * line runs.
     */
    private val contentMix = ContentMixRepository(db.contentMixDao(), { refresher }, TimeUtilImpl())
    private val configFactory = ContentProcessorConfigFactory(configuration)
    /**
     * The ContentItemsRefresher built here is stored in refresher, closing the loop with
     * contentMix above.
     */
    private val contentRefresher = ContentRefresher(contentMix, ContentItemsRefresher(contentMix, contentItems, scope).also { refresher = it },
        contentItems, configuration, configFactory, TimeUtilImpl())
    /**
     * Onboarding always reports complete, both as a suspend answer and as a flow.
     */
    private val onboarded = object : OnboardingUtil {
        override suspend fun isOnboardingCompleted() = true
        override fun getOnboardingCompletedFlow() = flowOf(true)
        override suspend fun completeOnboarding() = Unit
    }

    /**
     * The same TimeUtil goes to ContentRequestTokenRefresher and to the loader, so a mocked clock
     * drives both.
     */
    private fun loader(timeUtil: TimeUtil = TimeUtilImpl()) = ContentCacheLoader(
        contentRefresher, configFactory, ContentRequestTokenRefresher(context, session, timeUtil), contentItems, timeUtil, onboarded,
    )

    @After
    fun tearDown() {
        // Joins the scope's children before closing the channel, the server and the database, so
        // launched refresh work does not hit closed resources.
        runBlocking { jobs.children.forEach { it.join() } }
        channel.shutdownNow()
        server.stop()
        db.close()
    }

    @Test
    fun reloadMakesScreensForTheServersContentAndServesThemUnseenFirst() = runBlocking {
        // Fetches and caches the configuration that the variant policy, the session length and the
        // ad configs come from.
        configuration.getConfiguration()

        // The stand-in serves one MPU item: under the minimum of two, so the worker is told to retry.
        assertFalse(loader().reloadCache())

        // The DEFAULT variant's pre-click policy asks for 3 screens, each an MPU and a banner slot.
        val request = server.received.filterIsInstance<GetContentItemsRequest>().single()
        // single() requires exactly one content-items request; it holds 3 MPU and 3 banner slots,
        // one of each per screen.
        assertEquals(listOf(3, 3), listOf(LayoutItemType.MPU, LayoutItemType.BANNER).map { type -> request.screenItemsList.count { it.layoutItemType == type } })
        // The MPU and the banner item (the request asked for no double card); counting leaves the cache as it is.
        assertEquals(2, refresher.getContentItemsCount())
        // Counting did not consume anything: the MPU item is still available to
        // getContentItemsForLayout.
        assertEquals(1, contentItems.getContentItemsForLayout(LayoutItemTypeEntity.MPU))

        val processor = CarouselContentMixProcessor(configFactory, contentRefresher, contentMix)
        // Returns the three screens built from the policy, none of them seen yet.
        val screens = processor.getMoreScreens(0, 0)
        assertEquals(3, screens.size)
        assertTrue(screens.none { it.isSeen })
        // The next set points its slots at the sources of the cached items.
        processor.markScreenAsSeen(screens[0])
        processor.markScreenAsSeen(screens[1])
        processor.markScreenAsSeen(screens[2])
        val next = processor.getMoreScreens(0, 0)
        assertEquals(3, next.size)
        // None of the new screen ids repeat the first set.
        assertTrue(next.none { it.screenId in screens.map { s -> s.screenId } })
        // The first slot points at the non-sponsored "stub" source, the second at the sponsored
        // "stub-sponsored" source, matching the two cached items.
        assertEquals(BackendSourceModel("stub", false), next[0].layouts.defaultLayout.firstScreenItem.contentDirectives[0].contentSource)
        assertEquals(BackendSourceModel("stub-sponsored", true), next[0].layouts.defaultLayout.secondScreenItem.contentDirectives[0].contentSource)
        // With two sets served, the limit check reports reached for the arguments 0 and 10.
        assertTrue(processor.isScreensLimitReached(0, 10))
    }

    @Test
    fun anExpiredUserSessionIsDroppedAndItsContentWithIt() = runBlocking {
        configuration.getConfiguration()
        // Frozen clock: 1,000 ms and 1 s. The first reload creates the user session at that time.
        val clock = mock(TimeUtil::class.java)
        `when`(clock.getCurrentTimeMillis()).thenReturn(1_000L)
        `when`(clock.getCurrentTimeSeconds()).thenReturn(1L)
        loader(clock).reloadCache()
        assertTrue(session.getUserSession().orEmpty().isNotEmpty())

        // The configuration gives a session of 3600 s: one millisecond short of it the session stays.
        `when`(clock.getCurrentTimeMillis()).thenReturn(3_600_999L)
        loader(clock).reloadCache()
        // Joins the launched refresh work before counting.
        jobs.children.forEach { it.join() }
        assertEquals(1, contentItems.getContentItemsForLayout(LayoutItemTypeEntity.MPU))

        // Now 3,601,000 − 1,000 = 3,600,000 ms, which reaches the limit, so the session is dropped
        // along with its content; the seconds clock also jumps far ahead.
        `when`(clock.getCurrentTimeMillis()).thenReturn(3_601_000L)
        `when`(clock.getCurrentTimeSeconds()).thenReturn(Long.MAX_VALUE / 2)
        val requestsBefore = server.received.filterIsInstance<GetContentItemsRequest>().size
        loader(clock).reloadCache()
        val last = server.received.filterIsInstance<GetContentItemsRequest>()
        // The reload sent exactly one new content-items request.
        assertEquals(requestsBefore + 1, last.size)
        // That request carries no user session.
        assertEquals("", last.last().userSession)
    }

    @Test
    fun aNativeAdFetchedAheadFillsItsSlotAndASlotWithoutOneFallsToItsNextDirective() = runBlocking {
        configuration.getConfiguration()
        // One native cache is shared by both ad repositories and the wrapper, so an ad preloaded
        // through either repository is found by getAd.
        val cache = CacheNativeDataSource()
        val remote = RemoteNativeDataSource(context)
        val wrapper = GoogleNativeAdWrapper(
            AdmobNativeRepository(configuration, remote, cache, session), GAMNativeRepository(configuration, remote, cache, session), cache,
        )
        // testAd is set only around preloadAd and is cleared in finally even if loading throws.
        // Idling the main looper first runs the load callbacks that preloadAd posted there.
        AdLoader.testAd = NativeAd("Native headline", "Body", "Install", null)
        try {
            wrapper.preloadAd()
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            AdLoader.testAd = null
        }
        val processor = ContentDirectivesProcessor(contentItems, wrapper)
        // A screen with MPU and banner slots in its default layout and an MPU slot in its carousel
        // layout; it is passed to every process call.
        val screen = ScreenModel(1, 1, false, ScreenLayoutsModel(
            DefaultLayoutModel(ScreenItemModel(LayoutItemTypeModel.MPU, emptyList()), ScreenItemModel(LayoutItemTypeModel.BANNER, emptyList())),
            CarouselLayoutModel(ScreenItemModel(LayoutItemTypeModel.MPU, emptyList())),
        ))
        // Builds a directive with an Invalid connection type and a single placement; 3600 and 1000
        // are passed as they stand.
        fun directive(source: ContentSourceModel, placement: String) =
            ContentDirectiveModel(ConnectionTypeModel.Invalid, source, PlacementBasedModel(listOf(placement)), 3600, 1000)

        val mpu = ScreenItemModel(LayoutItemTypeModel.MPU, listOf(directive(FrontendSourceModel.NativeAdmob, "native-mpu")))
        // The preloaded ad fills an MPU slot whose NativeAdmob directive points at "native-mpu",
        // and the slot comes back as GoogleNative with the ad's headline.
        val native = processor.process(mpu, AdConfigModel(emptyList()), screen) as ContentType.GoogleNative
        assertEquals("Native headline", native.item.nativeAd?.headline)

        // No native ad was fetched for the banner's placement: the backend directive after it asks the server.
        val banner = ScreenItemModel(LayoutItemTypeModel.BANNER, listOf(
            directive(FrontendSourceModel.NativeAdmob, "native-banner"), directive(BackendSourceModel("stub-sponsored", true), ""),
        ))
        // The backend directive returns the server's sponsored item.
        val sponsored = processor.process(banner, AdConfigModel(emptyList()), screen) as ContentType.Sponsored
        assertEquals("Sponsored: try the new cafe", sponsored.contentItem.title)

        // A slot whose directives give nothing takes its screen set's native config, at that config's placement.
        loader().reloadCache()
        val adConfig = contentMix.getAdConfig(contentMix.getMoreScreens(0, 0).first().adConfigIndex)
        // A slot with no directives gets a GoogleNative result whose ad unit is the config's
        // placement, "native-mpu".
        val fallback = processor.process(ScreenItemModel(LayoutItemTypeModel.MPU, emptyList()), adConfig, screen) as ContentType.GoogleNative
        assertEquals("native-mpu", fallback.item.adUnitId)

        // After destroy, the wrapper no longer returns the preloaded ad for that source, layout
        // and placement.
        wrapper.destroy()
        assertNull(wrapper.getAd(FrontendSourceModel.NativeAdmob, LayoutItemTypeModel.MPU, "native-mpu"))
    }
}
