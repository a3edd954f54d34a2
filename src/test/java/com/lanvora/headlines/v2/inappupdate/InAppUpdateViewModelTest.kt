/*
 * Drives InAppUpdateViewModel with a FakeAppUpdateManager that has an immediate update for version
 * 2. The outcome is read through the repository's stored status. Launching the flow must make the
 * fake's immediate flow visible and set the status to true, and onCancelled must bring it back to
 * false. The view model works on an IO scope, so state changes land asynchronously and are awaited
 * with a polling helper that also drains the main looper.
 */
package com.lanvora.headlines.v2.inappupdate

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.android.play.core.install.model.AppUpdateType
import com.lanvora.headlines.v2.data.cache.datasource.CacheInAppUpdateDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateTracker
import com.lanvora.headlines.v2.inappupdate.model.repository.InAppUpdateRepository
import com.lanvora.headlines.v2.inappupdate.viewmodel.InAppUpdateViewModel
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The in-app update screen starts Play's immediate update; a cancelled update is not counted as done. */
@RunWith(RobolectricTestRunner::class)
class InAppUpdateViewModelTest {
    @Test
    fun startsTheImmediateUpdateAndCancelUndoesCompletion() {
        val app = RuntimeEnvironment.getApplication()
        val manager = FakeAppUpdateManager(app).apply { setUpdateAvailable(2, AppUpdateType.IMMEDIATE) }
        val repository = InAppUpdateRepository(CacheInAppUpdateDataSource(app), CacheSettingsPreferencesDataSource(app),
            mock(HeadlinesRemoteConfig::class.java), manager)
        // Work the view model launches runs on this IO scope, off the test thread, which is why
        // the results are polled.
        val viewModel = InAppUpdateViewModel(manager, repository, CoroutineScope(Dispatchers.IO),
            InAppUpdateTracker(mock(AnalyticsStrategy::class.java)))

        // The starter ignores all seven arguments, so no activity starts; the fake only records
        // that the flow is showing.
        viewModel.launchUpdateFlow(IntentSenderForResultStarter { _, _, _, _, _, _, _ -> })
        // Lets the fake's task listeners run before the visibility check.
        ShadowLooper.idleMainLooper()
        assertTrue(manager.isImmediateFlowVisible)
        // Waits up to 5 s for the stored status to become true after the flow starts.
        waitFor { runBlocking { repository.getInAppUpdateStatus() } }

        viewModel.onCancelled()
        // Waits until the status reads false; the assertFalse below reads it once more after the
        // loop.
        waitFor { runBlocking { !repository.getInAppUpdateStatus() } }
        assertFalse(runBlocking { repository.getInAppUpdateStatus() })
    }

    /**
     * Polls condition every 10 ms, draining the main looper between tries, for up to 5 000 ms. It
     * never throws on timeout; the closing assertTrue fails instead.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < deadline) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }
        assertTrue(condition())
    }
}
