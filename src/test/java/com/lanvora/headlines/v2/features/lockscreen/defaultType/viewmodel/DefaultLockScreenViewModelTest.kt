/*
 * Builds DefaultLockScreenViewModel on real repositories that talk over gRPC to a
 * HeadlinesApiStubServer on a local port and store into an in-memory Room database, with Mockito
 * mocks for device, SDK and tracking helpers. defaultLockScreenViewModel wires that chain in
 * order: it loads the configuration, fills the content cache, preloads native ads, then constructs
 * the view model. Each test triggers an action or a subscription, then polls the state or
 * side-effect flow while idling Robolectric's main looper, bounded by a wall-clock deadline. The
 * server, channel, database and parent job are created per test and released in tearDown.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import android.app.Notification
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Process
import android.service.notification.StatusBarNotification
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.DynamicStatusBarNotificationsUtil
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.StatusBarNotificationsListener
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.StatusBarNotificationsListenerImpl
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.stub.HeadlinesApiStubServer
import com.lanvora.headlines.v2.ads.google.datasource.CacheNativeDataSource
import com.lanvora.headlines.v2.ads.google.datasource.RemoteNativeDataSource
import com.lanvora.headlines.v2.analytics.firebase.DisableEventDataSourceImpl
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil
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
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import com.lanvora.headlines.v2.data.remoteconfig.FirebaseRemoteConfig
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import com.lanvora.headlines.v2.domain.model.utils.ProviderAddOnTrackerUtil
import com.lanvora.headlines.v2.features.lockscreen.cache.ContentCacheLoader
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.MpuClick
import com.lanvora.headlines.v2.features.lockscreen.defaultType.model.DefaultContentMixProcessor
import com.lanvora.headlines.v2.features.lockscreen.defaultType.model.repository.contentItems.DefaultContentLoader
import com.lanvora.headlines.v2.features.lockscreen.model.models.chips.ChipModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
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
import com.lanvora.headlines.v2.features.lockscreen.model.utils.BottomScreenActionsUtil
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ThrottleUtil
import com.lanvora.headlines.v2.utils.LockScreenStateUtilImpl
import io.grpc.ManagedChannel
import io.grpc.okhttp.OkHttpChannelBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.ArgumentMatchers.anyString
import org.mockito.Mockito.RETURNS_DEEP_STUBS
import org.mockito.Mockito.mock
import org.mockito.Mockito.verify
import org.mockito.Mockito.`when`
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAd
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.AdContentEventAction
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentPositionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdItemConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdLoadTimer
import java.time.Duration
import org.junit.Assert.assertTrue

/** The default lock screen's view model fills its MPU and banner from the stand-in server's content; a card click opens it. */
@RunWith(RobolectricTestRunner::class)
class DefaultLockScreenViewModelTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own server, channel
     * and database.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val server = HeadlinesApiStubServer().start()
    /**
     * Plaintext because the local server speaks gRPC without TLS; the port comes from the server
     * started above.
     */
    private val channel = OkHttpChannelBuilder.forAddress("localhost", server.port).usePlaintext().build()
    /**
     * Room throws on main-thread queries unless allowed, and these tests run their work on the
     * Robolectric main thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, HeadlinesDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Parent of every scope handed to the view model; as a SupervisorJob one failing child does
     * not cancel the others, and cancelling it in tearDown stops them all.
     */
    private val jobs = SupervisorJob()

    /**
     * Coroutines are cancelled first so nothing is still using the channel or the database when
     * they are shut down and closed.
     */
    @After
    fun tearDown() {
        jobs.cancel()
        channel.shutdownNow()
        server.stop()
        db.close()
    }

    @Test
    fun startUpFillsBothSlotsAndACardClickOpensItsLink() = runBlocking {
        // Unconfined runs the view model's coroutines in the caller's thread until they first
        // suspend, so work starts as soon as it is launched.
        val viewModel = defaultLockScreenViewModel(context, channel, db, CoroutineScope(jobs + Dispatchers.Unconfined))

        // Holds a collector on refCountStateFlow as a screen would; Dispatchers.Main is the
        // Robolectric main looper, so it only runs while the loops below idle that looper.
        val subscription = CoroutineScope(Dispatchers.Main).launch { viewModel.container.refCountStateFlow.collect {} }
        // If ten seconds pass with a slot still Loading, the loop ends and the casts below throw,
        // failing the test.
        val deadline = System.currentTimeMillis() + 10_000
        while ((viewModel.container.stateFlow.value.mpuState is ContentState.Loading ||
                viewModel.container.stateFlow.value.bannerState is ContentState.Loading) && System.currentTimeMillis() < deadline) {
            // idle runs the main-looper tasks that are due; the short sleep gives the gRPC and
            // database threads time to finish.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val state = viewModel.container.stateFlow.value
        assertEquals(ErrorState.None, state.errorState)
        // The MPU slot must hold an Article and the banner slot a Sponsored item; any other state
        // or type throws a ClassCastException.
        val mpu = ((state.mpuState as ContentState.Loaded).contentType as ContentType.Article).contentItem
        val banner = ((state.bannerState as ContentState.Loaded).contentType as ContentType.Sponsored).contentItem
        assertEquals("Storm expected this weekend", mpu.title)
        assertEquals("Sponsored: try the new cafe", banner.title)
        // The privacy string must match the value mocked on CMPCore, so it passes through
        // unchanged.
        assertEquals("1YNN", state.privacyString)

        // A click on the MPU card: the stand-in's items open on the lock screen, in the web view.
        val effect = async(Dispatchers.Unconfined) { viewModel.container.sideEffectFlow.first() }
        // The async collector above is started before the action and runs unconfined, so it is
        // already waiting when the effect is emitted.
        viewModel.onAction(MpuClick(mpu, null, 0))
        // The wait reuses the first deadline plus five seconds, so the whole test is bounded at
        // about fifteen seconds.
        while (!effect.isCompleted && System.currentTimeMillis() < deadline + 5_000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        subscription.cancel()
        // The effect must be OpenLinkOnLockScreen and open the MPU item's own click URL.
        assertEquals(mpu.clickUrl, (effect.await() as OpenLinkOnLockScreen).webViewData.url)
    }

    @Test
    fun aWebViewChipClickIsTrackedAndOpensTheChipsUrlOnTheLockScreen() = runBlocking {
        // No state subscription is held here; a chip click needs no content to be loaded.
        val viewModel = defaultLockScreenViewModel(context, channel, db, CoroutineScope(jobs + Dispatchers.Unconfined))
        val chip = ChipModel(title = "Weather", url = "https://example.com/weather", opensWebView = true)

        // Filtering on the type skips any other side effect emitted first.
        val effect = async(Dispatchers.Unconfined) { viewModel.container.sideEffectFlow.first { it is OpenLinkOnLockScreen } }
        // The index 2 is passed through to the tracker unchanged and checked below.
        viewModel.onAction(LockScreenAction.ChipClicked(chip, 2))
        val deadline = System.currentTimeMillis() + 10_000
        while (!effect.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(chip.url, (effect.await() as OpenLinkOnLockScreen).webViewData.url)
        // chipsEventTracker is one of the Mockito mocks passed to the constructor; verify expects
        // exactly one call with an equal chip and index 2.
        verify(viewModel.chipsEventTracker).trackChipClicked(chip, 2)
    }

    @Test
    fun anAdStillLoadingAfterTheTimeoutGivesItsSlotTheNextContent() = runBlocking {
        // The native ad fetched ahead for the MPU slot's next directive (the stand-in configuration's native-mpu).
        AdLoader.testAd = NativeAd("Native headline", "Body", "Install", null)
        // finally clears AdLoader.testAd even if construction throws, so the test ad is set only
        // while preloadAd runs in the builder and later tests see null.
        val viewModel = try {
            defaultLockScreenViewModel(context, channel, db, CoroutineScope(jobs + Dispatchers.Unconfined))
        } finally {
            AdLoader.testAd = null
        }
        val subscription = CoroutineScope(Dispatchers.Main).launch { viewModel.container.refCountStateFlow.collect {} }
        // Returns null while the MPU slot is not Loaded, so the polling conditions simply keep
        // waiting.
        fun mpu() = (viewModel.container.stateFlow.value.mpuState as? ContentState.Loaded)?.contentType
        // One fifteen-second deadline is shared by both waits below.
        val deadline = System.currentTimeMillis() + 15_000
        // The ad event is only sent once the slot first shows its article.
        while (mpu() !is ContentType.Article && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // An SDK ad in the slot starts loading (as its ad view reports) and neither loads nor fails.
        val ad = SdkAdContentItemModel(
            AdItemConfigModel(FrontendSourceModel.Admob, "mpu"), LayoutItemTypeModel.MPU, LayoutItemTypeVariantModel.LayoutA,
            AdContentPositionModel(UserActionModel.PRE_CLICK), "mpu", "session", "", 0,
        )
        // Only the start of loading is reported for slot 0; no loaded or failed event follows, so
        // only the AdLoadTimer can move the slot on.
        viewModel.onAction(AdContentEventAction(AdContentEvent.OnAdStartedLoading(ad), 0))
        while (mpu() !is ContentType.GoogleNative && System.currentTimeMillis() < deadline) {
            // idleFor advances Robolectric's clock by 100 ms each round, so delayed tasks such as
            // the load timeout fire; plain idle would only run tasks already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        subscription.cancel()
        // The view model must have marked the stalled ad as timed out.
        assertTrue(ad.wasTimedOut)
        // The slot must now show the native ad preloaded under the test ad, identified by its
        // headline.
        assertEquals("Native headline", (mpu() as ContentType.GoogleNative).item.nativeAd?.headline)
    }

    @Test
    fun postedStatusBarNotificationsBecomeTheScreensIcons() = runBlocking {
        // The real listener implementation, so updateNotifications reaches the view model through
        // the listener's own API.
        val listener = StatusBarNotificationsListenerImpl(context)
        val icon = ColorDrawable(Color.RED)
        // Every notification maps to the same ColorDrawable instance, so the equality check below
        // compares by identity.
        val icons = object : DynamicStatusBarNotificationsUtil {
            override fun getNotificationIcons(notifications: List<StatusBarNotification>) = notifications.map { icon }
        }
        // The listener and the icon mapper replace the default mocks of the builder.
        val viewModel = defaultLockScreenViewModel(context, channel, db, CoroutineScope(jobs + Dispatchers.Unconfined), listener, icons)
        // The screen's subscription: the view model observes the listener while it lasts.
        val subscriber = launch(Dispatchers.Unconfined) { viewModel.container.stateFlow.collect {} }

        // Posts one notification; StatusBarNotification's public constructor takes package, op
        // package, id, tag, uid, pid, notification, user, override group key and post time.
        listener.updateNotifications(listOf(StatusBarNotification("com.example.mail", "com.example.mail", 1, null, 0, 0, Notification(), Process.myUserHandle(), null, 1L)))
        val deadline = System.currentTimeMillis() + 10_000
        // Polls until the state carries at least one icon or the deadline passes.
        while (viewModel.container.stateFlow.value.statusBarNotificationIcons.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        subscriber.cancel()
        // One notification must give exactly one icon, the shared drawable.
        assertEquals(listOf(icon), viewModel.container.stateFlow.value.statusBarNotificationIcons)
    }
}

/** The default lock screen's view model on the real content-mix chain against the stand-in server (as the app's graph builds it). */
internal suspend fun defaultLockScreenViewModel(
    context: Context, channel: ManagedChannel, db: HeadlinesDatabase, scope: CoroutineScope,
    notifications: StatusBarNotificationsListener = mock(), icons: DynamicStatusBarNotificationsUtil = mock(),
): DefaultLockScreenViewModel {
    // One session data source is shared by configuration, content items and token refresher.
    val session = CacheSessionDataSource(context)
    // One coroutine stub on the given channel serves both the configuration and the content-item
    // remote sources.
    val stub = HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub(channel)
    // The deep-stub mock answers getString for any key with an empty string; other calls get
    // Mockito's deep-stub defaults.
    val remoteConfig = HeadlinesRemoteConfig(FirebaseRemoteConfig(
        mock(com.google.firebase.remoteconfig.FirebaseRemoteConfig::class.java, RETURNS_DEEP_STUBS)
            .also { `when`(it.getString(anyString())).thenReturn("") }))
    // The configuration repository gets the caller's scope, so its coroutines end when the test's
    // job is cancelled.
    val configuration = LockscreenConfigurationRepository(
        session, RemoteLockscreenConfigurationDataSource(stub, NetworkCallAuthenticator(), AppContextFactory(context)),
        mock(ChangeAppEnablementUtil::class.java), CacheLockscreenConfigurationDataSource(db.lockscreenConfigurationDao()),
        CacheSettingsPreferencesDataSource(context), StringResolver(context), mock(ImageUtil::class.java),
        mock(DeviceInfoUtil::class.java), DisableEventDataSourceImpl(context.getSharedPreferences("disabled_events", 0)),
        scope, remoteConfig, mock(TelephonyInfoUtil::class.java),
    )
    // Reports a connected Wi-Fi network, used by the content-item repository and the view model.
    val connection = mock(ConnectionTypeUtil::class.java).also {
        `when`(it.isConnected()).thenReturn(true)
        `when`(it.getConnectionType()).thenReturn(NetworkConnectionType.WIFI)
    }
    val contentItems = ContentItemsRepository(
        session, RemoteContentItemsDataSource(stub, NetworkCallAuthenticator(), AppContextFactory(context)),
        CacheContentItemDataSource(db.contentItemsDao(), TimeUtilImpl()), CacheContentMixDataSource(db.contentMixDao()),
        connection, remoteConfig, TimeUtilImpl(),
    )
    // Breaks a construction cycle: ContentMixRepository needs the refresher, which itself needs
    // contentMix; the lambda reads it only when called, and a read before it is assigned throws
    // UninitializedPropertyAccessException.
    lateinit var refresher: ContentItemsRefresher
    val contentMix = ContentMixRepository(db.contentMixDao(), { refresher }, TimeUtilImpl())
    val configFactory = ContentProcessorConfigFactory(configuration)
    // also assigns the refresher at construction, before anything can call the lambda given to
    // contentMix.
    val contentRefresher = ContentRefresher(contentMix, ContentItemsRefresher(contentMix, contentItems, scope).also { refresher = it },
        contentItems, configuration, configFactory, TimeUtilImpl())
    // Onboarding always reports complete, both as a value and as a flow.
    val onboarded = object : OnboardingUtil {
        override suspend fun isOnboardingCompleted() = true
        override fun getOnboardingCompletedFlow() = flowOf(true)
        override suspend fun completeOnboarding() = Unit
    }
    val tokens = ContentRequestTokenRefresher(context, session, TimeUtilImpl())
    // The cache worker's run ahead of the screen: the configuration and the content mix from the stand-in server.
    configuration.getConfiguration()
    // Runs only after getConfiguration above has returned, and loads the content mix into the same
    // database the processor reads.
    ContentCacheLoader(contentRefresher, configFactory, tokens, contentItems, TimeUtilImpl(), onboarded).reloadCache()
    // Shares configFactory, contentRefresher and contentMix with the cache loader, so it works on
    // the mix just loaded.
    val processor = DefaultContentMixProcessor(configFactory, contentRefresher, contentMix)
    // One cache shared by both native repositories and the wrapper, so an ad preloaded by either
    // is visible through nativeAds.
    val cache = CacheNativeDataSource()
    val remote = RemoteNativeDataSource(context)
    val nativeAds = GoogleNativeAdWrapper(
        AdmobNativeRepository(configuration, remote, cache, session), GAMNativeRepository(configuration, remote, cache, session), cache,
    )
    // The ads SDK ready at the start fetches the configuration's native ads ahead.
    nativeAds.preloadAd()
    // Connectivity emits a single true and completes.
    val network = mock(NetworkMonitor::class.java).also { `when`(it.observeConnectivity()).thenReturn(flowOf(true)) }
    val cmp = mock(CMPCore::class.java).also { `when`(it.getUsPrivacyString()).thenReturn("1YNN") }
    // A device with a dialer and a camera keeps the configuration's bottom shortcuts.
    val intents = mock(AppIntentHandlerUtil::class.java).also {
        // Both capabilities report available, so BottomScreenActionsUtil gets a dialer and a
        // camera.
        `when`(it.canDial()).thenReturn(true)
        `when`(it.isCameraAvailable()).thenReturn(true)
    }
    // Arguments are positional; untyped mock() calls take their type from each parameter, and the
    // same nativeAds instance that preloaded the ad is passed in.
    return DefaultLockScreenViewModel(
        SavedStateHandle(), configuration, mock(), processor,
        DefaultContentLoader(processor, ContentDirectivesProcessor(contentItems, nativeAds), Dispatchers.Unconfined),
        network, AdLoadTimer(remoteConfig), ThrottleUtil(), LockScreenStateUtilImpl(), mock(), BottomScreenActionsUtil(intents), tokens, onboarded, mock(), scope, Dispatchers.Unconfined,
        icons, notifications, cmp, mock(), mock(), mock(), mock(), mock(), mock(), connection, mock(),
        ProviderAddOnTrackerUtil(remoteConfig, TimeUtilImpl()), nativeAds,
    )
}
