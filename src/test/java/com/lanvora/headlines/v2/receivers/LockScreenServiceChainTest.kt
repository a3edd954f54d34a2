/*
 * Checks the chain from system broadcasts to the lock-screen service and the lock screen, with the
 * lock-screen setting on before every test. The boot-completed test first confirms the manifest
 * lists BootCompletedReceiver, then calls it directly. It replays the started service intent as a
 * Robolectric service to inspect the foreground notification. A task-reorder broadcast on a locked
 * device with overlay permission must start MainActivity in a new task. A screen-off broadcast
 * after onboarding must enqueue the unique sync work. Results arrive asynchronously, so each one
 * is polled with a 30-second await, and the Firebase app is deleted after each test.
 */
package com.lanvora.headlines.v2.receivers

import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.Intent
import androidx.work.WorkManager
import com.google.firebase.FirebaseApp
import com.lanvora.headlines.v2.activities.MainActivity
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.services.LockScreenService
import com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings

/**
 * The receivers from the manifest, injected by the app's component, start the lock-screen service and the lock screen;
 * the screen receiver MainApp registers hands screen-off to the start handler.
 */
@RunWith(RobolectricTestRunner::class)
class LockScreenServiceChainTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        CacheSettingsPreferencesDataSource(app).setLockscreenEnabled(true)
    }

    /**
     * Returns the first non-null value from what, trying every 20 ms with the main looper drained
     * between tries, and throws AssertionError after 30 000 ms. nextStartedService and
     * nextStartedActivity remove the intent they return, so each result is taken once.
     */
    private fun <T> await(what: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            what()?.let { return it }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @After
    fun tearDown() = FirebaseApp.getInstance().delete()

    @Test
    fun bootCompletedStartsTheServiceWhoseNotificationOpensTheLockScreen() {
        val boot = Intent(Intent.ACTION_BOOT_COMPLETED)
        // Setting the package limits the query to this app's receivers for the boot action.
        val receivers = app.packageManager.queryBroadcastReceivers(Intent(boot).setPackage(app.packageName), 0)
        assertTrue(receivers.any { it.activityInfo.name == BootCompletedReceiver::class.java.name })

        // The receiver is called directly rather than through a broadcast.
        BootCompletedReceiver().onReceive(app, boot)
        val started = await { shadowOf(app).nextStartedService }
        assertEquals(LockScreenService::class.java.name, started.component?.className)
        assertEquals(LockScreenService.START_FOREGROUND, started.action)

        // Replays the captured intent through create and then startCommand, with flags 0 and start
        // id 1.
        val service = Robolectric.buildService(LockScreenService::class.java, started).create().startCommand(0, 1).get()
        val shadow = shadowOf(service)
        assertEquals(LockScreenService.FOREGROUND_NOTIFICATION_ID, shadow.lastForegroundNotificationId)
        // The shadow reads the intent inside the notification's content PendingIntent, which must
        // target MainActivity.
        val opens = shadowOf(shadow.lastForegroundNotification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component?.className)
        // Starting the service must also create the "foreground_service" notification channel.
        assertTrue(app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("foreground_service") != null)
    }

    @Test
    fun taskReorderOnALockedDeviceBringsTheLockScreenToTheFront() {
        // The test sets a locked keyguard and overlay permission, plus completed onboarding below,
        // before the reorder.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        ShadowSettings.setCanDrawOverlays(true)
        // The user has been through onboarding with the lock screen on.
        CacheOnboardingPreferencesDataSource(app).setBoolean(CacheOnboardingPreferencesDataSource.KEY_ONBOARDING_COMPLETE, true)

        // The receiver is called directly with a plain intent.
        TasksReorderReceiver().onReceive(app, Intent("reorder"))
        val started = await { shadowOf(app).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, started.component?.className)
        // Masking the flags ignores any others; only NEW_TASK must be set, which starting an
        // activity from a non-activity context requires.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    @Test
    fun screenOffWithoutTheEssentialConfigsSchedulesTheirSync() {
        CacheOnboardingPreferencesDataSource(app).setBoolean(CacheOnboardingPreferencesDataSource.KEY_ONBOARDING_COMPLETE, true)

        // Sent as a real broadcast, since screen-off only reaches receivers registered at run
        // time.
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        // get() blocks on the WorkManager future; the await returns once the unique work named
        // "SyncEssentialConfigWorker" has at least one entry.
        val sync = await { WorkManager.getInstance(app).getWorkInfosForUniqueWork("SyncEssentialConfigWorker").get().firstOrNull() }
        // WorkManager tags each request with its worker's class name, so this confirms which
        // worker was enqueued.
        assertTrue(EssentialConfigSyncWorker::class.java.name in sync.tags)
    }
}
