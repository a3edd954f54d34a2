/*
 * Drives the privacy settings screen end to end. First a SettingsRepository fetches the settings
 * configuration from the in-process gRPC server and caches it in an in-memory Room database. Then
 * a PrivacySettingsViewModel reads that cache, and its screen is rendered in a Robolectric
 * activity. The test confirms "Delete my data" in its dialog and then refuses do-not-sell in a
 * platform AlertDialog, checking the snackbar state, the analytics events, the stored privacy
 * string and the Firebase analytics switch. The cache, the consent objects and the event recorder
 * are shared fields, so the repository, the view model, the screen and the assertions all see the
 * same state.
 */
package com.lanvora.headlines.v2.features.settings

import android.app.AlertDialog
import android.app.KeyguardManager
import android.net.ConnectivityManager
import android.os.Looper
import android.telephony.TelephonyManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.stub.HeadlinesApiStubServer
import com.lanvora.headlines.v2.analytics.firebase.WebViewErrorTrackerImpl
import com.lanvora.headlines.v2.core.WebViewRequestInterceptor
import com.lanvora.headlines.v2.core.cmp.CMPCoreImpl
import com.lanvora.headlines.v2.core.ui.click
import com.lanvora.headlines.v2.core.ui.screenshot
import com.lanvora.headlines.v2.core.ui.texts
import com.lanvora.headlines.v2.core.usercentrics.UserCentricsImpl
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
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
import com.lanvora.headlines.v2.domain.model.repository.lockscreen.LockscreenVariantProviderRepository
import com.lanvora.headlines.v2.features.settings.model.repository.PrivacySettingsRepository
import com.lanvora.headlines.v2.features.settings.model.repository.SettingsRepository
import com.lanvora.headlines.v2.features.settings.view.PrivacySettingsScreenView
import com.lanvora.headlines.v2.features.settings.viewmodel.AppSettingsNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsEventTracker
import com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewModel
import com.lanvora.headlines.v2.utils.PermissionUtilImpl
import com.lanvora.sharedlibs.analytics.core.AnalyticsEvent
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy
import io.grpc.okhttp.OkHttpChannelBuilder
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito
import org.mockito.Mockito.mock
import org.mockito.Mockito.verify
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog

/** The privacy settings from the stand-in server's configuration: delete my data, then do-not-sell. */
@RunWith(RobolectricTestRunner::class)
class PrivacySettingsTest {
    /**
     * Each field is created again for every test, because JUnit builds a new instance per test.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val server = HeadlinesApiStubServer().start()
    private val channel = OkHttpChannelBuilder.forAddress("localhost", server.port).usePlaintext().build()
    private val db = Room.inMemoryDatabaseBuilder(context, HeadlinesDatabase::class.java).allowMainThreadQueries().build()
    private val events = mutableListOf<AnalyticsEvent>()
    /**
     * Records every event so the assertions can search for one by name and read its params.
     */
    private val analytics = object : AnalyticsStrategy {
        override fun logEvent(event: AnalyticsEvent) { events += event }
    }
    private val session = CacheSessionDataSource(context)
    /**
     * The same consent objects go to the repository, the view model and the screen, so the privacy
     * string read at the end reflects the choice made on screen.
     */
    private val userCentrics = UserCentricsImpl(context)
    private val cmp = CMPCoreImpl(context, userCentrics)
    /**
     * The same cache is filled by SettingsRepository and read by PrivacySettingsRepository.
     */
    private val cache = CacheSettingsConfigurationDataSource(db.settingsConfigurationDao())
    /**
     * Every navigation is a no-op, since this test never checks where the screen navigates.
     */
    private val navigation = object : AppSettingsNavigation {
        override fun navigateBack() {}
        override fun navigateToHome() {}
        override fun navigateToPrivacySettings() {}
        override fun navigateToDisableWithFeedback() {}
        override fun navigateToCustomizeContentPlain() {}
    }

    @After
    fun tearDown() {
        channel.shutdownNow()
        server.stop()
        db.close()
    }

    /**
     * Between checks it moves the main looper's clock on by 20 ms and sleeps 20 ms of real time,
     * so both frames and background work make progress. After 30 seconds it fails with the last
     * value read. On success it returns a fresh read rather than the value that passed the check.
     */
    private fun <T> await(read: () -> T, predicate: (T) -> Boolean): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (!predicate(read())) {
            check(System.currentTimeMillis() < deadline) { "timed out; last value ${read()}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        return read()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun deleteMyDataIsConfirmedAndDoNotSellStoresTheRefusal() {
        // One permission helper is shared by the repository and the connection helper.
        val permissionUtil = PermissionUtilImpl(context, AndroidVersionUtil())
        // The settings screen caches the configuration; the privacy screen reads its privacy item.
        runBlocking {
            SettingsRepository(
                cache, CacheSettingsPreferencesDataSource(context),
                RemoteSettingsDataSource(HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub(channel), NetworkCallAuthenticator(), AppContextFactory(context)),
                mock(AppInfoUtil::class.java, Mockito.RETURNS_SMART_NULLS), StringResolver(context), session,
                CacheLockscreenConfigurationDataSource(db.lockscreenConfigurationDao()),
                DeviceInfoUtilImpl(context, context.getSystemService(KeyguardManager::class.java)!!, AndroidVersionUtil(), session),
                permissionUtil, cmp, mock(HeadlinesRemoteConfig::class.java),
            ).getDomainResultFlow().last()
        }
        val connection = ConnectionTypeUtilImpl(
            context.getSystemService(ConnectivityManager::class.java)!!, context.getSystemService(TelephonyManager::class.java)!!, permissionUtil,
        )
        // Because this is a Mockito mock, verify can check the analytics switch at the end.
        val firebase = mock(FirebaseUtil::class.java) // no Firebase app under Robolectric
        val viewModel = PrivacySettingsViewModel(
            SavedStateHandle(), SettingsEventTracker(analytics), PrivacySettingsRepository(cache), SnackBarMsgStateProvider(connection),
            userCentrics, firebase, WebViewErrorTrackerImpl(analytics), WebViewRequestInterceptor(context), cmp,
            mock(AppInfoUtil::class.java),
            LockscreenVariantProviderRepository(CoroutineScope(Dispatchers.Default), CacheLockscreenConfigurationDataSource(db.lockscreenConfigurationDao())),
        )
        // setup() moves the activity through create, start and resume before any content is set.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { PrivacySettingsScreenView(appSettingsNavigation = navigation, viewModel = viewModel, userCentrics = userCentrics) }
        // The item appears only after the view model has read the cached privacy configuration.
        await({ activity.texts() }) { it.contains("Delete my data") }
        // Saves a named image of the screen once it shows its content.
        activity.screenshot("features-privacy-settings")

        activity.click("Delete my data")
        // The confirmation dialog is told apart from the item by its trailing question mark.
        await({ activity.texts() }) { it.contains("Delete my data?") }
        activity.click("Delete")
        // A snackbar message id appears once the deletion request has finished and its result has
        // been reported.
        await({ viewModel.container.stateFlow.value.snackBarMsgState }) { it.localizedMessageResId != null }
        assertTrue(events.any { it.name == "c_delete_my_data" })

        // This item opens a platform AlertDialog and not a Compose one, so the dialog is read from
        // Robolectric's shadow.
        activity.click("Do not sell my data")
        val layer = await({ ShadowAlertDialog.getLatestAlertDialog() }) { it != null }!!
        // The negative button is the refusal, which the assertions below expect to be stored and
        // tracked.
        layer.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // Waits until the consent core reports exactly this privacy string.
        await({ cmp.getUsPrivacyString() }) { it == "1YYN" }
        // Reads the most recent consent event, so an earlier event with the same name cannot
        // satisfy the check.
        assertEquals("DENY", events.last { it.name == "c_consent_applied" }.params["response"])
        // The refusal must switch Firebase analytics off through the mocked helper.
        verify(firebase).setAnalyticsEnabled(false)
    }
}
