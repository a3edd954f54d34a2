/*
 * Checks that running ChangeAppEnablementWorker with a false input flag turns the lock-screen
 * setting off and stops the service. The test first switches the lock screen on in preferences. It
 * then builds the worker over the real repository and util classes, wrapped around those
 * preferences and an in-memory service helper. It calls doWork directly inside runBlocking and
 * reads the same preferences object and helper back. Nothing goes through WorkManager scheduling;
 * the WorkerParameters are assembled by hand.
 */
package com.lanvora.headlines.v2.features.settings.workers

import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtilImpl
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.features.settings.model.repository.ChangeAppEnablementRepository
import com.lanvora.headlines.v2.core.utils.LockScreenServiceUtil
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The backend's request to turn the app off reaches the lock-screen setting through the worker. */
@RunWith(RobolectricTestRunner::class)
class ChangeAppEnablementWorkerTest {
    @Test
    fun disablesTheApp() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val preferences = CacheSettingsPreferencesDataSource(context)
        // Starting from true gives the later assertFalse a meaning: a worker that did nothing
        // would leave it true and fail.
        preferences.setLockscreenEnabled(true)
        // The lock-screen service's own helper is not in the build yet: this one keeps whether it runs.
        val serviceUtil = object : LockScreenServiceUtil {
            // Starts as running, so the final isServiceRunning check proves that
            // stopLockScreenService was called.
            var running = true
            override fun isServiceRunning() = running
            override fun stopLockScreenService() { running = false }
            override suspend fun startLockScreenService() { running = true }
        }
        val executor = Executors.newSingleThreadExecutor()
        // The input Data holds one entry, "app_enablement_key" = false; the run attempt count and
        // generation are 0. One single-thread executor backs both the background executor and the
        // task executor, and the factory and updaters are Mockito mocks because doWork is called
        // directly.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.Builder().putBoolean("app_enablement_key", false).build(), emptyList(),
            WorkerParameters.RuntimeExtras(), 0, 0, executor, Dispatchers.Default, WorkManagerTaskExecutor(executor),
            mock(WorkerFactory::class.java), mock(androidx.work.ProgressUpdater::class.java), mock(androidx.work.ForegroundUpdater::class.java),
        )
        val worker = ChangeAppEnablementWorker(
            context, params, ChangeAppEnablementRepository(ChangeAppEnablementUtilImpl(preferences, serviceUtil)),
        )
        // Success is expected with empty output data, before both side effects are checked.
        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        assertFalse(preferences.isLockscreenEnabled())
        assertFalse(serviceUtil.isServiceRunning())
    }
}
