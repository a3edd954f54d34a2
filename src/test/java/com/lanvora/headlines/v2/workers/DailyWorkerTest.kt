package com.lanvora.headlines.v2.workers

import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.lanvora.headlines.v2.MainApp
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.sharedlibs.analytics.backend.di.BackendAnalyticsModule
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's worker factory builds DailyWorker: a day is added to the started counters, and the sync events go to the backend. */
@RunWith(RobolectricTestRunner::class)
class DailyWorkerTest {
    @Test
    fun dailyRunCountsTheDayAndReportsTheBackgroundSync() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as MainApp
        val session = CacheSessionDataSource(app)
        session.setNucSmsCount(3)
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor, Dispatchers.Default,
            WorkManagerTaskExecutor(executor), mock(WorkerFactory::class.java), mock(androidx.work.ProgressUpdater::class.java),
            mock(androidx.work.ForegroundUpdater::class.java),
        )
        val worker = app.workManagerConfiguration.workerFactory
            .createWorkerWithDefaultFallback(app, DailyWorker::class.java.name, params) as DailyWorker
        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        assertEquals(4, session.getNucSmsCount())
        // A counter never started stays unset.
        assertEquals(null, session.getNucCallCount())

        val dao = BackendAnalyticsModule.provideEventsDatabase(app).getEventsDao()
        val deadline = System.currentTimeMillis() + 20_000
        while (dao.getLatestEvents().size < 3 && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertEquals(setOf("c_background_sync", "c_background_sync_started", "c_background_sync_finished"),
            dao.getLatestEvents().map { it.eventName }.toSet())
    }
}
