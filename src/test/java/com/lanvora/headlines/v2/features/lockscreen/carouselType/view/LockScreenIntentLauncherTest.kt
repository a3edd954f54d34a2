/*
 * Checks how LockScreenIntentLauncher handles an intent-carrying side effect. When the start
 * succeeds, the effect's intent is started and the activity finishes. When startActivity throws,
 * the error does not escape invoke() and the activity keeps running.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.OpenVideo
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LockScreenIntentLauncherTest {

    @Test
    fun opensTheVideoIntentAndClosesTheLockScreen() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.test/video"))

        // Intent does not override equals, so the assertEquals below passes only if the launcher
        // starts this same Intent instance.
        LockScreenIntentLauncher(MainScope(), activity, OpenVideo(intent), 1).invoke()

        assertEquals(intent, shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aBrowserIntentThatCannotStartLeavesTheLockScreenOpen() {
        val activity = object : Activity() {
            // Every startActivity call throws. isFinishing can then stay false only if the
            // launcher does not call finish() after the failure.
            override fun startActivity(intent: Intent?) = throw SecurityException("no browser")
        }
        val effect = LockScreenSideEffects.OpenBrowser(Intent(Intent.ACTION_VIEW))

        // The failure is logged, not thrown, and the task stays.
        LockScreenIntentLauncher(MainScope(), activity, effect, 0).invoke()

        assertFalse(activity.isFinishing)
    }
}
