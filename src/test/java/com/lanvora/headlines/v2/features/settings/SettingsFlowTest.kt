/*
 * Exercises the settings screen and the disable page against the in-process gRPC server, an
 * in-memory Room database and real preference and consent objects. It also uses a fake lock-screen
 * service and a navigation object that records each call. The first test loads the settings
 * sections, renders them, and checks that the headlines toggle and the topics item each navigate.
 * The second turns the app off from the disable page, then builds a new settings view model and
 * turns headlines back on through its toggle. Shared fields let both view models, the enablement
 * helper and the assertions read the same preferences, service flag, events and navigation calls.
 */
package com.lanvora.headlines.v2.features.settings

import android.app.KeyguardManager
import android.app.NotificationManager
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import java.time.Duration
import android.telephony.TelephonyManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.stub.HeadlinesApiStubServer
import com.lanvora.headlines.v2.ads.google.AdMobInspector
import com.lanvora.headlines.v2.analytics.firebase.WebViewErrorTrackerImpl
import com.lanvora.headlines.v2.core.cmp.CMPCoreImpl
import com.lanvora.headlines.v2.core.ui.click
import com.lanvora.headlines.v2.core.ui.screenshot
import com.lanvora.headlines.v2.core.ui.texts
import com.lanvora.headlines.v2.core.usercentrics.UserCentricsImpl
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtilImpl
import com.lanvora.headlines.v2.core.utils.model.OnboardingUtil
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.datasource.settings.RemoteSettingsDataSource
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory
import com.lanvora.headlines.v2.data.network.utils.ConnectionTypeUtilImpl
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.data.utils.DeviceInfoUtilImpl
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import com.lanvora.headlines.v2.domain.model.repository.lockscreen.LockscreenVariantProviderRepository
import com.lanvora.headlines.v2.features.settings.model.repository.ChangeAppEnablementRepository
import com.lanvora.headlines.v2.features.settings.model.repository.DisableSettingsRepository
import com.lanvora.headlines.v2.features.settings.model.repository.SettingsRepository
import com.lanvora.headlines.v2.features.settings.view.DISABLE_BTN_TEST_TAG
import com.lanvora.headlines.v2.features.settings.view.DisablePage
import com.lanvora.headlines.v2.features.settings.view.SettingsScreenView
import com.lanvora.headlines.v2.features.settings.viewmodel.AppSettingsNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsEventTracker
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewState
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisablePageEventTracker
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel
import com.lanvora.headlines.v2.utils.AppInfoUtilImpl
import com.lanvora.headlines.v2.core.utils.LockScreenServiceUtil
import com.lanvora.headlines.v2.utils.LockScreenStateUtilImpl
import com.lanvora.headlines.v2.utils.PermissionUtilImpl
import com.lanvora.sharedlibs.analytics.core.AnalyticsEvent
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy
import io.grpc.okhttp.OkHttpChannelBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The settings screen with its configuration from the stand-in headlines server, the headlines
 * toggle that leads to the disable page, and the disable page that turns the app off.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsFlowTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = HeadlinesApiStubServer().start()
    private val channel = OkHttpChannelBuilder.forAddress("localhost", server.port).usePlaintext().build()
    /**
     * Both view models read the same in-memory database. What one settings view model caches
     * there, the disable page and later view models can read.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, HeadlinesDatabase::class.java).allowMainThreadQueries().build()
    private val events = mutableListOf<AnalyticsEvent>()
    /**
     * Records every event for the assertions that search by name and params.
     */
    private val analytics = object : AnalyticsStrategy {
        override fun logEvent(event: AnalyticsEvent) { events += event }
    }
    // Firebase does not start under Robolectric here: remote config answers its defaults.
    private val remoteConfig = mock(HeadlinesRemoteConfig::class.java)
    /**
     * The same preferences go to the enablement helper, the app-info helper and the repository,
     * and the assertions read them too.
     */
    private val preferences = CacheSettingsPreferencesDataSource(context)
    private val permissionUtil = PermissionUtilImpl(context, AndroidVersionUtil())
    /** The lock-screen service's own helper is not in the build yet: this one keeps whether it runs. */
    private val service = object : LockScreenServiceUtil {
        // Starts as false in each test instance. Starting the service sets it to true and stopping
        // it sets it back to false.
        var running = false
        override fun isServiceRunning() = running
        override fun stopLockScreenService() { running = false }
        override suspend fun startLockScreenService() { running = true }
    }
    /**
     * The enablement helper writes the shared preferences and drives the fake service, so its
     * effects show in isLockscreenEnabled and isServiceRunning.
     */
    private val enablement = ChangeAppEnablementUtilImpl(preferences, service)
    private val session = CacheSessionDataSource(context)
    /**
     * One variant repository is shared by the settings and disable view models.
     */
    private val variants = LockscreenVariantProviderRepository(
        CoroutineScope(Dispatchers.Default), CacheLockscreenConfigurationDataSource(db.lockscreenConfigurationDao()),
    )
    private val navigation = object : AppSettingsNavigation {
        // Records each navigation by a short name in call order. The tests wait on these names.
        val calls = mutableListOf<String>()
        override fun navigateBack() { calls += "back" }
        override fun navigateToHome() { calls += "home" }
        override fun navigateToPrivacySettings() { calls += "privacy" }
        override fun navigateToDisableWithFeedback() { calls += "disable" }
        override fun navigateToCustomizeContentPlain() { calls += "customize" }
    }

    @After
    fun tearDown() {
        channel.shutdownNow()
        server.stop()
        db.close()
    }

    /**
     * Builds a new SettingsViewModel on each call. All its data sources use the shared database,
     * preferences and session, so a later view model sees what an earlier one cached.
     */
    private fun settingsViewModel(): SettingsViewModel {
        // A device has an id; Robolectric's has none until one is set.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val appInfo = AppInfoUtilImpl(context, context.getSystemService(NotificationManager::class.java)!!, session, preferences)
        val connection = ConnectionTypeUtilImpl(
            context.getSystemService(ConnectivityManager::class.java)!!, context.getSystemService(TelephonyManager::class.java)!!, permissionUtil,
        )
        val repository = SettingsRepository(
            CacheSettingsConfigurationDataSource(db.settingsConfigurationDao()),
            preferences,
            RemoteSettingsDataSource(HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub(channel), NetworkCallAuthenticator(), AppContextFactory(context)),
            appInfo,
            StringResolver(context),
            session,
            CacheLockscreenConfigurationDataSource(db.lockscreenConfigurationDao()),
            DeviceInfoUtilImpl(context, context.getSystemService(KeyguardManager::class.java)!!, AndroidVersionUtil(), session),
            permissionUtil,
            CMPCoreImpl(context, UserCentricsImpl(context)),
            remoteConfig,
        )
        // The enablement repository wraps the shared helper, so a toggle here changes the same
        // preferences and service flag the tests read.
        return SettingsViewModel(
            SavedStateHandle(), repository, ChangeAppEnablementRepository(enablement), SettingsEventTracker(analytics),
            SnackBarMsgStateProvider(connection), WebViewErrorTrackerImpl(analytics), variants, appInfo, AdMobInspector(context),
            LockScreenStateUtilImpl(),
            mock(OnboardingUtil::class.java), // the onboarding chain is tested on its own; enabling only marks it complete
        )
    }

    /** Moves the main looper's clock on (frames, effects) until [predicate] holds, for thirty seconds at most. */
    private fun <T> await(read: () -> T, predicate: (T) -> Boolean): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (!predicate(read())) {
            check(System.currentTimeMillis() < deadline) { "timed out; last value ${read()}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        return read()
    }

    /**
     * At least one section means the configuration has loaded, either from the server or from the
     * cache.
     */
    private fun SettingsViewModel.awaitSections(): SettingsViewState =
        await({ container.stateFlow.value }) { it.settingsModel.sections.isNotEmpty() }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun settingsScreenShowsTheServersSectionsAndTheToggleLeadsToTheDisablePage() {
        // With headlines enabled, tapping the toggle is expected to navigate to the disable page
        // and not switch the app off directly.
        preferences.setLockscreenEnabled(true)
        val viewModel = settingsViewModel()
        // The screenshot and the text check below run without waiting, so the sections must
        // already be loaded before the screen is set.
        viewModel.awaitSections()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { SettingsScreenView(finishOnBack = false, appSettingsNavigation = navigation, model = viewModel) }
        activity.screenshot("features-settings-screen")
        assertTrue(activity.texts().containsAll(listOf("Settings", "Headlines on lock screen", "Personalize topics", "Terms of use")))

        activity.click("Headlines on lock screen")
        // The toggle's navigation is expected to arrive as the "disable" call.
        await({ navigation.calls.toList() }) { it.contains("disable") }
        // The screen takes one effect in 500 ms (throttle): the clock moves on before the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        activity.click("Personalize topics")
        // The topics item is expected to navigate as "customize".
        await({ navigation.calls.toList() }) { it.contains("customize") }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun disablePageTurnsTheAppOffAndSettingsTurnsItBackOn() {
        preferences.setLockscreenEnabled(true)
        settingsViewModel().awaitSections() // caches the configuration with its offboarding part
        // Reads its offboarding content from the same settings configuration table that the
        // settings view model has just filled.
        val disable = DisableSettingsViewModel(
            DisableSettingsRepository(CacheSettingsConfigurationDataSource(db.settingsConfigurationDao())),
            enablement,
            DisablePageEventTracker(analytics, analytics, StringResolver(context), TimeUtilImpl()),
            SavedStateHandle(),
            StringResolver(context),
            Dispatchers.Default,
            mock(com.lanvora.headlines.v2.core.utils.AppInfoUtil::class.java), // the page never reads it
            variants,
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { DisablePage(appSettingsNavigation = navigation, disableViewModel = disable) }
        // The page is ready once its title and the two reasons used below are shown.
        await({ activity.texts() }) { it.containsAll(listOf("Turn off Headlines?", "Too many notifications", "Not interested")) }

        // A reason outside the four listed ones opens the free-text feedback, and the page can be turned off.
        activity.click("Not interested")
        await({ activity.texts() }) { it.contains("Comments") }
        activity.screenshot("features-disable-page")
        // The disable button is addressed by its test tag and not by a text.
        activity.click(DISABLE_BTN_TEST_TAG)
        // Navigating home marks the end of the turn-off.
        await({ navigation.calls.toList() }) { it.contains("home") }
        // Turning off must clear the stored preference, stop the fake service and record a
        // confirmation event with this outcome value.
        assertFalse(preferences.isLockscreenEnabled())
        assertFalse(service.isServiceRunning())
        assertTrue(events.any { it.name == "c_offboard_confirmation" && it.params["offboarding_outcome"] == "02D00" })

        // Settings now offers to turn headlines back on, and its toggle does so at once.
        val settings = settingsViewModel()
        // Waits for both the disabled state and loaded sections before reading the toggle item.
        await({ settings.container.stateFlow.value }) { !it.isLockscreenEnabled && it.settingsModel.sections.isNotEmpty() }
        // The first item of the first section is expected to be the headlines switch; the cast
        // below throws if it is not.
        val toggle = settings.container.stateFlow.value.settingsModel.sections[0].items[0]
        // Sends the action straight to the view model, without the UI.
        settings.doAction(com.lanvora.headlines.v2.features.settings.viewmodel.HeadlineToggleItemClick(toggle as com.lanvora.headlines.v2.features.settings.model.models.SettingActionItem.SwitchItem))
        // Starting the service is a suspend call, so the flag changes only after the view model's
        // coroutine has run; await polls until then.
        await({ service.isServiceRunning() }) { it }
        assertTrue(preferences.isLockscreenEnabled())
        // Both the stored preference and the view state must show headlines turned back on.
        assertTrue(settings.container.stateFlow.value.isLockscreenEnabled)
    }
}
