package com.lanvora.headlines.v2

import com.lanvora.headlines.stub.EventIngestionStubServer
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics.ConsentResponse
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.Data
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import org.mockito.Mockito.mock
import com.lanvora.sharedlibs.analytics.backend.di.BackendAnalyticsModule
import com.lanvora.sharedlibs.analytics.backend.worker.EventsRecoverWorker
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's analytics chain from MainApp's component: a consent answer goes through the CMP tracker
 * to the backend strategy, which keeps it, with the global params, in the Room cache when it cannot
 * be sent (no event server, no Firebase project in a test); the start schedules the recover worker,
 * which the app's worker factory builds and which keeps the events while they still cannot be sent, then sends them
 * to the stand-in event server once it runs on the app's event port.
 */
@RunWith(RobolectricTestRunner::class)
class AppAnalyticsChainTest {
    @Test
    fun consentEventReachesTheBackendCacheWhenItCannotBeSent() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as MainApp
        val component = app.generatedComponent() as DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
        component.cmpEventsTrackerProvider.get().sendConsentEvent("onboarding", ConsentResponse.ACCEPT)

        val dao = BackendAnalyticsModule.provideEventsDatabase(app).getEventsDao()
        val deadline = System.currentTimeMillis() + 20_000
        while (dao.getLatestEvents().isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        val cached = dao.getLatestEvents().single()
        assertEquals("c_cmp_consent", cached.eventName)
        assertEquals("prod", cached.params["environment"])
        assertEquals("accept", cached.params["response"])

        val recover = WorkManager.getInstance(app).getWorkInfosForUniqueWork(EventsRecoverWorker.WORK_NAME).get().single()
        assertFalse(recover.state.isFinished)
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor, Dispatchers.Default,
            WorkManagerTaskExecutor(executor), mock(WorkerFactory::class.java), mock(androidx.work.ProgressUpdater::class.java),
            mock(androidx.work.ForegroundUpdater::class.java),
        )
        val worker = app.workManagerConfiguration.workerFactory
            .createWorkerWithDefaultFallback(app, EventsRecoverWorker::class.java.name, params) as EventsRecoverWorker
        assertEquals(ListenableWorker.Result.success(), withContext(Dispatchers.IO) { worker.doWork() })
        assertEquals(listOf("c_cmp_consent"), dao.getLatestEvents().map { it.eventName })

        val server = EventIngestionStubServer(app.getString(R.string.event_service_port).toInt()).start()
        try {
            // The channel may still be backing off from the failed connect: the worker tries again, off the main
            // thread as WorkManager runs it (the advertising id of the event's context cannot be read on it).
            val sendDeadline = System.currentTimeMillis() + 30_000
            while (server.events.isEmpty() && System.currentTimeMillis() < sendDeadline) {
                withContext(Dispatchers.IO) { worker.doWork() }
                Thread.sleep(500)
            }
            assertEquals("c_cmp_consent", server.events.first().eventName)
            assertTrue(dao.getLatestEvents().isEmpty())
        } finally {
            server.stop()
        }
    }
}
