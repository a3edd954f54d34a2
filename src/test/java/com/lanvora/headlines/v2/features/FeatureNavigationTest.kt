package com.lanvora.headlines.v2.features

import com.lanvora.headlines.v2.testing.startAppsStandInServer
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.room.Room
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import com.lanvora.headlines.proto.BackendContentItem
import com.lanvora.headlines.proto.GetLockscreenConfigurationResponse
import com.lanvora.headlines.proto.GetLockscreenModularFeedResponse
import com.lanvora.headlines.proto.LayoutVariant
import com.lanvora.headlines.proto.ModularContentItem
import com.lanvora.headlines.stub.HeadlinesApiStubServer
import com.lanvora.headlines.v2.activities.MainActivity
import com.lanvora.headlines.v2.core.ui.allViews
import com.lanvora.headlines.v2.core.ui.webview.AIChatWebInterface
import com.lanvora.headlines.v2.core.ui.webview.JAVASCRIPT_INTERFACE_NAME
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.LayoutVariantEntity
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.NavRoute
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel
import com.lanvora.headlines.v2.features.inappreview.InAppReviewLoveDialogManager
import com.lanvora.headlines.v2.features.inappreview.model.repository.InAppReviewRepository
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.CAROUSEL_TEST_TAG
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel
import com.lanvora.headlines.v2.features.settings.view.DISABLE_BTN_TEST_TAG
import com.lanvora.sharedlibs.analytics.core.AnalyticsEvent
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy
import org.junit.Assert.assertEquals
import org.mockito.Mockito.`when`
import org.mockito.Mockito.mock
import com.lanvora.headlines.v2.navigation.AppNavigator
import com.lanvora.headlines.v2.data.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import timber.log.Timber
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.time.Duration

/**
 * Each feature screen opened from MainActivity's own navigation, with the stand-in headlines server's data;
 * each test is a class of its own: a second MainActivity in one JVM gets no recomposition.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
internal abstract class FeatureNavigation {
    protected val app = RuntimeEnvironment.getApplication()
    protected lateinit var server: HeadlinesApiStubServer
    protected val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity::class.java)
    /** What the app's lock-screen launcher sends. */
    protected val lockScreenStart = Intent(app, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

    @Before
    fun setUp() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // The app's channel goes to proto_strings.xml's port; another test class may hold it for a while.
        server = app.startAppsStandInServer()
    }

    @After
    fun tearDown() {
        server.stop()
        FirebaseApp.getInstance().delete()
    }

    /** Loading shimmers animate for ever: frames come only as the test moves the clock, or the start's idle() never ends. */
    protected fun start(intent: Intent): MainActivity {
        ShadowChoreographer.setPaused(true)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /** The navigator over the activity's own nav controller, as its nav graph's screens get it. */
    protected fun MainActivity.navigator(): AppNavigator {
        val navController = MainActivity::class.java.getDeclaredField("navController").apply { isAccessible = true }.get(this)
        return navigatorFactory.createNavigator(navController as NavHostController, transitionsManager, lockscreenVariantProviderRepository)
    }

    protected fun awaitThat(what: String, shown: () -> Any? = { server.received.map { it.javaClass.simpleName } }, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what; ${shown()}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The activity's window and a dialog window over it. */
    protected fun MainActivity.roots(): List<View> =
        listOf(window.decorView) + listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)

    protected fun MainActivity.nodes(): List<SemanticsNode> {
        fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { walk(it) }
        return roots().flatMap { it.allViews() }.filterIsInstance<ViewRootForTest>().flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    protected fun MainActivity.texts() = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    protected fun MainActivity.awaitTexts(vararg texts: String) = awaitThat(texts.toList().toString(), { texts() + server.received.map { it.javaClass.simpleName } }) { texts().containsAll(texts.toList()) }

    /** Clicks the clickable node holding [text] (or tagged so). */
    protected fun MainActivity.click(text: String) {
        var n: SemanticsNode? = nodes().first { n ->
            n.config.getOrNull(SemanticsProperties.TestTag) == text || n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        }
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Draws the top window (a dialog's, or the activity's) into target/<name>.png. */
    protected fun MainActivity.shot(name: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val v = roots().last()
        val b = Bitmap.createBitmap(v.width.coerceAtLeast(1), v.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        v.draw(Canvas(b))
        File("target/$name.png").outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    protected fun completeOnboarding() =
        CacheOnboardingPreferencesDataSource(app).setBoolean(CacheOnboardingPreferencesDataSource.KEY_ONBOARDING_COMPLETE, true)

    /**
     * A lock-screen start caches the server's configuration; the lock screen's layout is then set to [variant]. That first
     * activity is destroyed, as the next lock-screen start's cleared task does, so its screens' view models release their ads.
     */
    protected fun cacheLockScreenVariant(variant: LayoutVariantEntity) {
        ShadowChoreographer.setPaused(true)
        val first = Robolectric.buildActivity(MainActivity::class.java, lockScreenStart).setup()
        val db = Room.databaseBuilder(app, HeadlinesDatabase::class.java, "headlines_database").build()
        runBlocking {
            awaitThat("the lock-screen configuration") { runBlocking { db.lockscreenConfigurationDao().getConfiguration() } != null }
            db.lockscreenConfigurationDao().let { it.saveConfiguration(it.getConfiguration()!!.copy(layoutVariant = variant)) }
        }
        db.close()
        first.pause().stop().destroy()
    }
}

internal class LandingSettingsNavigationTest : FeatureNavigation() {
    @Test
    fun landingLeadsToSettingsPrivacyDisablePageAndTopics() {
        // Onboarding has turned the app on.
        val preferences = CacheSettingsPreferencesDataSource(app).apply { setLockscreenEnabled(true) }
        val activity = start(launcher)
        activity.awaitTexts("Your news, right on the lock screen", "Top stories")
        activity.shot("nav-landing")

        // The landing's settings entry.
        activity.navigator().onSettingsClick()
        activity.awaitTexts("Settings", "Headlines on lock screen", "Privacy")
        activity.shot("nav-settings")

        activity.click("Privacy")
        activity.awaitTexts("Delete my data", "Do not sell my data")
        activity.shot("nav-privacy-settings")
        activity.navigator().navigateBack()

        // Turning the toggle off opens the disable page, which turns the app off and goes back to settings.
        awaitThat("the privacy page closed") { "Delete my data" !in activity.texts() }
        activity.awaitTexts("Headlines on lock screen")
        activity.click("Headlines on lock screen")
        activity.awaitTexts("Turn off Headlines?", "Not interested")
        activity.shot("nav-disable-page")
        activity.click("Not interested")
        activity.awaitTexts("Comments")
        activity.click(DISABLE_BTN_TEST_TAG)
        awaitThat("the app turned off") { !preferences.isLockscreenEnabled() }
        // Settings turns it back on.
        activity.awaitTexts("Turn Headlines back on")
        activity.click("Turn Headlines back on")
        awaitThat("the app turned on") { preferences.isLockscreenEnabled() }

        activity.click("Personalize topics")
        activity.awaitTexts("Choose your topics", "Sports")
        activity.shot("nav-personalize-topics")
    }
}

internal class OnboardingFirstStartTest : FeatureNavigation() {
    @Test
    fun firstLockScreenStartRunsOnboardingToCompletionAndASecondDoesNot() {
        val activity = start(lockScreenStart)
        activity.awaitTexts("Welcome", "Continue")
        activity.shot("nav-onboarding-welcome")
        activity.click("Continue")
        // The configuration's upgrade dialog, once, then the rest of the flow.
        activity.awaitTexts("What's new", "OK")
        activity.click("OK")
        activity.awaitTexts("Phone permission", "Allow")
        activity.click("Allow")
        // The telephony permission the disclosure asks for, granted.
        awaitThat("the permission request") { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        awaitThat("onboarding completed") { activity.viewModel.container.stateFlow.value.isOnBoardingCompleted == true }
        activity.finish()

        ShadowDialog.reset()
        val second = start(lockScreenStart)
        awaitThat("the second start's state") { second.viewModel.container.stateFlow.value.isOnBoardingCompleted == true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(second.texts().toString(), second.texts().any { it == "Welcome" || it == "What's new" })
        assertTrue(Manifest.permission.READ_PHONE_STATE in request.requestedPermissions)
    }
}

internal class OnboardingHomeDismissTest : FeatureNavigation() {
    /** Going home while the welcome dialog is shown (the activity stops) is tracked as a home-button dismissal. */
    @Test
    fun goingHomeDuringOnboardingIsTracked() {
        val logged = mutableListOf<String>()
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += message }
        }
        Timber.plant(tree)
        try {
            ShadowChoreographer.setPaused(true)
            val controller = Robolectric.buildActivity(MainActivity::class.java, lockScreenStart).setup()
            controller.get().awaitTexts("Welcome", "Continue")
            controller.pause().stop()
            awaitThat("the home dismissal", { logged.toList() }) { logged.toList().any { "'c_onboard_click'" in it && "type=home_button" in it } }
            awaitThat("the onboarding's activity closed") { controller.get().isFinishing }
        } finally {
            Timber.uproot(tree)
        }
    }
}

internal class DiscoveryFeedNavigationTest : FeatureNavigation() {
    @After
    fun noFill() {
        AdLoader.testAd = null
    }

    /**
     * The discovery lock screen's second page is the plus-one feed, with its native feed ad; a group's more button opens its
     * category page, an item the web page.
     */
    @Test
    fun plusOneFeedCategoryPageAndWebPageOpenFromTheDiscoveryLockScreen() {
        completeOnboarding()
        cacheLockScreenVariant(LayoutVariantEntity.DISCOVERY_MODULE_BOTTOM)
        // The stand-in ads SDK fills native loads from here on.
        AdLoader.testAd = NativeAd("Fresh coffee, delivered", "Order before noon.", "Order now", null)
        val activity = start(lockScreenStart)
        awaitThat("the discovery lock screen") { activity.nodes().any { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null } }
        // A swipe to the pager's next page.
        activity.nodes().first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }.config[SemanticsActions.ScrollToIndex].action!!.invoke(1)
        activity.awaitTexts("Discover", "Sports", "Match highlights")
        activity.shot("nav-plusone-feed")
        // The Sports group's ad slot shows the native ad's view (laid out when the window is drawn).
        awaitThat("the feed ad") { activity.window.decorView.allViews().any { it is TextView && it.text == "Fresh coffee, delivered" && it.getGlobalVisibleRect(Rect()) } }

        // The group's more button is its carousel's last page.
        activity.nodes().last { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }.config[SemanticsActions.ScrollToIndex].action!!.invoke(2)
        activity.awaitTexts("More sports")
        activity.click("More sports")
        activity.awaitTexts("Sports", "Local markets open higher")
        val navController = activity.navigator().navController
        assertEquals(NavRoute.CategoryPage.route, navController.currentDestination?.route)
        activity.shot("nav-category-page")

        activity.click("Local markets open higher")
        awaitThat("the web page", { navController.currentDestination?.route }) { navController.currentDestination?.route == NavRoute.WebView.route }
        activity.shot("nav-web-page")
    }
}

internal class FeedbackSurveyNavigationTest : FeatureNavigation() {
    /**
     * The carousel lock screen's love dialog: a "no" opens remote config's feedback survey over the lock screen,
     * and a submit closes it. (Its "is it on" and texts come from remote config; the manager is called here as the
     * carousel calls it at its configured index: LoveDialogNavigationTest shows it from the carousel itself.)
     */
    @Test
    fun noToTheLoveDialogOpensTheFeedbackSurveyOverTheCarouselLockScreen() {
        completeOnboarding()
        cacheLockScreenVariant(LayoutVariantEntity.MPU_BOTTOM)
        val activity = start(lockScreenStart)
        awaitThat("the carousel lock screen") { activity.viewModel.container.stateFlow.value.lockscreenVariant == LayoutVariantModel.MPU_BOTTOM }

        val remoteConfig = mock(HeadlinesRemoteConfig::class.java)
        `when`(remoteConfig.getInAppReviewDialogConfig()).thenReturn("""{"enabled":true}""")
        `when`(remoteConfig.getInAppReviewDialogUi()).thenReturn("""{"headline":"Enjoying Headlines?","yesButtonConfirmation":"Thanks!"}""")
        `when`(remoteConfig.getInAppReviewLibSurvey()).thenReturn(
            """{"title":"Tell us more","subtitle":"What went wrong?","optionsTitle":"Pick any","options":[{"text":"Too many ads",
            "type":{"tag":"ads"}}],"feedbackTitle":"Anything else?","placeholder":"Type here","maxLength":200,"submitText":"Submit",
            "toastText":"Thanks!"}""")
        val manager = InAppReviewLoveDialogManager(app, InAppReviewRepository(remoteConfig, CacheSessionDataSource(app)),
            object : AnalyticsStrategy { override fun logEvent(event: AnalyticsEvent) {} })
        assertTrue(runBlocking { manager.isDialogAvailable(lastSeenIndex = 0) })
        assertEquals("Enjoying Headlines?", manager.createUiModel()?.headline)

        var closed = false
        manager.showLoveDialog(activity) { closed = true }
        activity.awaitTexts("Tell us more", "Too many ads", "Submit")
        activity.shot("nav-inapp-review-feedback-survey")
        activity.click("Too many ads")
        activity.click("Submit")
        // The submit closes the survey, and the lock screen's listener runs.
        awaitThat("the survey closed") { closed }
    }
}

internal class LoveDialogNavigationTest : FeatureNavigation() {
    /**
     * The carousel lock screen shows the love dialog at remote config's carousel index (its first card here) and
     * records it: the next lock screen does not show it again.
     */
    @Test
    fun loveDialogShowsAtItsCarouselIndexAndNotAgainOnTheNextLockScreen() {
        completeOnboarding()
        server.layoutVariant = LayoutVariant.Variant.MPU_BOTTOM
        val defaults = DefaultsXmlParser.getDefaultsFromXml(app, R.xml.remote_config_defaults) + mapOf(
            "in_app_review_dialog_config" to """{"enabled":true,"index":0,"intervalInDays":30}""",
            "in_app_review_dialog_ui" to """{"headline":"Enjoying Headlines?"}""")
        runBlocking { withContext(Dispatchers.IO) { Tasks.await(FirebaseRemoteConfig.getInstance().setDefaultsAsync(defaults)) } }
        val activity = start(lockScreenStart)
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        activity.awaitTexts("Enjoying Headlines?")
        activity.finish()

        val next = start(lockScreenStart)
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        next.awaitTexts("Storm expected this weekend")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(next.texts().toString(), "Enjoying Headlines?" in next.texts())
    }
}

internal class AIChatPageNavigationTest : FeatureNavigation() {
    /** The discovery lock screen's AI chat bar opens the AI chat page; the page closing itself is tracked as such and goes back. */
    @Test
    fun anAIChatPageClosingItselfIsTrackedAndClosed() {
        completeOnboarding()
        cacheLockScreenVariant(LayoutVariantEntity.DISCOVERY_MODULE_BOTTOM)
        val activity = start(lockScreenStart)
        // The screen turns on: the lock screen loads its cards, and the chat bar shows over them.
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        activity.awaitTexts("Ask the AI")
        // The screen takes one effect each 700 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        activity.click("Ask the AI")
        val navController = activity.navigator().navController
        awaitThat("the AI chat page", { navController.currentDestination?.route }) { navController.currentDestination?.route == NavRoute.WebView.route }
        awaitThat("its web view") { activity.window.decorView.allViews().any { it is WebView } }

        val logged = CopyOnWriteArrayList<String>()
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += message }
        }
        Timber.plant(tree)
        try {
            val page = activity.window.decorView.allViews().filterIsInstance<WebView>().single()
            (shadowOf(page).getJavascriptInterface(JAVASCRIPT_INTERFACE_NAME) as AIChatWebInterface).closeWebView()
            awaitThat("the page closed", { logged }) { navController.currentDestination?.route != NavRoute.WebView.route }
            assertTrue(logged.toString(), logged.any { "'c_ai_chat_close'" in it && "type=web_view" in it })
        } finally {
            Timber.uproot(tree)
        }
    }
}

internal class CarouselMoreCardsNavigationTest : FeatureNavigation() {
    /**
     * A swipe to the carousel lock screen's last card of its first page brings more cards, after the shown ones. The
     * first card seen already leaves no more unseen cards than the view model's minimum, so its fetch may run before the
     * swipe, and the swipe then brings a second one.
     */
    @Test
    fun moreCardsGoAfterTheShownOnes() {
        completeOnboarding()
        server.layoutVariant = LayoutVariant.Variant.MPU_BOTTOM
        val activity = start(lockScreenStart)
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        activity.awaitTexts("Storm expected this weekend")
        // The lock screen destination's view model, the one the carousel view's hiltViewModel() made.
        val carousel = ViewModelProvider(activity.navigator().navController.currentBackStackEntry!!)[CarouselLockScreenViewModel::class.java]
        fun cards() = carousel.container.stateFlow.value.mpuList.orEmpty().map { it.screen.screenIndex }
        val firstPage = cards()
        // The display policy's pre-click count, then its post-click count a fetch: one or two fetches.
        assertEquals(3, firstPage.size)
        activity.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == CAROUSEL_TEST_TAG }
            .config[SemanticsActions.ScrollToIndex].action!!.invoke(firstPage.lastIndex)
        awaitThat("more cards", { cards() }) { cards() != firstPage && !carousel.container.stateFlow.value.isLoading }
        assertEquals(firstPage, cards().take(firstPage.size))
        assertTrue(cards().size - firstPage.size in listOf(2, 4))
    }
}

internal class CarouselServerColoursNavigationTest : FeatureNavigation() {
    /** A colour the app does not know in the AI chat bar's and a chip's gradient is dropped: the carousel lock screen still shows. */
    @Test
    fun unknownGradientColoursLeaveTheCarouselItsCardsChatBarAndChip() {
        completeOnboarding()
        server.layoutVariant = LayoutVariant.Variant.MPU_BOTTOM
        server.changes[GetLockscreenConfigurationResponse::class.java] = { c ->
            c as GetLockscreenConfigurationResponse
            c.toBuilder().setAiChatBar(c.aiChatBar.toBuilder().addGradientColors("sea-green")).build()
        }
        val chip = BackendContentItem.newBuilder().setId("chip-tides")
            .setChipItem(BackendContentItem.ChipItem.newBuilder().setDisplayName("Tides").addGradientColors("sea-green").addGradientColors("#FF2E7D32"))
        server.changes[GetLockscreenModularFeedResponse::class.java] = {
            (it as GetLockscreenModularFeedResponse).toBuilder().addItems(GetLockscreenModularFeedResponse.LockscreenModularItem.newBuilder()
                .setId("chips").addItems(ModularContentItem.newBuilder().setBackendContentItem(chip))).build()
        }
        val activity = start(lockScreenStart)
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        activity.awaitTexts("Storm expected this weekend", "Ask the AI", "Tides")
        activity.shot("nav-carousel-server-colours")
    }
}

internal class WebPageTitleNavigationTest : FeatureNavigation() {
    /** An article whose title holds a slash opens the web page, which gets the title as it was. */
    @Test
    fun anArticleTitleWithASlashOpensTheWebPageWithThatTitle() {
        val activity = start(launcher)
        awaitThat("the nav graph") { runCatching { activity.navigator().navController.graph }.isSuccess }
        val navController = activity.navigator().navController
        activity.navigator().openWebView(WebViewData(id = "a1", url = "https://news.example.org/markets/story",
            category = "Business", publisher = "Daily News", source = "feed", title = "Markets 24/7: what moved today"))
        awaitThat("the web page", { navController.currentDestination?.route }) { navController.currentDestination?.route == NavRoute.WebView.route }
        assertEquals("Markets 24/7: what moved today", navController.currentBackStackEntry!!.arguments!!.getString(NavRoute.TITLE))
    }
}

internal class CategoryTitleNavigationTest : FeatureNavigation() {
    /** A category whose title holds a slash opens its category page, which gets the title as it was. */
    @Test
    fun aCategoryTitleWithASlashOpensTheCategoryPageWithThatTitle() {
        val activity = start(launcher)
        awaitThat("the nav graph") { runCatching { activity.navigator().navController.graph }.isSuccess }
        val navController = activity.navigator().navController
        activity.navigator().openLink("Science/Tech", "tech")
        awaitThat("the category page", { navController.currentDestination?.route }) { navController.currentDestination?.route == NavRoute.CategoryPage.route }
        assertEquals("Science/Tech", navController.currentBackStackEntry!!.arguments!!.getString(NavRoute.CATEGORY_TITLE))
    }
}
