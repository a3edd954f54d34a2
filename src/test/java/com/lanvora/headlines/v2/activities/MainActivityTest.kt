package com.lanvora.headlines.v2.activities

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import com.lanvora.headlines.v2.core.ui.settle
import android.provider.Settings
import com.google.firebase.FirebaseApp
import com.lanvora.headlines.v2.core.ui.screenshot
import com.lanvora.headlines.v2.data.NavRoute
import androidx.room.Room
import com.lanvora.headlines.v2.testing.startAppsStandInServer
import com.lanvora.headlines.v2.MainApp
import com.lanvora.headlines.v2.core.ui.texts
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.LayoutVariantEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.LockscreenConfigurationEntity
import android.app.Application
import com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker
import com.lanvora.headlines.v2.workers.worker
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import java.time.Duration
import org.robolectric.shadows.ShadowChoreographer
import android.os.Looper
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.lanvora.headlines.v2.features.FeatureNavigation
import androidx.compose.ui.semantics.getOrNull
import com.lanvora.headlines.v2.core.ui.click
import com.lanvora.headlines.v2.core.ui.semanticsNodes
import com.lanvora.headlines.v2.data.cache.room.entities.ActionButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.InstructionDialogEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ShortcutTypeEntity

/**
 * The user has been through onboarding with the lock screen on, and the app may start activities over others; the
 * server's essential configurations are synced and the lock-screen one changed by [configure]. Then the screen goes
 * off: the intent of the activity that the app starts (null if none within 10 s).
 */
internal fun Application.launchAfterScreenOff(configure: (LockscreenConfigurationEntity) -> LockscreenConfigurationEntity): Intent? {
    CacheSettingsPreferencesDataSource(this).setLockscreenEnabled(true)
    CacheOnboardingPreferencesDataSource(this).setBoolean(CacheOnboardingPreferencesDataSource.KEY_ONBOARDING_COMPLETE, true)
    ShadowSettings.setCanDrawOverlays(true)
    runBlocking {
        (this@launchAfterScreenOff as MainApp).worker(EssentialConfigSyncWorker::class.java).doWork()
        val db = Room.databaseBuilder(this@launchAfterScreenOff, HeadlinesDatabase::class.java, "headlines_database").build()
        db.lockscreenConfigurationDao().run { saveConfiguration(configure(getConfiguration()!!)) }
        db.close()
    }
    return screenOff()
}

/** The screen goes off: the intent of the activity that the app starts (null if none within 10 s). */
internal fun Application.screenOff(): Intent? {
    sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
    var launch: Intent? = null
    val deadline = System.currentTimeMillis() + 10_000
    while (launch == null && System.currentTimeMillis() < deadline) {
        ShadowLooper.idleMainLooper()
        launch = shadowOf(this).nextStartedActivity
        Thread.sleep(20)
    }
    return launch
}

/** MainActivity with the app's component: screen-off brings up the lock screen (the launcher's start: MainAppTest). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // A device has an id; Robolectric's has none until one is set.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    @After
    fun tearDown() = FirebaseApp.getInstance().delete()

    @Test
    fun screenOffBringsUpTheLockScreenOverTheKeyguard() {
        val server = app.startAppsStandInServer()
        try {
            // The discovery layout in place of the server's default one.
            val launch = app.launchAfterScreenOff { it.copy(layoutVariant = LayoutVariantEntity.DISCOVERY_MODULE_BOTTOM) }
            assertEquals(MainActivity::class.java.name, launch!!.component?.className)

            // The loading shimmer animates for ever: frames come only as the test moves the clock, or idle() never ends.
            ShadowChoreographer.setPaused(true)
            val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
            // Over the keyguard, the lock screen route with the discovery lock screen (onboarding is done: no dialog over it).
            val deadline = System.currentTimeMillis() + 20_000
            do {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            } while ("Swipe up to unlock" !in activity.texts() && System.currentTimeMillis() < deadline)
            assertEquals(NavRoute.LockScreen.route, activity.viewModel.container.stateFlow.value.startDestination)
            assertTrue(shadowOf(activity).showWhenLocked)
            activity.screenshot("main-activity-lock-screen")
            assertTrue(activity.texts().toString(), "Swipe up to unlock" in activity.texts())
        } finally {
            server.stop()
        }
    }

    @Test
    fun screenOffWithoutOverlayPermissionWhileTheLockScreenIsBehindPostsTheFullScreenNotification() {
        val server = app.startAppsStandInServer()
        try {
            val launch = app.launchAfterScreenOff { it }
            // The user leaves the lock screen through home: it keeps running behind.
            Robolectric.buildActivity(MainActivity::class.java, launch).setup().userLeaving().pause().stop()
            // Without the overlay permission the next screen-off hands the lock screen to a full-screen notification.
            ShadowSettings.setCanDrawOverlays(false)
            val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
            app.screenOff()
            assertTrue(notifications.allNotifications.any { it.fullScreenIntent != null })
        } finally {
            server.stop()
        }
    }
}

/** A deep link into the running activity opens its destination with its arguments (own class: a second MainActivity in one JVM does not recompose). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityDeepLinkTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aDeepLinkOpensItsDestinationWithItsArguments() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity::class.java)
        val controller = Robolectric.buildActivity(MainActivity::class.java, launcher).setup()
        settle()
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("headlines://settings?finishActivityOnBack=true")))
        val navController = MainActivity::class.java.getDeclaredField("navController").apply { isAccessible = true }
            .get(controller.get()) as NavController
        // The view model hands the link back through its state, off the main thread.
        val deadline = System.currentTimeMillis() + 10_000
        while (navController.currentDestination?.route != NavRoute.Settings.route && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertEquals(NavRoute.Settings.route, navController.currentDestination?.route)
        assertTrue(navController.currentBackStackEntry!!.arguments!!.getBoolean("finishActivityOnBack"))
    }
}

/** The default lock screen after a screen-off: the kebab's red dot while notification access is off, until the menu is opened. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityKebabRedDotTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = FirebaseApp.getInstance().delete()

    /** Red dots over the kebab icon (the notification bell has one of its own). */
    private fun MainActivity.redDots(): Int {
        val nodes = semanticsNodes()
        val kebab = nodes.firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "KebabMenuTestTag" }?.boundsInRoot ?: return 0
        return nodes.count { "red dot" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() && it.boundsInRoot.overlaps(kebab) }
    }

    private fun MainActivity.await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        } while (!done() && System.currentTimeMillis() < deadline)
    }

    @Test
    fun theKebabShowsItsRedDotWhileNotificationAccessIsOffAndNotAfterTheMenuWasOpened() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val server = app.startAppsStandInServer()
        try {
            // The server's configuration (default layout), its kebab menu with an instruction-dialog item added.
            val launch = app.launchAfterScreenOff { configuration ->
                val dialog = InstructionDialogEntity("notifications", "", "Allow notifications", listOf("Open the settings"), emptyList(),
                    ActionButtonEntity("Later", ""), ActionButtonEntity("Settings", ""))
                configuration.copy(shortcutButtonList = configuration.shortcutButtonList.map {
                    if (it.shortCutTypeEntity != ShortcutTypeEntity.KEBAB_MENU) it
                    else it.copy(dropdownItem = it.dropdownItem + it.dropdownItem.first().copy(label = "Notifications", instructionDialogEntityList = listOf(dialog)))
                })
            }
            ShadowChoreographer.setPaused(true)
            val activity = Robolectric.buildActivity(MainActivity::class.java, launch!!).setup().get()

            activity.await { activity.redDots() > 0 }
            activity.screenshot("default-lock-screen-kebab-red-dot")
            assertEquals(1, activity.redDots())
            activity.click("KebabMenuTestTag")
            activity.await { "Settings" in activity.texts() && activity.redDots() == 0 }
            assertEquals(0, activity.redDots())
            assertTrue(activity.texts().toString(), "Settings" in activity.texts())
        } finally {
            server.stop()
        }
    }
}

/** A fresh install with the app on: the first screen-off syncs the essential configuration, the next shows the welcome dialog. */
internal class MainActivityFreshInstallTest : FeatureNavigation() {
    @Test
    fun theFirstScreenOffSyncsTheEssentialConfigurationAndTheNextShowsTheWelcomeDialog() {
        CacheSettingsPreferencesDataSource(app).setLockscreenEnabled(true)
        ShadowSettings.setCanDrawOverlays(true)
        // Nothing is cached: the screen-off schedules the sync. Robolectric's network is never validated, so WorkManager
        // keeps it waiting for its network constraint; it is run here as WorkManager would.
        fun sync() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("SyncEssentialConfigWorker").get().singleOrNull()
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        awaitThat("the essential configuration's sync scheduled") { sync() != null }
        assertEquals(WorkInfo.State.ENQUEUED, sync()!!.state)
        runBlocking { (app as MainApp).worker(EssentialConfigSyncWorker::class.java).doWork() }

        // With the essential configuration, the next screen-off starts MainActivity.
        val launch = app.screenOff()
        assertEquals(MainActivity::class.java.name, launch!!.component?.className)
        val activity = start(launch)
        activity.awaitTexts("Welcome", "Continue")
        activity.shot("main-activity-fresh-install-welcome")
    }
}
