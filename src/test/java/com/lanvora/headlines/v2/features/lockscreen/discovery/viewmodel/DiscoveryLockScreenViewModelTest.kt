/*
 * Runs DiscoveryLockScreenViewModel against a real modular-feed repository that talks to a local
 * HeadlinesApiStubServer over gRPC and stores into an in-memory Room database, with Mockito mocks
 * for every other dependency. Each test builds the view model through the viewModel helper, starts
 * its container by collecting refCountStateFlow on the main dispatcher, and then pumps the
 * Robolectric main looper in a polling loop until a condition holds or a deadline passes. The
 * first test checks the cards and the tracker calls after a refresh. The second counts the feed
 * requests the server received to show how many network observers are live after a failed reload.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel

import android.os.Looper
import androidx.room.Room
import com.lanvora.headlines.proto.GetLockscreenModularFeedRequest
import com.lanvora.headlines.proto.GetLockscreenModularFeedResponse
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.stub.HeadlinesApiStubServer
import com.lanvora.headlines.v2.core.ui.error.ErrorType
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.core.utils.model.OnboardingUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.modular.CacheLockscreenModularItemDataSource
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.datasource.modular.lockscreen.RemoteLockscreenModularFeedDataSource
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import com.lanvora.headlines.v2.domain.model.repository.modular.ModularRepository
import com.lanvora.headlines.v2.domain.model.repository.modular.lockscreen.LockscreenModularRepository
import com.lanvora.headlines.v2.features.lockscreen.discovery.ads.LockscreenFailedBackgroundAdItemsCollector
import com.lanvora.headlines.v2.features.lockscreen.discovery.ads.LockscreenFailedForegroundAdItemsCollector
import com.lanvora.headlines.v2.features.lockscreen.discovery.ads.LockscreenForegroundFeedAdConfigHolder
import com.lanvora.headlines.v2.features.lockscreen.model.models.animation.LockscreenCarouselAnimationConfig
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.features.lockscreen.trackers.LockScreenEventsTracker
import io.grpc.okhttp.OkHttpChannelBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.mockito.Mockito.verify
import org.mockito.Mockito.`when`
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Creating the discovery view model runs its start-up effects: a content refresh loads the stand-in server's modules as cards. */
@RunWith(RobolectricTestRunner::class)
class DiscoveryLockScreenViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = HeadlinesApiStubServer().start()
    /**
     * Plaintext channel to the server's own port on localhost; every remote data source in the
     * helper shares it.
     */
    private val channel = OkHttpChannelBuilder.forAddress("localhost", server.port).usePlaintext().build()
    /**
     * allowMainThreadQueries lets the DAOs run on the Robolectric main thread, where Room would
     * otherwise throw; JUnit makes a new instance per test, so each test gets its own server,
     * channel and database.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, HeadlinesDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun tearDown() {
        // Shutdown runs in the reverse order of creation: channel first, then the server it points
        // at, then the database.
        channel.shutdownNow()
        server.stop()
        db.close()
    }

    /** The view model over the stand-in server's feed, with [events] as both its trackers. */
    private fun viewModel(events: LockScreenEventsTracker, refresh: Boolean, connection: ConnectionTypeUtil, network: NetworkMonitor): DiscoveryLockScreenViewModel {
        val configuration = mock(LockscreenConfigurationRepository::class.java)
        // Without this stub the mock would return null for the animation config; it is given a
        // false flag and zero values.
        `when`(configuration.getLockscreenCarouselAnimationConfig()).thenReturn(LockscreenCarouselAnimationConfig(false, null, 0, 0))
        val onboarding = mock(OnboardingUtil::class.java)
        `when`(onboarding.getOnboardingCompletedFlow()).thenReturn(flowOf(true))
        val screenState = mock(LockScreenStateUtil::class.java)
        // A StateFlow hands its current value to every new collector, so with refresh = true the
        // refresh observer sees a refresh request as soon as it starts collecting.
        `when`(screenState.observeRefreshState()).thenReturn(MutableStateFlow(refresh))
        // The feed path is real end to end: session cache, the remote feed source over the
        // channel, the Room DAO and the system clock.
        val modules = LockscreenModularRepository(
            CacheSessionDataSource(context),
            RemoteLockscreenModularFeedDataSource(HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub(channel), NetworkCallAuthenticator(), AppContextFactory(context)),
            CacheLockscreenModularItemDataSource(db.lockscreenModularItemsDao()),
            TimeUtilImpl(),
        )
        // Arguments are positional; [events] fills both tracker slots. The Unconfined scope runs
        // launched work on the calling thread until its first suspension.
        return DiscoveryLockScreenViewModel(
            events, mock(), configuration, modules, onboarding, screenState, mock(), events, mock(), mock(), connection, network,
            ModularRepository(CacheLockscreenConfigurationDataSource(db.lockscreenConfigurationDao()), mock(), mock()),
            CoroutineScope(Dispatchers.Unconfined), mock(), mock(), mock(), mock(), mock(), mock(),
            LockscreenForegroundFeedAdConfigHolder(), LockscreenFailedBackgroundAdItemsCollector(), LockscreenFailedForegroundAdItemsCollector(), mock(), mock(),
        )
    }

    @Test
    fun startUpEffectsLoadTheModulesOnRefreshAndReportTheScreen() {
        val connection = mock(ConnectionTypeUtil::class.java)
        // The connection reports connected. The network monitor is a bare mock.
        `when`(connection.isConnected()).thenReturn(true)
        val events = mock(LockScreenEventsTracker::class.java)
        val viewModel = viewModel(events, refresh = true, connection, mock())

        // A subscriber starts the container (its onCreate runs the start-up effects) and keeps the
        // refresh observer, which runs only while someone subscribes, collecting.
        val subscription = CoroutineScope(Dispatchers.Main).launch { viewModel.container.refCountStateFlow.collect {} }
        // Polls for up to 10 s. Each pass runs the queued main-looper tasks, which is where
        // Dispatchers.Main work lands under Robolectric, then sleeps 20 ms so the gRPC call on
        // other threads can progress. The loop ends early once cards is non-empty.
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.container.stateFlow.value.cards.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // After cancelling, stateFlow still holds the last state, which the assertions read.
        subscription.cancel()

        val state = viewModel.container.stateFlow.value
        // The server's feed yields a single module with id module-1, and loading has finished.
        assertEquals(listOf("module-1"), state.cards.map { it.id })
        assertEquals(false, state.isLoading)
        // verify defaults to exactly one call, so the screen is reported once and the refresh
        // once.
        verify(events).trackLockScreenShown()
        verify(events).onContentRefreshed()
    }

    @Test
    fun aFailedReloadWhileOfflineLeavesOneNetworkObserver() {
        // The feed answers without modules, so every reload finds no cards and fails.
        server.changes[GetLockscreenModularFeedResponse::class.java] = { (it as GetLockscreenModularFeedResponse).toBuilder().clearItems().build() }
        // Offline throughout (isConnected() answers false); the monitor reports only the changes the test sends.
        val online = MutableSharedFlow<Boolean>(extraBufferCapacity = 8)
        // The test feeds connectivity changes through the shared flow. Its buffer of 8 lets
        // tryEmit succeed without suspending while a collector is slow.
        val network = mock(NetworkMonitor::class.java)
        `when`(network.observeConnectivity()).thenReturn(online)
        val viewModel = viewModel(mock(), refresh = false, mock(), network)
        // Counts every feed request the server has seen, including the first load, so each reload
        // adds one.
        fun reloads() = server.received.count { it is GetLockscreenModularFeedRequest }
        // Never fails on its own: it just returns at the deadline, and the assertions that follow
        // decide the outcome.
        fun waitUntil(millis: Long, done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + millis
            while (!done() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }

        val subscription = CoroutineScope(Dispatchers.Main).launch { viewModel.container.refCountStateFlow.collect {} }
        // A MutableSharedFlow without replay drops values emitted while it has no subscribers, so
        // the test waits for the observer to collect before emitting.
        waitUntil(10_000) { online.subscriptionCount.value > 0 }
        // Online: the reload fails, and as the device is still offline the network is observed again.
        online.tryEmit(true)
        waitUntil(10_000) { viewModel.container.stateFlow.value.errorState == ErrorType.NO_INTERNET_CONNECTION }
        waitUntil(10_000) { online.subscriptionCount.value > 0 }
        waitUntil(1_000) { false } // time for the new observation to start
        // The single online event caused exactly one feed request.
        assertEquals(1, reloads())
        // Off and on again: only the new observation is running, so one more reload.
        online.tryEmit(false)
        online.tryEmit(true)
        // Waits for the second request, then gives a third up to 2 s to appear. If two observers
        // were collecting, the off/on pair would reach both and the count would be 3.
        waitUntil(10_000) { reloads() > 1 }
        waitUntil(2_000) { reloads() > 2 }
        subscription.cancel()

        assertEquals(2, reloads())
    }
}
