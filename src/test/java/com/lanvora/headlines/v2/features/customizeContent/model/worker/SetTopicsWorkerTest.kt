package com.lanvora.headlines.v2.features.customizeContent.model.worker

import androidx.room.Room
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.stub.HeadlinesApiStubServer
import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler
import com.lanvora.headlines.v2.core.utils.model.TopicModel
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheTopicsDataSource
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.datasource.topics.RemoteSetTopicsDataSource
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory
import com.lanvora.headlines.v2.features.customizeContent.model.repository.SetTopicsRepository
import io.grpc.okhttp.OkHttpChannelBuilder
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A topic selection saved offline reaches the stand-in headlines server when SetTopicsWorker runs. */
@RunWith(RobolectricTestRunner::class)
class SetTopicsWorkerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = HeadlinesApiStubServer().start()
    private val channel = OkHttpChannelBuilder.forAddress("localhost", server.port).usePlaintext().build()
    private val db = Room.inMemoryDatabaseBuilder(context, HeadlinesDatabase::class.java).allowMainThreadQueries().build()
    private val cache = CacheTopicsDataSource(db.topicsDao())
    private val repository = SetTopicsRepository(
        CacheSessionDataSource(context),
        RemoteSetTopicsDataSource(HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub(channel), NetworkCallAuthenticator(), AppContextFactory(context)),
        cache,
        OneTimeWorkerScheduler(mock(WorkManager::class.java)),
        SetTopicsWorker.Scheduler,
    )

    @After
    fun tearDown() {
        channel.shutdownNow()
        server.stop()
        db.close()
    }

    private fun worker(): SetTopicsWorker {
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor, Dispatchers.Default,
            WorkManagerTaskExecutor(executor), mock(WorkerFactory::class.java), mock(androidx.work.ProgressUpdater::class.java),
            mock(androidx.work.ForegroundUpdater::class.java),
        )
        return SetTopicsWorker(context, params, repository)
    }

    @Test
    fun cachedSelectionIsSentToTheServer() = runBlocking {
        repository.saveTopicsLocally(listOf(TopicModel("news", "News", "", true), TopicModel("sport", "Sport", "", false), TopicModel("tech", "Tech", "", true)))

        assertEquals(ListenableWorker.Result.success(), worker().doWork())
        assertEquals(listOf("news", "tech"), server.selectedTopicIds)
    }

    @Test
    fun unreachableServerRetries() = runBlocking {
        cache.saveTopics(listOf(TopicModel("news", "News", "", true)))
        server.stop()

        assertEquals(ListenableWorker.Result.retry(), worker().doWork())
    }
}
