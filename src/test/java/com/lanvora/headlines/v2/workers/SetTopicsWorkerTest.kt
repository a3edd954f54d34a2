package com.lanvora.headlines.v2.workers

import androidx.room.Room
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.lanvora.headlines.v2.MainApp
import com.lanvora.headlines.v2.core.utils.model.TopicModel
import com.lanvora.headlines.v2.data.cache.datasource.CacheTopicsDataSource
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.features.customizeContent.model.worker.SetTopicsWorker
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
import com.lanvora.headlines.v2.testing.startAppStubServer

/** The app's worker factory builds SetTopicsWorker: the selection saved offline reaches the server. */
@RunWith(RobolectricTestRunner::class)
class SetTopicsWorkerTest {
    @Test
    fun theSavedSelectionIsSentOnce() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as MainApp
        CacheTopicsDataSource(Room.databaseBuilder(app, HeadlinesDatabase::class.java, "headlines_database").build().topicsDao())
            .saveTopics(listOf(TopicModel("sports", "Sports", "", true), TopicModel("news", "News", "", false)))
        // The app's channel goes to the stand-in server on this machine's port 50051.
        val server = startAppStubServer()
        try {
            val executor = Executors.newSingleThreadExecutor()
            val params = WorkerParameters(
                UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor, Dispatchers.Default,
                WorkManagerTaskExecutor(executor), mock(WorkerFactory::class.java), mock(androidx.work.ProgressUpdater::class.java),
                mock(androidx.work.ForegroundUpdater::class.java),
            )
            val worker = app.workManagerConfiguration.workerFactory
                .createWorkerWithDefaultFallback(app, SetTopicsWorker::class.java.name, params) as SetTopicsWorker
            assertEquals(ListenableWorker.Result.success(), worker.doWork())
            assertEquals(listOf("sports"), server.selectedTopicIds)
        } finally {
            server.stop()
        }
    }
}
