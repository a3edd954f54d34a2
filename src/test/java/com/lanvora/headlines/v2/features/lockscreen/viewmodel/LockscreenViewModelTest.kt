/*
 * Exercises the shared part of LockscreenViewModel through a small subclass that records
 * closeLockScreen calls and ignores variant-specific actions. Actions go in through onAction, and
 * results are read three ways. Side effects come from the Orbit container's sideEffectFlow, close
 * calls from the subclass's finishActivity flags, and event names from the AnalyticsStrategy
 * passed to the tracker. A real AppIntentHandlerUtil runs against the Robolectric application,
 * which has no browser, so the browser shortcut takes its WebView fallback.
 */
package com.lanvora.headlines.v2.features.lockscreen.viewmodel

import android.content.Context
import com.lanvora.headlines.v2.core.WebViewErrorTracker
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil
import com.lanvora.headlines.v2.core.utils.LockScreenErrorTracker
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.core.utils.UriUtil
import com.lanvora.headlines.v2.core.utils.model.ColorSchemeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomLeftActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockMechanismModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.model.repository.mediaocean.MediaOceanPixelRepository
import com.lanvora.headlines.v2.features.lockscreen.trackers.AdEventTracker
import com.lanvora.headlines.v2.features.lockscreen.trackers.AdaptiveBannerEventTracker
import com.lanvora.headlines.v2.features.lockscreen.trackers.ContentEventTracker
import com.lanvora.headlines.v2.features.lockscreen.trackers.LockScreenEventsTracker
import com.lanvora.sharedlibs.analytics.backend.BackendAnalyticsStrategy
import com.lanvora.sharedlibs.analytics.core.AnalyticsEvent
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy
import com.lanvora.sharedlibs.urlevent.tracker.UrlEventTracker
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The shared lock-screen actions: the shortcut buttons, their analytics, and the WebView fallback with no browser. */
@RunWith(RobolectricTestRunner::class)
class LockscreenViewModelTest {
    /**
     * A minimal state whose scheme defaults to DARK; only the unlock mechanism varies between
     * tests.
     */
    private data class State(
        override val colorSchemeModel: ColorSchemeModel = ColorSchemeModel.DARK,
        override val unlockMechanism: UnlockMechanismModel,
    ) : LockScreenViewState

    /** The variant's part: closing is recorded, other actions are ignored. */
    private class Screen(state: State, tracker: LockScreenEventsTracker, intents: AppIntentHandlerUtil) :
        LockscreenViewModel<State>(state, mock(LockScreenStateUtil::class.java), tracker, intents) {
        /**
         * Each closeLockScreen call appends its finishActivity flag, so both the order and the
         * count of closes are visible.
         */
        val closes = mutableListOf<Boolean>()

        override suspend fun SimpleSyntax<State, LockScreenSideEffects>.closeLockScreen(finishActivity: Boolean) {
            closes += finishActivity
        }

        /**
         * Every other action returns Unit, so only the base class's shared handling runs.
         */
        override suspend fun SimpleSyntax<State, LockScreenSideEffects>.handleOtherAction(lockscreenAction: LockScreenAction) = Unit
    }

    private val context = RuntimeEnvironment.getApplication()
    private val events = mutableListOf<String>()
    /**
     * Keeps only event names, in logging order. The backend strategy is a mock, and nothing it
     * receives is read.
     */
    private val firebase = object : AnalyticsStrategy {
        override fun logEvent(event: AnalyticsEvent) { events += event.name }
    }
    /**
     * Only the analytics strategy above is real. Every other collaborator is a Mockito mock, whose
     * methods do nothing and return default values.
     */
    private val tracker = LockScreenEventsTracker(
        mock(AdEventTracker::class.java), mock(AdaptiveBannerEventTracker::class.java), mock(ContentEventTracker::class.java),
        mock(UriUtil::class.java), mock(LockScreenErrorTracker::class.java), mock(WebViewErrorTracker::class.java),
        firebase, mock(BackendAnalyticsStrategy::class.java), mock(UrlEventTracker::class.java), mock(MediaOceanPixelRepository::class.java),
    )
    /**
     * The KeyguardManager comes from the Robolectric application's system services.
     */
    private val intents = AppIntentHandlerUtil(context, context.getSystemService(Context.KEYGUARD_SERVICE) as android.app.KeyguardManager)

    /**
     * Screens differ only in the bottom-left action; unlocking is always a swipe up.
     */
    private fun screen(bottomLeft: BottomLeftActionModel) =
        Screen(State(unlockMechanism = UnlockMechanismModel("Swipe up", UnlockType.SwipeUp, bottomLeftAction = bottomLeft)), tracker, intents)

    /**
     * Waits up to 5 s for the next side effect and throws a timeout if none is posted. Each call
     * takes the next one.
     */
    private fun Screen.next() = runBlocking { withTimeout(5_000) { container.sideEffectFlow.first() } }

    @Test
    fun browserShortcutWithNoBrowserOpensGoogleOnTheLockScreen() {
        val screen = screen(BottomLeftActionModel.BROWSER)

        screen.onAction(LockScreenAction.BottomLeftIconClick)

        // The cast fails the test unless the first side effect opens the link on the lock screen.
        val opened = screen.next() as LockScreenSideEffects.OpenLinkOnLockScreen
        assertEquals("http://www.google.com", opened.webViewData.url)
        // The WebView gets the state's colour scheme, here the DARK default.
        assertEquals(ColorSchemeModel.DARK, opened.webViewData.webViewColorScheme)
        // The link is posted before the screen closes.
        runBlocking { withTimeout(5_000) { while (screen.closes.isEmpty()) delay(10) } }
        // Exactly one close happens, and it finishes the activity.
        assertEquals(listOf(true), screen.closes)
        // The browser-click event is logged before the fallback event, and nothing else is logged.
        assertEquals(listOf(LockScreenEventsTracker.EVENT_BROWSER_CLICK, LockScreenEventsTracker.EVENT_WEBVIEW_FALLBACK), events)
    }

    @Test
    fun dialShortcutCallsAndUnlockClosesWithoutFinishing() {
        val screen = screen(BottomLeftActionModel.DIAL)

        screen.onAction(LockScreenAction.BottomLeftIconClick)
        // next() takes one side effect per call, so the call side effect must come before the
        // unlock one.
        assertEquals(LockScreenSideEffects.MakePhoneCall, screen.next())
        screen.onAction(LockScreenAction.UnlockAction(UnlockType.SwipeUp))
        assertEquals(LockScreenSideEffects.Unlock, screen.next())

        // The dial shortcut closes with finish true, then the unlock closes with false, in that
        // order.
        assertEquals(listOf(true, false), screen.closes)
        // Each action logs exactly one event, in the order the actions were sent.
        assertEquals(listOf(LockScreenEventsTracker.EVENT_CALL_CLICK, LockScreenEventsTracker.EVENT_UNLOCK), events)
    }
}
