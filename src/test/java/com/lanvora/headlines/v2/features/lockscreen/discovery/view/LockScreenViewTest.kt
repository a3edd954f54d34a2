package com.lanvora.headlines.v2.features.lockscreen.discovery.view

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextClock
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.room.Room
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.stub.HeadlinesApiStubServer
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.ui.allViews
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.screenshot
import com.lanvora.headlines.v2.core.ui.semanticsNodes
import com.lanvora.headlines.v2.core.ui.settle
import com.lanvora.headlines.v2.core.ui.texts
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.modular.CacheLockscreenModularItemDataSource
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.datasource.modular.lockscreen.LockscreenModularRequestParam
import com.lanvora.headlines.v2.data.network.datasource.modular.lockscreen.RemoteLockscreenModularFeedDataSource
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import com.lanvora.headlines.v2.domain.model.models.ad.AdItem
import com.lanvora.headlines.v2.domain.model.models.ad.GoogleAdItem
import com.lanvora.headlines.v2.domain.model.models.ad.GoogleNativeAdItemModel
import com.lanvora.headlines.v2.domain.model.repository.modular.lockscreen.LockscreenModularRepository
import com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel.DiscoveryLockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel.OnModularItemChanged
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.lib.ads.AdComponentProvider
import com.lanvora.lib.ads.core.actions.AdAction
import com.lanvora.lib.ads.feed.FeedAdsTrackerFactory
import com.lanvora.sharedlibs.ads.core.AdConfig
import io.grpc.okhttp.OkHttpChannelBuilder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The discovery lock screen with the stand-in server's modules: clock, cards in the carousel, module tracking, the bottom icons and the swipe-up unlock. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LockScreenViewTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = HeadlinesApiStubServer().start()
    private val channel = OkHttpChannelBuilder.forAddress("localhost", server.port).usePlaintext().build()
    private val db = Room.inMemoryDatabaseBuilder(context, HeadlinesDatabase::class.java).allowMainThreadQueries().build()

    /** No ads in the stand-in feed, so the screen never asks for one. */
    private val noAds = object : AdComponentProvider, AdAction {
        override fun resetInteractions() = Unit
        override fun loadAdItems(adItems: ArrayList<AdItem>, screenName: String, adAction: AdAction) = Unit
        override fun bindAdItem(adItem: AdItem, screenName: String, adAction: AdAction?, feedAdsTrackerFactory: FeedAdsTrackerFactory?) = Unit
        @Composable
        override fun AdComponent(adItem: GoogleNativeAdItemModel, adScreenActions: AdAction, screenName: String, modifier: Modifier) = Unit
        override fun registerAdConfigs(adConfigs: Set<AdConfig>) = Unit
        override fun onAdItemRendered(item: GoogleAdItem) = Unit
    }

    @After
    fun tearDown() {
        channel.shutdownNow()
        server.stop()
        db.close()
    }

    @Test
    fun serverModulesShowInTheCarouselAreTrackedAndASwipeUpUnlocks() {
        val cards = runBlocking {
            val repository = LockscreenModularRepository(
                CacheSessionDataSource(context),
                RemoteLockscreenModularFeedDataSource(HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub(channel), NetworkCallAuthenticator(), AppContextFactory(context)),
                CacheLockscreenModularItemDataSource(db.lockscreenModularItemsDao()),
                TimeUtilImpl(),
            )
            (repository.getDomainResult(LockscreenModularRequestParam()) as DomainResult.Success).value
        }
        val actions = mutableListOf<LockScreenAction>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme {
                LockScreenView(
                    modifier = Modifier.background(Color(0xFF37474F)),
                    viewState = DiscoveryLockScreenViewState(cards = cards, isLoading = false),
                    modularPagerState = rememberPagerState(pageCount = { cards.size + 1 }),
                    isOnboardingDialogVisible = mutableStateOf(false),
                    doAction = { actions += it },
                    verticalOffset = 0f,
                    feedAdActions = noAds,
                    adComponentProvider = noAds,
                )
            }
        }
        activity.screenshot("discovery-lock-screen")

        val texts = activity.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Top news", "City council votes on new park", "Sponsored: summer deals")))
        assertTrue(actions.toString(), OnModularItemChanged(listOf(0)) in actions)
        assertTrue(activity.window.decorView.allViews().any { it is TextClock })

        // The default shortcuts: the dialer on the left, the camera on the right.
        listOf("phone", "camera").forEach { description ->
            val node = activity.semanticsNodes().first { description in it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } }
            node.config[SemanticsActions.OnClick].action!!.invoke()
        }
        assertTrue(actions.toString(), actions.containsAll(listOf(LockScreenAction.BottomLeftIconClick, LockScreenAction.BottomRightIconClick)))

        swipeUp(activity)
        assertTrue(actions.toString(), LockScreenAction.UnlockAction(UnlockType.SwipeUp) in actions)
    }

    private fun swipeUp(activity: ComponentActivity) {
        val view = activity.window.decorView
        val x = view.width / 2f
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, y: Float, t: Long) {
            val event = MotionEvent.obtain(down, down + t, action, x, y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
            settle()
        }
        // Above the carousel, which sits at the bottom, over 1/8 of the screen upwards.
        send(MotionEvent.ACTION_DOWN, view.height * 0.45f, 0)
        (1..10).forEach { step -> send(MotionEvent.ACTION_MOVE, view.height * (0.45f - step * 0.04f), step * 10L) }
        send(MotionEvent.ACTION_UP, view.height * 0.05f, 120)
    }
}
