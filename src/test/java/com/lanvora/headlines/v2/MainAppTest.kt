package com.lanvora.headlines.v2

import android.app.Activity
import android.content.Intent
import androidx.hilt.work.HiltWorkerFactory
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.lanvora.headlines.v2.testing.startAppsStandInServer
import com.lanvora.headlines.v2.activities.MainActivity
import com.lanvora.headlines.v2.core.ui.screenshot
import com.lanvora.headlines.v2.core.ui.texts
import com.lanvora.headlines.v2.data.NavRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The app's start: MainApp from the manifest with its graph, then the launcher activity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainAppTest {
    @Test
    fun startsTheApplicationFromTheManifest() {
        val app = RuntimeEnvironment.getApplication() as MainApp
        assertTrue(app.workManagerConfiguration.workerFactory is HiltWorkerFactory)

        val launcher = app.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0
        ).firstOrNull()?.activityInfo?.name
        println("START: application ${app.javaClass.name}, launcher activity ${launcher ?: "none in the build"}")
        if (launcher == null) return
        // No Firebase project here (no google_app_id): a local one for remote config's defaults and analytics.
        FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1")
            .setApiKey("AIzaLocal-00000000000000000000000000000").setProjectId("headlines-local").build())
        val server = app.startAppsStandInServer()
        try {
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(Class.forName(launcher) as Class<Activity>,
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get() as MainActivity
            val deadline = System.currentTimeMillis() + 20_000
            while ("Top stories" !in activity.texts() && System.currentTimeMillis() < deadline) Thread.sleep(50)
            assertEquals(NavRoute.AppLanding.route, activity.viewModel.container.stateFlow.value.startDestination)
            assertFalse(shadowOf(activity).showWhenLocked)
            activity.screenshot("main-activity")
            println("START: ${activity.javaClass.name} at ${NavRoute.AppLanding.route} (target/main-activity.png), texts: ${activity.texts()}")
            assertTrue(activity.texts().containsAll(listOf("Your news, right on the lock screen", "Top stories")))
        } finally {
            server.stop()
        }
    }
}
