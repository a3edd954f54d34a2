/*
 * Runs LockScreenView on a real DefaultLockScreenViewModel. The view model is built by
 * defaultLockScreenViewModel against HeadlinesApiStubServer, over a plaintext gRPC channel and an
 * in-memory Room database. Each test first calls showLockScreen, which builds the view model,
 * composes the screen, and drives the looper and clock until both content slots are Loaded. Tests
 * then find nodes in the merged semantics tree by text or content description and invoke their
 * click actions directly. They check, in turn, the shown texts, the MPU click loading its clickUrl
 * into a WebView, the phone action calling openDialer and finishing the activity, and the menu
 * listing its items.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import android.app.ActivityManager
import android.app.KeyguardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.room.Room
import com.lanvora.headlines.stub.HeadlinesApiStubServer
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.remoteconfig.FirebaseRemoteConfig
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.ContentState
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.defaultLockScreenViewModel
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.navigation.AppNavigator
import com.lanvora.headlines.v2.ads.google.AdMobInspector
import io.grpc.okhttp.OkHttpChannelBuilder
import java.io.FileOutputStream
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.RETURNS_DEEP_STUBS
import org.mockito.Mockito.mock
import org.mockito.Mockito.verify
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSystemClock

/**
 * The default lock screen (LockScreenView) on its view model with content from the stand-in server. One job a class:
 * Compose under Robolectric recomposes only in the first test of a JVM, and each test class gets its own JVM here.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
abstract class DefaultLockScreenFixture {
    protected val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new fixture for each test, so every test gets its own server. The channel
     * reads server.port after start() has returned.
     */
    private val server = HeadlinesApiStubServer().start()
    private val channel = OkHttpChannelBuilder.forAddress("localhost", server.port).usePlaintext().build()
    /**
     * Room rejects main-thread queries unless this is allowed. With the Unconfined dispatcher,
     * view-model work can run on whichever thread resumes it, including the main thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, HeadlinesDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Parent job of the view model's scope. Cancelling it in tearDown stops every coroutine
     * started in that scope, and a failing child does not cancel its siblings.
     */
    private val jobs = SupervisorJob()
    protected val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    protected lateinit var viewModel: DefaultLockScreenViewModel
    /**
     * The mock's methods do nothing and record their calls, so the unlock test can verify
     * openDialer.
     */
    internal val navigator = mock(AppNavigator::class.java)

    @After
    fun tearDown() {
        // Coroutines are cancelled first so nothing uses the channel or the database while they
        // are being closed.
        jobs.cancel()
        channel.shutdownNow()
        server.stop()
        db.close()
    }

    /** Shows the screen as LockscreenComposable does for the DEFAULT variant and waits until both slots are filled. */
    protected fun showLockScreen() {
        // The factory runs inside runBlocking, so its setup is complete before the screen is
        // composed. Unconfined starts each coroutine at once on the calling thread.
        viewModel = runBlocking { defaultLockScreenViewModel(context, channel, db, CoroutineScope(jobs + Dispatchers.Unconfined)) }
        // Keyguard and activity managers come from Robolectric. Remote config wraps a deep-stub
        // Firebase mock, so its reads get Mockito defaults and nested mocks rather than fetched
        // values.
        val unlocker = DeviceUnlocker(
            activity.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager, AndroidVersionUtil(), AdMobInspector(activity),
            HeadlinesRemoteConfig(FirebaseRemoteConfig(mock(com.google.firebase.remoteconfig.FirebaseRemoteConfig::class.java, RETURNS_DEEP_STUBS))),
            activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager,
        )
        activity.setContent {
            LockScreenView(viewModel, navigator, unlocker, {}, mutableStateOf(false))
        }
        // Waits on view-model state rather than on the UI, so the texts may not be drawn yet when
        // this returns.
        idleUntil { viewModel.container.stateFlow.value.let { it.mpuState is ContentState.Loaded && it.bannerState is ContentState.Loaded } }
        idle(1_000) // the debounced state and the slots' cross-fade
    }

    /**
     * Runs the main looper task by task up to [millis] later. idleFor never ends while an endless animation runs, also
     * one that a task posted from another thread starts during it, so the clock is moved on without running tasks.
     */
    private fun idle(millis: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = SystemClock.uptimeMillis() + millis
        // Each pass does one of two things. If a task is due by end, it runs it. Otherwise, if the
        // clock is still short of end, it jumps the clock to end. The loop stops once the clock
        // has reached end and nothing is due by then. For example, with tasks at +5 and +30 and
        // end at +20, it runs the +5 task, advances the clock to +20 and stops, leaving the +30
        // task queued. The 5,000 cap ends the loop when tasks keep posting new tasks due before
        // end.
        var tasks = 0
        while (tasks++ < 5_000) {
            val next = looper.nextScheduledTaskTime.toMillis()
            // A next time of 0 is treated as an empty queue.
            if (next != 0L && next <= end) looper.runOneTask()
            else if (SystemClock.uptimeMillis() < end) ShadowSystemClock.advanceBy(Duration.ofMillis(end - SystemClock.uptimeMillis()))
            else break
        }
    }

    /** Idles in steps, waiting for the stand-in server's threads between them. */
    protected fun idleUntil(done: () -> Boolean) {
        // Gives up silently after 15 s of real time, leaving the caller's assertion to report the
        // failure.
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // Alternates 20 ms of looper time with 10 ms of real sleep. The sleep lets the server
            // and gRPC threads deliver responses that the next idle then processes.
            idle(20)
            Thread.sleep(10)
        }
    }

    /**
     * Depth-first list of the whole view tree, with each parent ahead of its children.
     */
    protected fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * The first view implementing RootForTest hosts the composition. Merging puts a clickable
     * card's child texts on the card's own node, so one node can match both a title and OnClick.
     */
    protected fun semantics() = (views(activity.window.decorView).first { it is RootForTest } as RootForTest)
        .semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    /**
     * Flattens every Text entry of every node, since a merged node can carry several.
     */
    protected fun texts() = semantics().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
}

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DefaultLockScreenViewTest : DefaultLockScreenFixture() {
    @Test
    fun showsTheMpuAndBannerCards() {
        showLockScreen()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        FileOutputStream("target/default-lock-screen.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        // Requires one known title from each slot: the MPU card and the sponsored banner. The
        // assertion message lists all texts found.
        assertTrue(texts().toString(), texts().containsAll(listOf("Storm expected this weekend", "Sponsored: try the new cafe")))
    }
}

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DefaultLockScreenWebViewTest : DefaultLockScreenFixture() {
    @Test
    fun aClickOnTheMpuCardOpensItsLinkInTheWebView() {
        showLockScreen()
        // Casts the MPU slot's item to ContentItemModel. The test expects the server's MPU answer
        // to be an editorial item that has a title and a clickUrl.
        val mpu = ((viewModel.container.stateFlow.value.mpuState as ContentState.Loaded).contentType.item as
            com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel)
        // Invokes the node's OnClick action directly, bypassing touch dispatch, so layout position
        // and hit testing play no part.
        semantics().first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == mpu.title }
        }.config[SemanticsActions.OnClick].action?.invoke()

        idleUntil { views(activity.window.decorView).any { it is WebView } }
        val webView = views(activity.window.decorView).filterIsInstance<WebView>().single()
        // lastLoadedUrl is the most recent URL passed to loadUrl on this WebView.
        assertEquals(mpu.clickUrl, shadowOf(webView).lastLoadedUrl)
    }
}

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DefaultLockScreenUnlockTest : DefaultLockScreenFixture() {
    @Test
    fun aPhoneCallUnlocksThroughTheDeviceUnlockerThenOpensTheDialerAndEndsTheLockScreen() {
        showLockScreen()
        assertFalse(activity.isFinishing)
        // Picks the first node whose content description contains "phone" and invokes its click
        // action.
        semantics().first { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("phone") }
            .config[SemanticsActions.OnClick].action?.invoke()

        // The keyguard is not locked: the unlocker reports success at once, the dialer opens and the task is removed.
        idleUntil { activity.isFinishing }
        verify(navigator).openDialer()
        assertTrue(activity.isFinishing)
    }
}

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DefaultLockScreenConfigurationTest : DefaultLockScreenFixture() {
    @Test
    fun theStandInConfigurationGivesTheUnlockLabelAndAKebabMenuWithItsItems() {
        showLockScreen()
        // The unlock label comes from the configuration the view model loads, not from a value
        // fixed in this test.
        assertTrue(texts().toString(), "Swipe up to unlock" in texts())

        semantics().first { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("Menu to customize or settings") }
            .config[SemanticsActions.OnClick].action?.invoke()
        // The menu items appear only after the click is processed, so the test waits for
        // "Settings" before checking both items.
        idleUntil { "Settings" in texts() }
        assertTrue(texts().toString(), texts().containsAll(listOf("Settings", "Topics")))
    }
}
