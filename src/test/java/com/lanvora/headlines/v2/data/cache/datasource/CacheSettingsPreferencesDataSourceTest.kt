/*
 * Checks the lock screen flag in CacheSettingsPreferencesDataSource through both its one-shot read
 * and its flow. Also checks that hard disabling hides the headlines toggle.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The lock screen setting as the landing, settings and service read it. */
@RunWith(RobolectricTestRunner::class)
class CacheSettingsPreferencesDataSourceTest {
    private val settings = CacheSettingsPreferencesDataSource(RuntimeEnvironment.getApplication())

    @Test
    fun lockscreenSettingIsStoredAndObservedUntilCleared() = runBlocking {
        assertFalse(settings.isLockscreenEnabled())
        val seen = mutableListOf<Boolean>()
        // The collector shares runBlocking's single thread, so it records values only while the
        // test suspends in awaitValues.
        val observer = launch { settings.isLockscreenEnabledFlow().collect { seen += it } }
        // Yields in a loop until count values have arrived, failing after five seconds if an
        // emission never comes.
        suspend fun awaitValues(count: Int) = withTimeout(5_000) { while (seen.size < count) yield() }
        // The first value is the current false, before any write.
        awaitValues(1)
        settings.setLockscreenEnabled(true)
        awaitValues(2)
        settings.clearSettings()
        awaitValues(3)
        // Cancelling the collector lets runBlocking return; an active child coroutine would keep
        // it waiting forever.
        observer.cancel()
        // After clearing, the flow emits false again.
        assertEquals(listOf(false, true, false), seen)
    }

    @Test
    fun headlinesToggleIsHiddenWhileHardDisabled() = runBlocking {
        settings.setHardDisabled(true)
        assertFalse(settings.shouldShowHeadlinesToggleItemFlow().first())
    }
}
