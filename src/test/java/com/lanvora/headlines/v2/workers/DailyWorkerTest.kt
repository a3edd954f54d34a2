/*
 * Runs the app's workers by calling doWork directly, with no WorkManager scheduling. The worker
 * helper assembles WorkerParameters with a random id, empty input and one single-thread executor,
 * and the app's worker factory creates the requested class by name. A Timber tree is planted
 * before each test and uprooted after it; it captures log messages, which the tests match to see
 * which user properties were reported. The first test checks the daily worker's counters,
 * properties and stored analytics events. The second starts the headlines stub server and runs
 * four workers in order, checking the requests the server received.
 */
package com.lanvora.headlines.v2.workers

import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.lanvora.headlines.proto.GetContentItemsRequest
import com.lanvora.headlines.proto.GetLockscreenConfigurationRequest
import com.lanvora.headlines.proto.GetTopicsRequest
import com.lanvora.headlines.v2.testing.startAppsStandInServer
import com.lanvora.headlines.v2.MainApp
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.features.customizeContent.model.worker.SetTopicsWorker
import com.lanvora.sharedlibs.analytics.backend.di.BackendAnalyticsModule
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import timber.log.Timber

/** [worker] built by the app's own worker factory (HiltWorkerFactory with the component's worker map). */
fun <T : ListenableWorker> MainApp.worker(worker: Class<T>): T {
    // One executor backs both the parameters' background executor and the WorkManagerTaskExecutor.
    val executor = Executors.newSingleThreadExecutor()
    val params = WorkerParameters(
        UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor, Dispatchers.Default,
        WorkManagerTaskExecutor(executor), mock(WorkerFactory::class.java), mock(androidx.work.ProgressUpdater::class.java),
        mock(androidx.work.ForegroundUpdater::class.java),
    )
    // The factory returns a ListenableWorker by class name. cast checks that it has the requested
    // type, and !! fails the test if nothing was created.
    return worker.cast(workManagerConfiguration.workerFactory.createWorkerWithDefaultFallback(this, worker.name, params))!!
}

/** The app's worker factory builds each worker of its map; each run does its job (against the stand-in server where it calls one). */
@RunWith(RobolectricTestRunner::class)
class DailyWorkerTest {
    private val app = RuntimeEnvironment.getApplication() as MainApp
    private val logged = CopyOnWriteArrayList<String>()
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += message }
    }

    @Before
    fun setUp() {
        Timber.plant(tree)
    }

    @After
    fun tearDown() {
        Timber.uproot(tree)
    }

    private fun <T : ListenableWorker> worker(worker: Class<T>): T = app.worker(worker)

    @Test
    fun dailyRunCountsTheDayAndReportsTheBackgroundSync() = runBlocking {
        val session = CacheSessionDataSource(app)
        // Seeded at 3 so the run's increment shows: 3 becomes 4.
        session.setNucSmsCount(3)
        // Enabled so that lockscreen_enabled is reported with value true below.
        CacheSettingsPreferencesDataSource(app).setLockscreenEnabled(true)
        assertEquals(ListenableWorker.Result.success(), worker(DailyWorker::class.java).doWork())
        assertEquals(4, session.getNucSmsCount())
        // A counter never started stays unset.
        assertEquals(null, session.getNucCallCount())
        // The common and lock-screen user properties are reported.
        assertTrue(logged.toString(), listOf("device_id", "screen_layout", "carrier_name").all { key ->
            logged.any { it.startsWith("Log user property: $key with value") } })
        assertTrue(logged.toString(), "Log user property: lockscreen_enabled with value: true" in logged)

        // Reads the events stored in the backend analytics module's events database.
        val dao = BackendAnalyticsModule.provideEventsDatabase(app).getEventsDao()
        val deadline = System.currentTimeMillis() + 20_000
        // Polls for up to 20 seconds until at least three events are stored, since they may land
        // after doWork returns. The set comparison then ignores order and repeats.
        while (dao.getLatestEvents().size < 3 && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertEquals(setOf("c_background_sync", "c_background_sync_started", "c_background_sync_finished"),
            dao.getLatestEvents().map { it.eventName }.toSet())
    }

    @Test
    fun theOtherWorkersRunAgainstTheStandInServer() = runBlocking {
        // Started on the app's configured port. It is stopped in finally so the port is released
        // even when an assertion fails.
        val server = app.startAppsStandInServer()
        try {
            // The essential configurations and the topics come from the server.
            assertEquals(ListenableWorker.Result.success(), worker(EssentialConfigSyncWorker::class.java).doWork())
            // received holds the requests the server got; both the lock-screen configuration and
            // the topics request must appear.
            assertTrue(server.received.any { it is GetLockscreenConfigurationRequest } && server.received.any { it is GetTopicsRequest })

            // With onboarding done and the essential configurations stored, the content cache is filled from the server.
            CacheOnboardingPreferencesDataSource(app).setBoolean(CacheOnboardingPreferencesDataSource.KEY_ONBOARDING_COMPLETE, true)
            // Depends on the sync above having stored the essential configurations, so these steps
            // must keep their order.
            assertEquals(ListenableWorker.Result.success(), worker(ContentFetchWorker::class.java).doWork())
            assertTrue(logged.toString(), server.received.any { it is GetContentItemsRequest })

            // The cached topics are sent to the server.
            assertEquals(ListenableWorker.Result.success(), worker(SetTopicsWorker::class.java).doWork())
            // A non-null selectedTopicIds shows that the server received a topic selection.
            assertTrue(server.selectedTopicIds != null)

            // The foreground service's state is reported as a user property.
            assertEquals(ListenableWorker.Result.success(), worker(ForegroundServiceMonitorWorker::class.java).doWork())
            // Only the key is matched, since the service's state value is not fixed in this
            // environment.
            assertTrue(logged.any { it.startsWith("Log user property: fg_service_status with value") })
        } finally {
            server.stop()
        }
    }
}
