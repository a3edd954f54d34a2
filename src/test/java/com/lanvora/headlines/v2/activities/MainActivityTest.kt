package com.lanvora.headlines.v2.activities

import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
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

/** MainActivity with the app's component: the launcher opens the landing page (any other start: MainActivityLockScreenStartTest). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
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
    fun launcherStartShowsTheLandingPage() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()
        settle()
        assertEquals(NavRoute.AppLanding.route, activity.viewModel.container.stateFlow.value.startDestination)
        assertFalse(shadowOf(activity).showWhenLocked)
        activity.screenshot("main-activity-landing")
    }

    @Test
    fun aDeepLinkOpensItsDestinationWithItsArguments() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity::class.java)
        val controller = Robolectric.buildActivity(MainActivity::class.java, launcher).setup()
        settle()
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("headlines://settings?finishActivityOnBack=true")))
        settle()
        val navController = MainActivity::class.java.getDeclaredField("navController").apply { isAccessible = true }
            .get(controller.get()) as NavController
        assertEquals(NavRoute.Settings.route, navController.currentDestination?.route)
        assertTrue(navController.currentBackStackEntry!!.arguments!!.getBoolean("finishActivityOnBack"))
    }
}
