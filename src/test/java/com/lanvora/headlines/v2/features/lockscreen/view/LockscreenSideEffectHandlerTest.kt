/*
 * Runs handleSideEffect on a real Activity with a real DeviceUnlocker over Robolectric's shadowed
 * KeyguardManager. Each navigation call is recorded by name in opened. Locking and unlocking the
 * keyguard through its shadow decides when side effects that need an unlocked device go ahead. The
 * first test covers Unlock finishing the activity; the second covers the camera and phone side
 * effects.
 */
package com.lanvora.headlines.v2.features.lockscreen.view

import android.app.Activity
import android.app.ActivityManager
import android.app.KeyguardManager
import android.content.Context
import com.lanvora.headlines.v2.ads.google.AdMobInspector
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.data.remoteconfig.FirebaseRemoteConfig
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.features.lockscreen.navigation.LockScreenNavigation
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.RETURNS_DEEP_STUBS
import org.mockito.Mockito.mock
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LockscreenSideEffectHandlerTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val keyguardManager = activity.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
    /**
     * The remote config is a deep-stubbed Mockito mock, so any chained call on it returns another
     * mock.
     */
    private val unlocker = DeviceUnlocker(
        keyguardManager,
        AndroidVersionUtil(),
        AdMobInspector(activity),
        HeadlinesRemoteConfig(FirebaseRemoteConfig(mock(com.google.firebase.remoteconfig.FirebaseRemoteConfig::class.java, RETURNS_DEEP_STUBS))),
        activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager,
    )
    private val opened = mutableListOf<String>()
    /**
     * Each navigation method adds its own label, so the asserted lists show which methods were
     * called and in what order.
     */
    private val navigation = object : LockScreenNavigation {
        override fun navigateToSettings() { opened += "settings" }
        override fun navigateToInAppUpdate() { opened += "in-app update" }
        override fun navigateToHeadlines() { opened += "headlines" }
        override fun navigateToArticle() { opened += "article" }
        override fun navigateToWebView() { opened += "webview" }
        override fun navigateToSearch() { opened += "search" }
        override fun openCamera() { opened += "camera" }
        override fun navigateToPrivacy() { opened += "privacy" }
        override fun openDialer() { opened += "dialer" }
        override fun navigateToNotificationSettings() { opened += "notification settings" }
    }

    /**
     * Dispatchers.Unconfined runs handleSideEffect on the test thread until it first suspends.
     * After that it resumes on whichever thread resumes it, here the one that changes the keyguard
     * shadow. The trailing lambda records "other", so any call to it would show up in opened.
     */
    private fun handle(effect: LockScreenSideEffects) =
        CoroutineScope(Dispatchers.Unconfined).launch {
            activity.handleSideEffect(effect, navigation, unlocker) { opened += "other" }
        }

    @Test
    fun unlockWaitsForTheKeyguardAndThenRemovesTheLockScreenTask() {
        shadowOf(keyguardManager).setKeyguardLocked(true)
        handle(LockScreenSideEffects.Unlock)
        // While the keyguard is locked, Unlock does not finish the activity yet.
        assertFalse(activity.isFinishing)

        // The user dismisses the keyguard.
        shadowOf(keyguardManager).setKeyguardLocked(false)
        // Unlocking through the shadow lets the pending Unlock continue, and the activity is then
        // finishing.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun cameraOpensTheCameraAndPhoneOpensTheDialerOnceUnlocked() {
        // The keyguard starts unlocked, so the camera opens at once.
        handle(LockScreenSideEffects.OpenCamera)
        shadowOf(keyguardManager).setKeyguardLocked(true)
        handle(LockScreenSideEffects.MakePhoneCall)
        // The keyguard is now locked, so the phone call is held back and the dialer has not
        // opened.
        assertEquals(listOf("camera"), opened)

        shadowOf(keyguardManager).setKeyguardLocked(false)
        // Unlocking lets the held call go through. Neither effect finishes the activity or reaches
        // the fallback lambda.
        assertEquals(listOf("camera", "dialer"), opened)
        assertFalse(activity.isFinishing)
    }
}
