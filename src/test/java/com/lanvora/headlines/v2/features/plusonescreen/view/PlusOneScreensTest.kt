/*
 * Renders the plus-one feed page and the category page in Robolectric activities with native
 * graphics, then checks their visible texts, navigation callbacks and screenshots. The feed's view
 * model comes from a DiscoveryHomeViewModelTest instance with its own stub server. A second stub,
 * channel and in-memory database in this class back the category page's view model. A recording
 * PlusOneScreenNavigation appends a string to opened for each navigation call, so tests assert
 * which route was taken and in what order. The await helper advances the main looper's clock in
 * 100 ms steps until a condition holds or time runs out, and tearDown releases both stubs and the
 * database.
 */
package com.lanvora.headlines.v2.features.plusonescreen.view

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.pager.rememberPagerState
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.room.Room
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.stub.HeadlinesApiStubServer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.lanvora.headlines.v2.core.ui.click
import com.lanvora.headlines.v2.core.ui.semanticsNodes
import com.lanvora.headlines.v2.core.ui.screenshot
import com.lanvora.headlines.v2.core.ui.texts
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.modular.CacheCategoryFeedModularItemDataSource
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.datasource.modular.plusone.RemoteContentModularFeedDataSource
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import com.lanvora.headlines.v2.domain.model.repository.modular.ModularRepository
import com.lanvora.headlines.v2.domain.model.repository.modular.plusone.CategoryFeedModularRepository
import com.lanvora.headlines.v2.domain.model.utils.ProviderAddOnTrackerUtil
import com.lanvora.headlines.v2.features.plusonescreen.categorypage.ads.CategoryFeedAdConfigHolder
import com.lanvora.headlines.v2.features.plusonescreen.categorypage.ads.CategoryFeedAdsForegroundLoader
import com.lanvora.headlines.v2.features.plusonescreen.categorypage.view.CategoryPageView
import com.lanvora.headlines.v2.features.plusonescreen.categorypage.viewModel.CategoryPageViewModel
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.DiscoveryHomeViewModel
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.DiscoveryHomeViewModelTest
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.MenuClick
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.PlusOneScreenNavigation
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.tracking.analytics.modular.ModularTracker
import com.lanvora.lib.ads.attribution.AttributionHandler
import com.lanvora.lib.ads.utils.AdComponentProviderPreview
import com.lanvora.lib.ads.utils.AdItemsCollector
import com.lanvora.sharedlibs.analytics.core.AnalyticsEvent
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy
import com.lanvora.sharedlibs.urlevent.tracker.UrlEventTracker
import io.grpc.okhttp.OkHttpChannelBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** The plus-one feed page and the category page its groups' more buttons open, on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlusOneScreensTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * This instance is used only as a helper. It is never run as a test itself, so its tearDown is
     * called from this class's tearDown.
     */
    private val discovery = DiscoveryHomeViewModelTest() // its stand-in server and discovery view model
    private val server = HeadlinesApiStubServer().start()
    private val channel = OkHttpChannelBuilder.forAddress("localhost", server.port).usePlaintext().build()
    private val db = Room.inMemoryDatabaseBuilder(context, HeadlinesDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Records navigation calls in order. JUnit builds a fresh test instance per method, so each
     * test starts with an empty list.
     */
    private val opened = mutableListOf<String>()
    private val navigation = object : PlusOneScreenNavigation {
        // Records "title/id", for example "Sports/sports", which the more-button test later splits
        // back into its two parts.
        override fun openLink(categoryTitle: String, categoryId: String) { opened += "$categoryTitle/$categoryId" }
        override fun openWebView(webViewData: WebViewData) { opened += webViewData.url }
        override fun navigateBackWithoutTransition() { opened += "back" }
        override fun navigateToSettings() { opened += "settings" }
        // Reports navigation as enabled, so the screens never see it switched off.
        override fun isEnabled() = true
        override fun onTabSelected() {}
        override fun onRefresh() {}
    }

    @After
    fun tearDown() {
        discovery.tearDown()
        channel.shutdownNow()
        server.stop()
        db.close()
    }

    /**
     * Returns silently when the deadline passes instead of failing. A condition that never came
     * true therefore shows up in the next assertion. await(500) { false } is used purely to let
     * about half a second of real time and looper clock pass.
     */
    private fun await(millis: Long = 10_000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + millis
        while (!condition() && System.currentTimeMillis() < deadline) {
            // idleFor moves the looper clock forward by 100 ms, so delayed tasks such as debounced
            // side effects come due. A plain idle would run only tasks that are already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // side effects are debounced
            Thread.sleep(20)
        }
    }

    /**
     * The view model can be passed in so a caller keeps a reference to it for sending actions or
     * reading state. Otherwise a fresh one is built per call.
     */
    private fun openFeed(viewModel: DiscoveryHomeViewModel = discovery.viewModel()): ComponentActivity {
        // setup drives the activity through create, start and resume, so the composition set next
        // actually runs.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Page 1 of the lock screen's pager is the plus-one page.
            DiscoveryHomeView(viewModel, rememberPagerState(initialPage = 1) { 2 }, navigation, NavHostController(activity))
        }
        // Waits on the view model's state rather than on the UI, because texts are checked
        // separately afterwards.
        await { !viewModel.container.stateFlow.value.isLoading }
        return activity
    }

    @Test
    fun feedShowsTheServersModularGroups() {
        val activity = openFeed()
        activity.screenshot("plusone-feed")
        // The full text list is the failure message, so a failed run shows what was actually on
        // screen.
        assertTrue(activity.texts().toString(), activity.texts().containsAll(listOf("Discover", "Sports", "Match highlights")))
    }

    /** The menu's click (the view model's MenuClick action) opens the settings, not a step back. */
    @Test
    fun menuClickOpensTheSettings() {
        val viewModel = discovery.viewModel()
        openFeed(viewModel)
        // The action goes straight to the view model rather than through a click on the rendered
        // menu.
        viewModel.handleAction(MenuClick)
        await { opened.isNotEmpty() }
        // A single "settings" entry rules out both a back navigation and a duplicate call.
        assertEquals(listOf("settings"), opened)
    }

    @Test
    fun offlineFeedLoadsOnceTheNetworkReturns() {
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        // Replaces the active network's capabilities on the shadow, then calls
        // onCapabilitiesChanged on every registered callback, so listeners see the change at once.
        fun connectivity(online: Boolean) {
            val capabilities = ShadowNetworkCapabilities.newInstance()
            // Online means the INTERNET capability is present. Offline leaves the capability set
            // empty.
            if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
            shadowOf(manager).networkCallbacks.forEach { it.onCapabilitiesChanged(manager.activeNetwork!!, capabilities) }
        }
        ShadowChoreographer.setPaused(true) // frames follow the clock: the loading shimmer stays up here
        // Offline (ConnectionTypeUtil says so too): the page's first load fails.
        connectivity(online = false)
        // Makes the feed's stub server fail feed calls, so the first load fails.
        discovery.server.feedUnavailable = true
        val viewModel = discovery.viewModel()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            DiscoveryHomeView(viewModel, rememberPagerState(initialPage = 1) { 2 }, navigation, NavHostController(activity))
        }
        // Waits until the first feed request has reached the server before letting the failure
        // come back.
        await { discovery.server.received.isNotEmpty() }
        await(500) { false } // the failed answer comes back
        // Sports must be absent, which shows the failed load rendered no feed content.
        assertFalse(activity.texts().contains("Sports"))

        // The view model's network observer, running while the page is shown, reloads the feed.
        discovery.server.feedUnavailable = false
        connectivity(online = true)
        await { "Sports" in activity.texts() }
        assertTrue(activity.texts().toString(), activity.texts().containsAll(listOf("Discover", "Sports", "Match highlights")))
    }

    @Test
    fun moreButtonOpensTheCategoryPageWithItsFeed() {
        val feed = openFeed()
        // The more button is the carousel's last page (after the article and the ad): swipe there.
        val carousel = feed.semanticsNodes().last { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
        // Scrolls to index 2, the third page, so the More sports button is composed before the
        // click.
        carousel.config[SemanticsActions.ScrollToIndex].action!!.invoke(2)
        feed.click("More sports")
        await { opened.isNotEmpty() }
        // The more button reports the group's title and id through openLink.
        assertEquals(listOf("Sports/sports"), opened)

        // The nav graph hands the route's title and id to the category page's view model.
        val (title, id) = opened.single().split("/")
        val remoteConfig = mock(HeadlinesRemoteConfig::class.java) // Firebase does not start here
        val scope = CoroutineScope(Dispatchers.Main)
        // Uses the same wiring as CategoryPageViewModelTest, but against this class's stub and
        // database, with the id and title taken from the recorded route.
        val viewModel = CategoryPageViewModel(
            SavedStateHandle(mapOf("category_id" to id, "category_title" to title)),
            CategoryFeedModularRepository(
                CacheSessionDataSource(context),
                RemoteContentModularFeedDataSource(HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub(channel), NetworkCallAuthenticator(), AppContextFactory(context)),
                CacheCategoryFeedModularItemDataSource(db.categoryFeedModularItemsDao()),
            ),
            ModularTracker(object : AnalyticsStrategy { override fun logEvent(event: AnalyticsEvent) {} }),
            ProviderAddOnTrackerUtil(remoteConfig, TimeUtilImpl()),
            mock(ConnectionTypeUtil::class.java),
            ModularRepository(CacheLockscreenConfigurationDataSource(db.lockscreenConfigurationDao()), AndroidVersionUtil(), remoteConfig),
            CategoryFeedAdsForegroundLoader(AdComponentProviderPreview, scope, CategoryFeedAdConfigHolder()),
            AdItemsCollector(),
            AdComponentProviderPreview,
            CategoryFeedAdConfigHolder(),
            AttributionHandler(null, scope, remoteConfig),
            mock(UrlEventTracker::class.java),
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The same recording navigation is passed in, so the category page's back action lands in
        // opened as well.
        activity.setContent { CategoryPageView(navigation, viewModel) }
        await { !viewModel.container.stateFlow.value.isLoading }
        activity.screenshot("plusone-category")
        // Sports is the title from the route. The other text must come from the category feed the
        // stub served.
        assertTrue(activity.texts().toString(), activity.texts().containsAll(listOf("Sports", "Local markets open higher")))

        // The back press goes through the activity's dispatcher. Among the recorder's members,
        // only navigateBackWithoutTransition adds "back", so the next wait checks that the page's
        // back handling reached it.
        activity.onBackPressedDispatcher.onBackPressed()
        await { "back" in opened }
    }
}
