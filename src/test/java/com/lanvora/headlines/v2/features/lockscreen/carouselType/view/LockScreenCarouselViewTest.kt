package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.testing.startAppsStandInServer
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.FirebaseApp
import com.lanvora.headlines.proto.LayoutVariant
import com.lanvora.headlines.stub.HeadlinesApiStubServer
import com.lanvora.headlines.v2.activities.MainActivity
import com.lanvora.headlines.v2.core.ui.allViews
import com.lanvora.headlines.v2.core.ui.click
import com.lanvora.headlines.v2.core.ui.screenshot
import com.lanvora.headlines.v2.core.ui.semanticsNodes
import com.lanvora.headlines.v2.core.ui.settle
import com.lanvora.headlines.v2.core.ui.texts
import com.lanvora.headlines.v2.core.ui.webview.AIChatWebInterface
import com.lanvora.headlines.v2.core.ui.webview.JAVASCRIPT_INTERFACE_NAME
import com.lanvora.headlines.v2.features.lockscreen.view.composables.IN_APP_UPDATE_CHIP_TEST_TAG
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowPausedSystemClock
import timber.log.Timber
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The carousel lock screen from the app's lock-screen start: MainActivity with the app's component against the
 * stand-in server (on the app's configured port) answering the MPU_BOTTOM variant; the screen-on broadcast starts
 * the first load; the configuration's AI chat bar opens its page, which closes itself; Play offers an update (its
 * chip shows); the valuation engine's banner answers no fill (tracked); a card opens the web view; the swipe-up unlock
 * finishes the lock screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [LockScreenCarouselViewTest.UpdateOffered::class])
class LockScreenCarouselViewTest {
    /** Play offers an immediate update. */
    @Implements(AppUpdateManagerFactory::class)
    class UpdateOffered {
        companion object {
            @JvmStatic @Implementation
            fun create(context: Context): AppUpdateManager = FakeAppUpdateManager(context).apply { setUpdateAvailable(2, AppUpdateType.IMMEDIATE) }
        }
    }

    private val logged = CopyOnWriteArrayList<String>()
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += message }
    }.also { Timber.plant(it) }
    private val app = RuntimeEnvironment.getApplication()
    // The app's channel goes to its configured port (proto_strings.xml).
    private val server = app.startAppsStandInServer().apply { layoutVariant = LayoutVariant.Variant.MPU_BOTTOM }

    @After
    fun tearDown() {
        server.stop()
        FirebaseApp.getInstance().delete()
        Timber.uproot(tree)
    }

    @Test
    fun lockScreenStartShowsTheServersCardsAndACardOpensTheWebView() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        CacheOnboardingPreferencesDataSource(app).setBoolean(CacheOnboardingPreferencesDataSource.KEY_ONBOARDING_COMPLETE, true)
        val launch = Intent(app, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        val found = activity.await { "Storm expected this weekend" in activity.texts() }
        activity.screenshot("carousel-lock-screen")
        assertTrue(activity.texts().toString(), found)
        assertTrue(activity.await { "Ask the AI" in activity.texts() })
        assertTrue(activity.await { activity.semanticsNodes().any { it.config.getOrNull(SemanticsProperties.TestTag) == IN_APP_UPDATE_CHIP_TEST_TAG } })
        assertTrue(logged.toString(), activity.await { logged.any { "'c_dynamic_item_loadfail'" in it && "type=BOTTOM_BANNER" in it } })

        // The AI chat page opens on the lock screen; its own close closes the web view.
        activity.click("Ask the AI")
        assertTrue(activity.await { activity.window.decorView.allViews().any { it is WebView } })
        val aiChat = activity.window.decorView.allViews().filterIsInstance<WebView>().single()
        (shadowOf(aiChat).getJavascriptInterface(JAVASCRIPT_INTERFACE_NAME) as AIChatWebInterface).closeWebView()
        assertTrue(activity.await { activity.window.decorView.allViews().none { it is WebView } })

        activity.click("Storm expected this weekend")
        assertTrue(activity.await { activity.window.decorView.allViews().any { it is WebView } })

        // Back closes the web view; the lock screen's swipe-up unlocks and finishes it.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.await { activity.window.decorView.allViews().none { it is WebView } })
        swipeUp(activity)
        assertTrue(activity.await { activity.isFinishing })
    }

    /** Waits (real time for the server, looper time for the screen's side-effect debounce) until [done]. */
    private fun MainActivity.await(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowPausedSystemClock.advanceBy(Duration.ofMillis(100))
            settle()
            Thread.sleep(50)
        }
        return done()
    }

    private fun swipeUp(activity: MainActivity) {
        val view = activity.window.decorView
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, y: Float, t: Long) {
            val event = MotionEvent.obtain(down, down + t, action, view.width / 2f, y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
            settle()
        }
        send(MotionEvent.ACTION_DOWN, view.height * 0.45f, 0)
        (1..10).forEach { step -> send(MotionEvent.ACTION_MOVE, view.height * (0.45f - step * 0.04f), step * 10L) }
        send(MotionEvent.ACTION_UP, view.height * 0.05f, 120)
    }
}
