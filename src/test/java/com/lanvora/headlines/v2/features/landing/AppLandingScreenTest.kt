/*
 * Renders the generic and custom landing screens from configuration served by a local gRPC
 * headlines server. It checks their texts, analytics, app enablement, onboarding and navigation.
 * Each test instance owns its server, plaintext channel and in-memory Room database, all torn down
 * after each test. Session, settings, onboarding and the recording analytics, enablement and
 * navigation objects are fields, so the view model and the assertions see the same instances.
 * viewModel() builds a fresh GenericLandingViewModel over real repositories, and await polls a
 * condition while idling the main looper so coroutine and Compose work can settle. The custom
 * landing test builds its own CustomLandingViewModel with a connected ConnectionTypeUtil and a
 * real ExoPlayerFactory.
 */
package com.lanvora.headlines.v2.features.landing

import android.app.KeyguardManager
import android.app.NotificationManager
import android.net.ConnectivityManager
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.room.Room
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.stub.HeadlinesApiStubServer
import com.lanvora.headlines.v2.core.ui.screenshot
import com.lanvora.headlines.v2.core.ui.texts
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheLandingPageConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.datasource.landing.RemoteLandingPageConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.onboarding.RemoteOnboardingConfigurationDataSource
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.data.utils.DeviceInfoUtilImpl
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import com.lanvora.headlines.v2.domain.model.repository.lockscreen.LockscreenVariantProviderRepository
import com.lanvora.headlines.v2.features.landing.model.repository.AppLandingRepository
import com.lanvora.headlines.v2.features.landing.model.ExoPlayerFactory
import com.lanvora.headlines.v2.features.landing.model.mediacache.SimpleMediaCache
import com.lanvora.headlines.v2.features.landing.view.AppLandingScreen
import com.lanvora.headlines.v2.features.landing.view.CustomLandingScreen
import com.lanvora.headlines.v2.features.landing.viewmodel.customLanding.CustomLandingViewModel
import com.lanvora.headlines.v2.core.ui.semanticsNodes
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import com.lanvora.headlines.v2.features.landing.viewmodel.AppLandingEventsTracker
import com.lanvora.headlines.v2.features.landing.viewmodel.HeadlinesButtonClick
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingNavigation
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingViewState
import com.lanvora.headlines.v2.features.landing.viewmodel.genericLanding.GenericLandingViewModel
import com.lanvora.headlines.v2.features.onboarding.model.factory.FlowConfigFactory
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository
import com.lanvora.headlines.v2.utils.AppInfoUtilImpl
import com.lanvora.headlines.v2.utils.LockScreenStateUtilImpl
import com.lanvora.headlines.v2.utils.OnboardingUtilImpl
import com.lanvora.sharedlibs.analytics.core.AnalyticsEvent
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy
import io.grpc.okhttp.OkHttpChannelBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.mockito.Mockito.`when`
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The generic landing screen with its configuration from the stand-in headlines server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLandingScreenTest {
    /**
     * Robolectric's application backs Room, the preference data sources and the system services
     * fetched below.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Started per test instance; its landing-page answer supplies the title and texts that the
     * tests expect.
     */
    private val server = HeadlinesApiStubServer().start()
    private val channel = OkHttpChannelBuilder.forAddress("localhost", server.port).usePlaintext().build()
    /**
     * A fresh in-memory database per test, so configuration cached by one test never reaches
     * another; main-thread queries avoid Room's main-thread check.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, HeadlinesDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Keeps every logged event in order, so a test can look one up by name.
     */
    private val analytics = object : AnalyticsStrategy {
        val events = mutableListOf<AnalyticsEvent>()
        override fun logEvent(event: AnalyticsEvent) { events += event }
    }
    /**
     * Remembers only the last requested value and ignores the other arguments; null means
     * changeEnablement was never called.
     */
    private val enablement = object : ChangeAppEnablementUtil {
        var enabled: Boolean? = null
        override suspend fun changeEnablement(
            enable: Boolean, trigger: ChangeAppEnablementUtil.Trigger, loading: Boolean, serverCall: Boolean, trackEvent: Boolean,
        ) { enabled = enable }
    }
    /**
     * Session and settings are shared by onboarding, app info and the landing repository. A change
     * the test makes through settings is therefore what the view model reads.
     */
    private val session = CacheSessionDataSource(context)
    private val settings = CacheSettingsPreferencesDataSource(context)
    /**
     * Kept as a field so the test can ask it whether onboarding completed after the view model
     * finished it through OnboardingUtilImpl.
     */
    private val onboarding = OnboardingRepository(
        session, CacheOnboardingPreferencesDataSource(context), CacheOnboardingConfigurationDataSource(db.onboardingConfigurationDao()),
        FlowConfigFactory(), TimeUtilImpl(),
        RemoteOnboardingConfigurationDataSource(HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub(channel), NetworkCallAuthenticator(), AppContextFactory(context)),
    )
    /**
     * Names of the navigation calls in the order they were made.
     */
    private val navigated = mutableListOf<String>()
    private val navigation = object : LandingNavigation {
        override fun onTopicsClick() { navigated += "topics" }
        override fun onLockscreenClick() { navigated += "lockscreen" }
        override fun onSettingsClick() { navigated += "settings" }
    }

    @After
    fun tearDown() {
        // shutdownNow cancels calls still running before the server stops; the database closes
        // last.
        channel.shutdownNow()
        server.stop()
        db.close()
    }

    /**
     * Builds a new view model on each call. The lockscreen configuration source is shared by the
     * landing repository and LockscreenVariantProviderRepository, so both read the same cached
     * rows.
     */
    private fun viewModel(): GenericLandingViewModel {
        // Each !! on getSystemService throws at once if Robolectric provides no such service.
        val appInfo = AppInfoUtilImpl(context, context.getSystemService(NotificationManager::class.java)!!, session, settings)
        val lockscreenConfiguration = CacheLockscreenConfigurationDataSource(db.lockscreenConfigurationDao())
        val repository = AppLandingRepository(
            StringResolver(context), appInfo, session, settings, lockscreenConfiguration,
            CacheLandingPageConfigurationDataSource(db.landingPageConfigurationDao()),
            RemoteLandingPageConfigurationDataSource(HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub(channel), NetworkCallAuthenticator(), AppContextFactory(context)),
            mock(HeadlinesRemoteConfig::class.java), // Firebase does not start here: personalised topics answer off
        )
        return GenericLandingViewModel(
            repository, enablement, AppLandingEventsTracker(analytics),
            DeviceInfoUtilImpl(context, context.getSystemService(KeyguardManager::class.java)!!, AndroidVersionUtil(), session),
            LockScreenStateUtilImpl(), appInfo,
            NetworkMonitor(context.getSystemService(ConnectivityManager::class.java)!!),
            LockscreenVariantProviderRepository(CoroutineScope(Dispatchers.Main), lockscreenConfiguration),
            OnboardingUtilImpl(onboarding),
        )
    }

    /**
     * Each pass idles the main looper and sleeps 20 ms, so Main-dispatched coroutines and
     * background gRPC or Room work both advance between checks.
     */
    private fun await(condition: () -> Boolean) = runBlocking {
        withTimeout(10_000) {
            while (!condition()) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
    }

    /**
     * Waits until the current state satisfies the predicate, then returns the state read again
     * after the wait.
     */
    private fun GenericLandingViewModel.awaitState(predicate: (LandingViewState) -> Boolean): LandingViewState {
        await { predicate(container.stateFlow.value) }
        return container.stateFlow.value
    }

    @Test
    fun showsTheServersLandingPage() {
        val viewModel = viewModel()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppLandingScreen(navigation, viewModel) }
        // The server's configuration arrives asynchronously, and appLanding stays null until it
        // does.
        val state = viewModel.awaitState { it.appLanding != null }
        assertEquals("Your news, right on the lock screen", state.appLanding!!.landingTitle)

        activity.screenshot("landing-generic")
        assertTrue(activity.texts().containsAll(listOf("Your news, right on the lock screen", "Top stories", "Local weather")))
        // By the time the page shows, the tracker must have logged at least one event with this
        // name.
        assertTrue(analytics.events.any { it.name == "c_settings_view" })
    }

    @Test
    fun lockscreenButtonEnablesTheAppOrOpensTheLockscreen() {
        val viewModel = viewModel()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppLandingScreen(navigation, viewModel) }
        viewModel.awaitState { it.appLanding != null }

        // While the lock screen is off the button turns the app on and ends onboarding, staying here.
        viewModel.handleAction(HeadlinesButtonClick(false))
        // Both effects come from the view model's coroutines: changeEnablement records true, and
        // the shared onboarding repository reports completion; the inner runBlocking is needed
        // because that check is suspending.
        await { enablement.enabled == true && runBlocking { onboarding.isOnboardingCompleted() } }
        // No navigation yet, since turning the app on keeps the user on the landing screen.
        assertEquals(emptyList<String>(), navigated)
        // The shown page follows the lock-screen setting.
        settings.setLockscreenEnabled(true)
        // The next click is sent only once the state reflects the setting written directly.
        viewModel.awaitState { it.appLanding?.isLockscreenEnabled == true }

        // Once it is on, the button opens the lock screen.
        viewModel.handleAction(HeadlinesButtonClick(true))
        // With the lock screen on, the same button must navigate to the lockscreen, and only once.
        await { navigated == listOf("lockscreen") }
        // The setting stays on, so the second click did not turn the app off.
        assertTrue(settings.isLockscreenEnabled())
    }

    @Test
    fun customLandingShowsItsVideoPageAndItsMenuLeaves() {
        val appInfo = AppInfoUtilImpl(context, context.getSystemService(NotificationManager::class.java)!!, session, settings)
        val lockscreenConfiguration = CacheLockscreenConfigurationDataSource(db.lockscreenConfigurationDao())
        // Stubbed to report a connection, because a bare mock would answer false.
        val connection = mock(ConnectionTypeUtil::class.java).also { `when`(it.isConnected()).thenReturn(true) }
        val viewModel = CustomLandingViewModel(
            AppLandingRepository(
                StringResolver(context), appInfo, session, settings, lockscreenConfiguration,
                CacheLandingPageConfigurationDataSource(db.landingPageConfigurationDao()),
                RemoteLandingPageConfigurationDataSource(HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub(channel), NetworkCallAuthenticator(), AppContextFactory(context)),
                mock(HeadlinesRemoteConfig::class.java),
            ),
            AppLandingEventsTracker(analytics), appInfo, LockScreenStateUtilImpl(),
            NetworkMonitor(context.getSystemService(ConnectivityManager::class.java)!!), connection,
            ExoPlayerFactory(context, SimpleMediaCache(context), Dispatchers.Main, CoroutineScope(Dispatchers.Main)),
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { CustomLandingScreen(navigation, viewModel) }
        // The splash stays a second after the player is made.
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.container.stateFlow.value.let { !it.isVideoLoadedCompletely || it.exoPlayer == null } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        val state = viewModel.container.stateFlow.value
        // The state's toString is the failure message, showing which of the two fields was not
        // ready.
        assertTrue(state.toString(), state.isVideoLoadedCompletely && state.exoPlayer != null)

        activity.screenshot("landing-custom")
        // The drawn texts are the failure message.
        assertTrue(activity.texts().toString(), activity.texts().containsAll(listOf("Top stories", "Local weather")))

        // The menu icon opens the settings.
        var menu = activity.semanticsNodes().first { "menu" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        // The icon node itself may carry no click action, so the walk climbs to the nearest
        // clickable ancestor; parent!! throws if it reaches the root without finding one.
        while (menu.config.getOrNull(SemanticsActions.OnClick) == null) menu = menu.parent!!
        // Invokes the semantics click action directly instead of sending a touch event.
        menu.config[SemanticsActions.OnClick].action!!.invoke()
        // Settings must be the only navigation made.
        await { navigated == listOf("settings") }
    }
}
