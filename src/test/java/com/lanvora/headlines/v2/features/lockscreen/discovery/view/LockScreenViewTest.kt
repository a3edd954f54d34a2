package com.lanvora.headlines.v2.features.lockscreen.discovery.view

import com.lanvora.headlines.v2.testing.startAppsStandInServer
import android.app.KeyguardManager
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.Settings
import android.view.MotionEvent
import android.widget.TextClock
import com.google.firebase.FirebaseApp
import com.lanvora.headlines.proto.LayoutVariant
import com.lanvora.headlines.stub.HeadlinesApiStubServer
import com.lanvora.headlines.v2.R
import com.lanvora.headlines.v2.activities.MainActivity
import com.lanvora.headlines.v2.core.ui.allViews
import com.lanvora.headlines.v2.core.ui.screenshot
import com.lanvora.headlines.v2.core.ui.semanticsNodes
import com.lanvora.headlines.v2.core.ui.settle
import com.lanvora.headlines.v2.core.ui.texts
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel
import com.lanvora.headlines.v2.domain.model.models.modular.CategoryModel
import com.lanvora.headlines.v2.domain.model.models.modular.LockscreenModularNavAction
import com.lanvora.headlines.v2.domain.model.models.modular.MoreButtonModel
import com.lanvora.headlines.v2.domain.model.models.modular.lockscreen.LockscreenModularItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.lockscreen.LockscreenModularLayoutType
import com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel.DiscoveryLockScreenViewState
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The discovery lock screen from the app's own lock-screen start, with the stand-in server's configuration
 * (discovery layout) and modules: clock and cards in a screenshot, the camera and phone icons, the swipe-up unlock.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LockScreenViewTest {
    private val app = RuntimeEnvironment.getApplication()

    // The app's channel goes to headlines_api_host/port, this machine.
    private val server = app.startAppsStandInServer().apply { layoutVariant = LayoutVariant.Variant.DISCOVERY_MODULE_BOTTOM }

    @Before
    fun setUp() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // Past onboarding: its dialog would cover the cards.
        CacheOnboardingPreferencesDataSource(app).setBoolean(CacheOnboardingPreferencesDataSource.KEY_ONBOARDING_COMPLETE, true)
    }

    @After
    fun tearDown() {
        server.stop()
        FirebaseApp.getInstance().delete()
    }

    @Test
    fun lockScreenStartShowsTheDiscoveryCardsAndClockAndItsIconsAndSwipeWork() {
        // What LockScreenLauncher starts when the screen turns on.
        val launch = Intent(app, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        // The screen turns on: MainApp's receiver asks the lock screen to refresh its content.
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        waitFor { "City council votes on new park" in activity.texts() }
        assertEquals(server.received.map { it.javaClass.simpleName }.toString(), LayoutVariantModel.DISCOVERY_MODULE_BOTTOM, activity.viewModel.container.stateFlow.value.lockscreenVariant)
        activity.screenshot("discovery-lock-screen")

        val texts = activity.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Top news", "City council votes on new park", "Sponsored: summer deals")))
        assertTrue(activity.window.decorView.allViews().any { it is TextClock })

        // The camera opens at once; the dialer once the keyguard is gone.
        val keyguard = shadowOf(app.getSystemService(KeyguardManager::class.java))
        keyguard.setKeyguardLocked(true)
        assertEquals(listOf(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA), clickAndCollectStarts(activity, "camera"))
        assertEquals(emptyList<String>(), clickAndCollectStarts(activity, "phone"))
        keyguard.setKeyguardLocked(false)
        assertEquals(listOf(Intent.ACTION_DIAL), clickAndCollectStarts(activity, null))
        assertFalse(activity.isFinishing)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        swipeUp(activity)
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }

    // A phone-wide screen: on the default 320dp one the pager cannot reach the extra page at all.
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theLastCardSwipesBackButNotOnToTheExtraPage() {
        val cards = listOf("module-1", "module-2").map { id ->
            LockscreenModularItemModel(
                id, CategoryModel(id, "Top news", ""), LockscreenModularLayoutType.LAYOUT_TYPE_SINGLE,
                MoreButtonModel("More", "", emptyList(), LockscreenModularNavAction.NavigationDefault), emptyList(), emptyList(),
            )
        }
        lateinit var pager: PagerState
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Two cards and the extra page; the pager starts on the last card.
            pager = rememberPagerState(initialPage = 1) { cards.size + 1 }
            AppTheme { CarouselList(DiscoveryLockScreenViewState(cards = cards, isLoading = false), Modifier.fillMaxSize(), pager, {}, mock(), mock()) }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))

        swipeSideways(activity, leftward = true)
        assertEquals(1, pager.currentPage)
        swipeSideways(activity, leftward = false)
        assertEquals(0, pager.currentPage)
    }

    /** Clicks the icon of [description] (none for null) and returns the actions of the activities started within 2 s. */
    private fun clickAndCollectStarts(activity: MainActivity, description: String?): List<String?> {
        // The screen takes one effect each 700 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        description?.let { d ->
            activity.semanticsNodes().first { d in it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } }
                .config[SemanticsActions.OnClick].action!!.invoke()
        }
        val started = mutableListOf<String?>()
        val until = System.currentTimeMillis() + 2_000
        while (System.currentTimeMillis() < until) {
            settle()
            started += generateSequence { shadowOf(activity).nextStartedActivity }.map { it.action }
            Thread.sleep(20)
        }
        return started
    }

    /** The view models work off the main thread: runs the main looper until [done], at most 30 s. */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            settle()
            Thread.sleep(20)
        }
    }

    /** Drags across the middle of the screen by half its width, leftward or rightward, and lets the pager settle. */
    private fun swipeSideways(activity: ComponentActivity, leftward: Boolean) {
        val view = activity.window.decorView
        val y = view.height / 2f
        val (from, to) = if (leftward) 0.75f to 0.25f else 0.25f to 0.75f
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float, t: Long) {
            val event = MotionEvent.obtain(down, down + t, action, view.width * x, y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
            // Frames run between the events, as on a device.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
        send(MotionEvent.ACTION_DOWN, from, 0)
        (1..10).forEach { step -> send(MotionEvent.ACTION_MOVE, from + (to - from) * step / 10, step * 10L) }
        send(MotionEvent.ACTION_UP, to, 110)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_000))
    }

    private fun swipeUp(activity: MainActivity) {
        val view = activity.window.decorView
        val x = view.width / 2f
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, y: Float, t: Long) {
            val event = MotionEvent.obtain(down, down + t, action, x, y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
            settle()
        }
        // Above the carousel, which sits at the bottom, over 1/8 of the screen upwards.
        send(MotionEvent.ACTION_DOWN, view.height * 0.45f, 0)
        (1..10).forEach { step -> send(MotionEvent.ACTION_MOVE, view.height * (0.45f - step * 0.04f), step * 10L) }
        send(MotionEvent.ACTION_UP, view.height * 0.05f, 120)
    }
}
