package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import android.net.ConnectivityManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.room.Room
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.stub.HeadlinesApiStubServer
import com.lanvora.headlines.v2.ads.google.datasource.CacheNativeDataSource
import com.lanvora.headlines.v2.ads.google.datasource.RemoteNativeDataSource
import com.lanvora.headlines.v2.analytics.firebase.DisableEventDataSourceImpl
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.screenshot
import com.lanvora.headlines.v2.core.ui.settle
import com.lanvora.headlines.v2.core.ui.texts
import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStoreImpl
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.ImageUtil
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil
import com.lanvora.headlines.v2.core.utils.model.NetworkConnectionType
import com.lanvora.headlines.v2.core.utils.model.OnboardingUtil
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheContentItemDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheContentMixDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.datasource.configuration.RemoteLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.contents.RemoteContentItemsDataSource
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import com.lanvora.headlines.v2.data.remoteconfig.FirebaseRemoteConfig
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.cache.ContentCacheLoader
import com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository.CarouselContentMixProcessor
import com.lanvora.headlines.v2.features.lockscreen.carouselType.model.repository.contenItems.CarouselContentLoader
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.GetConfiguration
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentProcessorConfigFactory
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.ContentRequestTokenRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentDirectivesProcessor
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRefresher
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.GoogleNativeAdWrapper
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.admob.AdmobNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.gam.GAMNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdLoadTimer
import com.lanvora.headlines.v2.utils.LockScreenStateUtilImpl
import io.grpc.okhttp.OkHttpChannelBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.ArgumentMatchers.anyString
import org.mockito.Mockito.RETURNS_DEEP_STUBS
import org.mockito.Mockito.`when`
import org.mockito.Mockito.mock
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The carousel lock screen through its view model: the stand-in server's content cached, then asked for the carousel's first screens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LockScreenCarouselViewTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = HeadlinesApiStubServer().start()
    private val channel = OkHttpChannelBuilder.forAddress("localhost", server.port).usePlaintext().build()
    private val db = Room.inMemoryDatabaseBuilder(context, HeadlinesDatabase::class.java).allowMainThreadQueries().build()
    private val session = CacheSessionDataSource(context)
    private val stub = HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub(channel)
    private val remoteConfig = HeadlinesRemoteConfig(FirebaseRemoteConfig(
        mock(com.google.firebase.remoteconfig.FirebaseRemoteConfig::class.java, RETURNS_DEEP_STUBS).also { `when`(it.getString(anyString())).thenReturn("") }))
    private val jobs = SupervisorJob()
    private val scope = CoroutineScope(jobs + Dispatchers.Unconfined)
    private val configuration = LockscreenConfigurationRepository(
        session, RemoteLockscreenConfigurationDataSource(stub, NetworkCallAuthenticator(), AppContextFactory(context)), mock(ChangeAppEnablementUtil::class.java),
        CacheLockscreenConfigurationDataSource(db.lockscreenConfigurationDao()), CacheSettingsPreferencesDataSource(context), StringResolver(context),
        mock(ImageUtil::class.java), mock(DeviceInfoUtil::class.java), DisableEventDataSourceImpl(context.getSharedPreferences("disabled_events", 0)),
        scope, remoteConfig, mock(TelephonyInfoUtil::class.java),
    )
    private val connection = mock(ConnectionTypeUtil::class.java).also {
        `when`(it.isConnected()).thenReturn(true)
        `when`(it.getConnectionType()).thenReturn(NetworkConnectionType.WIFI)
    }
    private val contentItems = ContentItemsRepository(
        session, RemoteContentItemsDataSource(stub, NetworkCallAuthenticator(), AppContextFactory(context)),
        CacheContentItemDataSource(db.contentItemsDao(), TimeUtilImpl()), CacheContentMixDataSource(db.contentMixDao()), connection, remoteConfig, TimeUtilImpl(),
    )
    private lateinit var refresher: ContentItemsRefresher
    private val contentMix = ContentMixRepository(db.contentMixDao(), { refresher }, TimeUtilImpl())
    private val configFactory = ContentProcessorConfigFactory(configuration)
    private val contentRefresher = ContentRefresher(contentMix, ContentItemsRefresher(contentMix, contentItems, scope).also { refresher = it },
        contentItems, configuration, configFactory, TimeUtilImpl())
    private val onboarded = object : OnboardingUtil {
        override suspend fun isOnboardingCompleted() = true
        override fun getOnboardingCompletedFlow() = flowOf(true)
        override suspend fun completeOnboarding() = Unit
    }
    private val cache = CacheNativeDataSource()
    private val remote = RemoteNativeDataSource(context)
    private val wrapper = GoogleNativeAdWrapper(
        AdmobNativeRepository(configuration, remote, cache, session), GAMNativeRepository(configuration, remote, cache, session), cache,
    )

    private val processor = CarouselContentMixProcessor(configFactory, contentRefresher, contentMix)

    private inline fun <reified T> m(): T = mock(T::class.java, RETURNS_DEEP_STUBS)

    @After
    fun tearDown() {
        channel.shutdownNow()
        server.stop()
        db.close()
    }

    @Test
    fun aFirstLoadWithNoCarouselContentShowsTheErrorView() {
        runBlocking {
            configuration.getConfiguration()
            ContentCacheLoader(contentRefresher, configFactory, ContentRequestTokenRefresher(context, session, TimeUtilImpl()), contentItems, TimeUtilImpl(), onboarded)
                .reloadCache()
        }
        val viewModel = CarouselLockScreenViewModel(
            lockscreenConfigurationRepository = configuration, bottomScreenActionsUtil = m(), intentHandlerUtil = m(), eventsTracker = m(),
            lockScreenStateUtil = LockScreenStateUtilImpl(), carouselContentMixProcessor = processor,
            carouselContentLoader = CarouselContentLoader(ContentDirectivesProcessor(contentItems, wrapper), Dispatchers.Unconfined),
            adLoadTimer = AdLoadTimer(remoteConfig), coroutineScope = scope, connectionTypeUtil = connection, onboardingUtil = onboarded,
            dynamicStatusBarNotificationsUtil = m(), statusBarNotificationsListener = m(), uriUtil = m(), cmpCore = m(),
            screenInteractionStore = ScreenInteractionStoreImpl(), performanceTraces = m(), chipRepository = m(), chipsEventTracker = m(),
            inAppUpdateRepository = m(), inAppUpdateTracker = m(), aiChatEventTracker = m(), inAppReviewLoveDialogTracker = m(),
            inAppReviewLoveDialogManager = m(), appInfoUtil = m(), idGeneratorUtil = m(), valuationEngineRepository = m(),
            snackBarMsgStateProvider = SnackBarMsgStateProvider(connection), timeUtil = TimeUtilImpl(),
            networkMonitor = NetworkMonitor(context.getSystemService(ConnectivityManager::class.java)!!), defaultDispatcher = Dispatchers.Unconfined,
            deviceInfoUtil = m(), attributionHandler = m(), providerAddOnTrackerUtil = m(), googleNativeAdWrapper = wrapper,
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme {
                LockScreenCarouselView(viewModel, m(), m(), LayoutVariantModel.DEFAULT, {}, {}, mutableStateOf(false))
            }
        }
        settle()
        // Nothing in the build sends these two yet (the screen's caller is the shell's activity).
        viewModel.onAction(GetConfiguration)
        settle()
        viewModel.onAction(LockScreenAction.GetInitialContents)
        settle()
        activity.screenshot("carousel-lock-screen")
        // The first screens' carousel slots get no content from the stand-in (see lstypes-left-out.md):
        // the load ends with no page and the screen shows the shared error view.
        assertTrue(viewModel.container.stateFlow.value.mpuList.orEmpty().isEmpty())
        assertTrue(activity.texts().toString(), "Something went wrong" in activity.texts())
    }
}
