/*
 * Checks that topics chosen on the customize screen while offline are sent to a local gRPC
 * headlines server when SetTopicsWorker runs. It also checks that the worker asks for a retry when
 * the server cannot be reached. Each test instance gets its own server, plaintext channel and
 * in-memory Room database, and tearDown shuts them all after each test. One SetTopicsRepository
 * over that database is shared by the view model and the worker, so the selection the screen keeps
 * is what doWork reads. The WorkManager behind the scheduler is a Mockito mock, so nothing is
 * enqueued and the test calls doWork itself once the screen has finished.
 */
package com.lanvora.headlines.v2.features.customizeContent.model.worker

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.SavedStateHandle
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
import com.lanvora.headlines.v2.core.ui.click
import com.lanvora.headlines.v2.core.ui.screenshot
import com.lanvora.headlines.v2.core.ui.texts
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CachePersonalizeScreenConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.personalize.RemotePersonalizeScreenConfigurationDataSource
import com.lanvora.headlines.v2.data.network.datasource.topics.RemoteGetTopicsDataSource
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider
import com.lanvora.headlines.v2.domain.model.repository.lockscreen.LockscreenVariantProviderRepository
import com.lanvora.headlines.v2.features.customizeContent.model.repository.CustomizeScreenConfigRepository
import com.lanvora.headlines.v2.features.customizeContent.model.repository.GetTopicsRepository
import com.lanvora.headlines.v2.features.customizeContent.navigation.CustomizeContentNavigation
import com.lanvora.headlines.v2.features.customizeContent.view.CustomizeContentScreen
import com.lanvora.headlines.v2.features.customizeContent.view.UPDATE_BTN_TEST_TAG
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentEventsTracker
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentViewModel
import com.lanvora.headlines.v2.features.customizeContent.viewmodel.TopicsChangeUtil
import com.lanvora.headlines.v2.utils.LockScreenStateUtilImpl
import com.lanvora.sharedlibs.analytics.core.AnalyticsEvent
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.v2.core.utils.model.TopicModel
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheTopicsDataSource
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.datasource.topics.RemoteSetTopicsDataSource
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory
import com.lanvora.headlines.v2.features.customizeContent.model.repository.SetTopicsRepository
import io.grpc.okhttp.OkHttpChannelBuilder
import java.time.Duration
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** A topic picked offline on the personalize screen reaches the stand-in headlines server when SetTopicsWorker runs. */
@RunWith(RobolectricTestRunner::class)
class SetTopicsWorkerTest {
    /**
     * Robolectric's application is the Context for Room, the session cache and every
     * AppContextFactory in the class.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Started when the test instance is built; JUnit 4 makes a new instance per test method, so
     * each test talks to a fresh server on its own port.
     */
    private val server = HeadlinesApiStubServer().start()
    /**
     * One plaintext channel to the server's port; every stub in the class shares it, so
     * shutdownNow in tearDown ends all their calls.
     */
    private val channel = OkHttpChannelBuilder.forAddress("localhost", server.port).usePlaintext().build()
    /**
     * A fresh in-memory database per test; main-thread queries are allowed so DAO calls made from
     * the test thread do not trip Room's main-thread check.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, HeadlinesDatabase::class.java).allowMainThreadQueries().build()
    /**
     * This cache is used both by the view model's GetTopicsRepository and by the worker's
     * SetTopicsRepository, which is how the offline selection reaches the worker.
     */
    private val cache = CacheTopicsDataSource(db.topicsDao())
    /**
     * Handed both to the view model and to worker(); the WorkManager mock only records calls, so
     * scheduling from the screen runs no work by itself.
     */
    private val repository = SetTopicsRepository(
        CacheSessionDataSource(context),
        RemoteSetTopicsDataSource(HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub(channel), NetworkCallAuthenticator(), AppContextFactory(context)),
        cache,
        OneTimeWorkerScheduler(mock(WorkManager::class.java)),
        SetTopicsWorker.Scheduler,
    )

    @After
    fun tearDown() {
        // The channel is shut first so any call still in flight is cancelled before the server
        // stops; the database closes last.
        channel.shutdownNow()
        server.stop()
        db.close()
    }

    /**
     * Builds a worker as WorkManager would: a random id, empty input, no tags and zero run
     * attempts. One single-thread executor serves as both the background executor and the task
     * executor; the factory and updaters are mocks because doWork is called directly.
     */
    private fun worker(): SetTopicsWorker {
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor, Dispatchers.Default,
            WorkManagerTaskExecutor(executor), mock(WorkerFactory::class.java), mock(androidx.work.ProgressUpdater::class.java),
            mock(androidx.work.ForegroundUpdater::class.java),
        )
        // The shared repository goes straight into the constructor, bypassing WorkerFactory, so
        // doWork reads the same cache the screen wrote.
        return SetTopicsWorker(context, params, repository)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun topicPickedOfflineOnThePersonalizeScreenReachesTheServerThroughTheWorker() {
        // A second stub on the same channel serves the view model's reads of topics and screen
        // configuration.
        val api = HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub(channel)
        val session = CacheSessionDataSource(context)
        // Records each navigation call as a string, so the test can assert which exit the screen
        // took and with which refresh flag.
        val navigation = object : CustomizeContentNavigation {
            val calls = mutableListOf<String>()
            override fun navigateToHome() { calls += "home" }
            override fun navigateToHomeWithRefresh(refreshOnStart: Boolean) { calls += "home refresh=$refreshOnStart" }
            override fun navigateBack3() { calls += "back" }
        }
        // Events are dropped; this test checks only navigation and what the server received.
        val analytics = object : AnalyticsStrategy { override fun logEvent(event: AnalyticsEvent) {} }
        val viewModel = CustomizeContentViewModel(
            SavedStateHandle(),
            GetTopicsRepository(session, RemoteGetTopicsDataSource(api, NetworkCallAuthenticator(), AppContextFactory(context)), cache),
            repository,
            CustomizeContentEventsTracker(analytics, analytics),
            mock(ConnectionTypeUtil::class.java), // offline: the selection is kept for the worker
            SnackBarMsgStateProvider(mock(ConnectionTypeUtil::class.java)),
            CustomizeScreenConfigRepository(
                CachePersonalizeScreenConfigurationDataSource(db.personalizeScreenConfigurationDao()),
                RemotePersonalizeScreenConfigurationDataSource(api, NetworkCallAuthenticator(), AppContextFactory(context)),
                session,
            ),
            TopicsChangeUtil(),
            LockScreenStateUtilImpl(),
            LockscreenVariantProviderRepository(CoroutineScope(Dispatchers.Default), CacheLockscreenConfigurationDataSource(db.lockscreenConfigurationDao())),
            mock(AppInfoUtil::class.java),
        )
        // A bare ComponentActivity taken through setup is resumed before the composable is set on
        // it.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { CustomizeContentScreen(viewModel = viewModel, customizeContentNavigation = navigation) }
        // Waits until the topics from the server and the Save label are drawn, so loading has
        // finished before anything is clicked.
        await { activity.texts().containsAll(listOf("Choose your topics", "News", "Sports", "Save")) }

        activity.click("Sports")
        // The update button is pressed only after the view model has flagged the changed
        // selection.
        await { viewModel.container.stateFlow.value.isUpdateAvailable }
        activity.screenshot("features-customize-content")
        activity.click(UPDATE_BTN_TEST_TAG)
        // Pressing update must navigate home with a refresh, and exactly once.
        await { navigation.calls.isNotEmpty() }
        assertEquals(listOf("home refresh=true"), navigation.calls)

        // doWork is suspending, so runBlocking runs it on the test thread; success means the
        // server accepted the cached selection.
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker().doWork() })
        // Only Sports was clicked, yet the server must receive news and sports in that order, so
        // news was already selected in the list the screen loaded and the whole selection is sent.
        assertEquals(listOf("news", "sports"), server.selectedTopicIds)
    }

    /**
     * Each pass advances the main looper by 20 ms of Robolectric time and sleeps 20 ms of real
     * time. This lets both Compose on the main looper and coroutines on Dispatchers.Default or
     * gRPC threads make progress.
     */
    private fun await(predicate: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!predicate()) {
            // After 30 s of real time check throws IllegalStateException with "timed out", failing
            // the test.
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    @Test
    fun unreachableServerRetries() = runBlocking {
        // One cached topic gives the worker a selection to send; with the server stopped, its gRPC
        // call fails.
        cache.saveTopics(listOf(TopicModel("news", "News", "", true)))
        server.stop()

        // A failed send must give retry rather than failure, which tells WorkManager to run the
        // worker again later.
        assertEquals(ListenableWorker.Result.retry(), worker().doWork())
    }
}
