package com.lanvora.headlines.v2.activities

import android.content.Intent
import android.provider.Settings
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.lanvora.headlines.v2.core.ui.screenshot
import com.lanvora.headlines.v2.core.ui.settle
import com.lanvora.headlines.v2.data.NavRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** MainActivity with the app's component, started by any other intent than the launcher's: the lock screen over the keyguard (own class: a second MainActivity in one JVM does not recompose). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityLockScreenStartTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // A device has an id; Robolectric's has none until one is set.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // No Firebase project here (no google_app_id): a local one for remote config's defaults.
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("AIzaLocal-00000000000000000000000000000")
                .setProjectId("headlines-local").build())
        }
    }

    @After
    fun tearDown() = FirebaseApp.getInstance().delete()

    @Test
    fun otherStartShowsTheLockScreenOverTheKeyguard() {
        val launch = Intent(app, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        settle()
        assertEquals(NavRoute.LockScreen.route, activity.viewModel.container.stateFlow.value.startDestination)
        assertTrue(shadowOf(activity).showWhenLocked)
    }
}
