/*
 * Runs InAppUpdateRepository.isUpdateAvailable against Play's FakeAppUpdateManager in three
 * set-ups and compares the answers as one list. Remote config is mocked to return a JSON threshold
 * of 3 days. Each case gets a fresh manager with its own availability and staleness. The check
 * waits on Play tasks whose listeners run on the main looper, so a helper runs it on an IO
 * coroutine and pumps the main looper until it completes.
 */
package com.lanvora.headlines.v2.inappupdate

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.lanvora.headlines.v2.data.cache.datasource.CacheInAppUpdateDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.inappupdate.model.repository.InAppUpdateRepository
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.mockito.Mockito.`when`
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** An immediate update is offered only when Play has one and the app is stale for the configured days. */
@RunWith(RobolectricTestRunner::class)
class InAppUpdateRepositoryTest {
    private val app = RuntimeEnvironment.getApplication()
    private val remoteConfig = mock(HeadlinesRemoteConfig::class.java).also {
        // The threshold that the staleness days are compared against: 3 days.
        `when`(it.getInAppUpdateConfig()).thenReturn("""{"immediateAfterDays":3}""")
    }

    @Test
    fun updateIsOfferedOnlyWhenAvailableAndStaleEnough() {
        // Cases are (update version, staleness days). No update at 0 days gives false, and version
        // 2 at 2 days is below 3, so it also gives false. Version 2 at 3 days gives true, so
        // reaching the threshold exactly counts as stale enough.
        assertEquals(listOf(false, false, true), listOf(null to 0, 2 to 2, 2 to 3).map { (version, days) ->
            val manager = FakeAppUpdateManager(app)
            if (version != null) manager.setUpdateAvailable(version)
            manager.setClientVersionStalenessDays(days)
            InAppUpdateRepository(CacheInAppUpdateDataSource(app), CacheSettingsPreferencesDataSource(app), remoteConfig, manager).check()
        })
    }

    @OptIn(DelicateCoroutinesApi::class)
    private fun InAppUpdateRepository.check(): Boolean {
        // Play's task listeners run on the main looper, so the check waits on another thread.
        val result = GlobalScope.async(Dispatchers.IO) { isUpdateAvailable() }
        // Each pass drains the main looper so Play's listeners can resume the coroutine; there is
        // no timeout, so a check that never completes hangs the test.
        while (!result.isCompleted) { ShadowLooper.idleMainLooper(); Thread.sleep(5) }
        // await runs only after completion, so runBlocking returns at once.
        return runBlocking { result.await() }
    }
}
