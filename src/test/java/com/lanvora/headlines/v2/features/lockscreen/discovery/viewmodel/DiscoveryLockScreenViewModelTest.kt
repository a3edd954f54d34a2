package com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel

import android.os.Looper
import androidx.room.Room
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.stub.HeadlinesApiStubServer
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
    private val channel = OkHttpChannelBuilder.forAddress("localhost", server.port).usePlaintext().build()
    private val db = Room.inMemoryDatabaseBuilder(context, HeadlinesDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun tearDown() {
        channel.shutdownNow()
        server.stop()
        db.close()
    }

    @Test
    fun startUpEffectsLoadTheModulesOnRefreshAndReportTheScreen() {
        val configuration = mock(LockscreenConfigurationRepository::class.java)
        `when`(configuration.getLockscreenCarouselAnimationConfig()).thenReturn(LockscreenCarouselAnimationConfig(false, null, 0, 0))
        val onboarding = mock(OnboardingUtil::class.java)
        `when`(onboarding.getOnboardingCompletedFlow()).thenReturn(flowOf(true))
        val screenState = mock(LockScreenStateUtil::class.java)
        `when`(screenState.observeRefreshState()).thenReturn(MutableStateFlow(true))
        val connection = mock(ConnectionTypeUtil::class.java)
        `when`(connection.isConnected()).thenReturn(true)
        val events = mock(LockScreenEventsTracker::class.java)
        val modules = LockscreenModularRepository(
            CacheSessionDataSource(context),
            RemoteLockscreenModularFeedDataSource(HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub(channel), NetworkCallAuthenticator(), AppContextFactory(context)),
            CacheLockscreenModularItemDataSource(db.lockscreenModularItemsDao()),
            TimeUtilImpl(),
        )
        val viewModel = DiscoveryLockScreenViewModel(
            events, mock(), configuration, modules, onboarding, screenState, mock(), events, mock(), mock(), connection, mock(),
            ModularRepository(CacheLockscreenConfigurationDataSource(db.lockscreenConfigurationDao()), mock(), mock()),
            CoroutineScope(Dispatchers.Unconfined), mock(), mock(), mock(), mock(), mock(), mock(),
            LockscreenForegroundFeedAdConfigHolder(), LockscreenFailedBackgroundAdItemsCollector(), LockscreenFailedForegroundAdItemsCollector(), mock(), mock(),
        )

        // A subscriber starts the container (its onCreate runs the start-up effects) and keeps the
        // refresh observer, which runs only while someone subscribes, collecting.
        val subscription = CoroutineScope(Dispatchers.Main).launch { viewModel.container.refCountStateFlow.collect {} }
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.container.stateFlow.value.cards.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        subscription.cancel()

        val state = viewModel.container.stateFlow.value
        assertEquals(listOf("module-1"), state.cards.map { it.id })
        assertEquals(false, state.isLoading)
        verify(events).trackLockScreenShown()
        verify(events).onContentRefreshed()
    }
}
