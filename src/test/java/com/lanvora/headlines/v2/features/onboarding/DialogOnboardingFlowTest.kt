/*
 * Runs DialogOnboardingViewModel against its real repositories, an in-memory Room database and a
 * gRPC channel to a HeadlinesApiStubServer on localhost. Each test builds a fresh view model and
 * follows the flow by polling. await idles the main looper and re-reads stateFlow until a
 * predicate holds, and side effects are read from sideEffectFlow. Composable tests render one
 * dialog in a Robolectric activity with native graphics, take a screenshot and click elements by
 * their label text. The enablement object and the events list record what the flow changed and
 * logged, and tearDown releases the channel, server and database.
 */
package com.lanvora.headlines.v2.features.onboarding

import android.app.KeyguardManager
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.lanvora.headlines.v2.core.ui.click
import com.lanvora.headlines.v2.core.ui.screenshot
import com.lanvora.headlines.v2.core.ui.texts
import com.lanvora.headlines.v2.features.onboarding.view.CCPADialog
import com.lanvora.headlines.v2.features.onboarding.view.OnboardingWelcomeDialog
import com.lanvora.headlines.v2.features.onboarding.view.OnboardingWelcomeDialogCancellableView
import com.lanvora.headlines.v2.features.onboarding.view.ProminentDisclosureDialog
import com.lanvora.headlines.v2.features.onboarding.model.models.RemindMeLaterButtonModel
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnWelcomeCancelled
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnWelcomeTermsClicked
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import com.lanvora.headlines.proto.GetOnboardingConfigurationResponse
import com.lanvora.headlines.proto.HeadlinesAPIGrpcKt
import com.lanvora.headlines.v2.core.ui.semanticsNodes
import com.lanvora.headlines.v2.core.ui.settle
import com.lanvora.headlines.v2.features.onboarding.viewmodel.ShowCCPASecondLayer
import com.lanvora.headlines.stub.HeadlinesApiStubServer
import com.lanvora.headlines.v2.core.WebViewRequestInterceptor
import com.lanvora.headlines.v2.core.cmp.CMPCoreImpl
import com.lanvora.headlines.v2.core.cmp.CMPEventsTrackerImpl
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.usercentrics.UserCentricsImpl
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.network.authentication.NetworkCallAuthenticator
import com.lanvora.headlines.v2.data.network.datasource.onboarding.RemoteOnboardingConfigurationDataSource
import com.lanvora.headlines.v2.data.network.factories.AppContextFactory
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import com.lanvora.headlines.v2.analytics.LockScreenErrorTrackerImpl
import com.lanvora.headlines.v2.features.onboarding.model.OnboardingEventParamsProvider
import com.lanvora.headlines.v2.features.onboarding.model.OnboardingEventsTracker
import com.lanvora.headlines.v2.features.onboarding.model.OnboardingVariant
import com.lanvora.headlines.v2.features.onboarding.model.factory.FlowConfigFactory
import com.lanvora.headlines.v2.features.onboarding.model.models.OnboardingDialogDestination
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingCampaignRepository
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository
import com.lanvora.headlines.v2.features.onboarding.viewmodel.DialogOnboardingViewModel
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnProminentDisclosureContinue
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnTelephonyPermissionAccepted
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnUpgradeContinue
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnWelcomeContinue
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnWelcomeRemindMeLater
import com.lanvora.headlines.v2.features.onboarding.viewmodel.OnboardingViewState
import com.lanvora.headlines.v2.features.onboarding.viewmodel.RequestTelephonyPermissions
import com.lanvora.headlines.v2.utils.LockScreenStateUtilImpl
import com.lanvora.headlines.v2.utils.PermissionUtilImpl
import com.lanvora.sharedlibs.analytics.core.AnalyticsEvent
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy
import io.grpc.okhttp.OkHttpChannelBuilder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The onboarding flow from the first start: the configuration comes from the stand-in headlines
 * server, the user continues through the welcome, upgrade and prominent disclosure dialogs, and the
 * completed onboarding is remembered by a later start.
 */
@RunWith(RobolectricTestRunner::class)
class DialogOnboardingFlowTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The started server is kept for its port, for its changes map (which later edits a response)
     * and for stopping it in tearDown.
     */
    private val server = HeadlinesApiStubServer().start()
    /**
     * Plaintext over localhost, so no TLS is set up; shutdownNow in tearDown ends any call still
     * open.
     */
    private val channel = OkHttpChannelBuilder.forAddress("localhost", server.port).usePlaintext().build()
    /**
     * JUnit 4 makes a new instance per test method, so each test starts with empty in-memory
     * tables. Main-thread queries are allowed because the flow and the assertions may reach the
     * DAOs from the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, HeadlinesDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Whole events are kept so a test can search them by name, as the first test does for the
     * finish event.
     */
    private val events = mutableListOf<AnalyticsEvent>()
    /**
     * This one strategy is passed in every analytics slot below, so all logging from the tracker,
     * the CMP tracker and the error tracker lands in events.
     */
    private val analytics = object : AnalyticsStrategy {
        override fun logEvent(event: AnalyticsEvent) { events += event }
    }
    /** No implementation of the app's enablement contract is in the build yet: this one keeps the last change. */
    private val enablement = object : ChangeAppEnablementUtil {
        // Stays null until the flow calls changeEnablement. Tests read null as never called and
        // true as turned on.
        var enabled: Boolean? = null
        // Keeps only the requested state; the trigger, loading, server-call and tracking flags are
        // ignored.
        override suspend fun changeEnablement(
            enable: Boolean, trigger: ChangeAppEnablementUtil.Trigger, loading: Boolean, serverCall: Boolean, trackEvent: Boolean,
        ) { enabled = enable }
    }

    /**
     * Runs after each test. The server, channel and database are created per test instance, so
     * each must be released here.
     */
    @After
    fun tearDown() {
        channel.shutdownNow()
        server.stop()
        db.close()
    }

    /**
     * Each call builds a new repository over the same database and the same application context.
     * The tests call it again after the flow to read what was stored, as a later start would.
     */
    private fun repository(): OnboardingRepository {
        val session = CacheSessionDataSource(context)
        return OnboardingRepository(
            session,
            CacheOnboardingPreferencesDataSource(context),
            CacheOnboardingConfigurationDataSource(db.onboardingConfigurationDao()),
            FlowConfigFactory(),
            TimeUtilImpl(),
            RemoteOnboardingConfigurationDataSource(
                HeadlinesAPIGrpcKt.HeadlinesAPICoroutineStub(channel), NetworkCallAuthenticator(), AppContextFactory(context),
            ),
        )
    }

    /**
     * Builds the view model from real implementations over the shared context and database; only
     * the Firebase-backed pieces and AppInfoUtil are mocks. Every test awaits WELCOME before
     * sending any action, so a fresh view model reaches it without being asked.
     */
    private fun viewModel(): DialogOnboardingViewModel {
        // The variant reads the same cached configuration DAO that the repository writes to.
        val variant = OnboardingVariant(CacheOnboardingConfigurationDataSource(db.onboardingConfigurationDao()))
        val userCentrics = UserCentricsImpl(context)
        // getSystemService is declared nullable; Robolectric supplies a KeyguardManager, and the
        // !! fails fast if it does not.
        val keyguard = context.getSystemService(KeyguardManager::class.java)!!
        return DialogOnboardingViewModel(
            SavedStateHandle(),
            repository(),
            OnboardingCampaignRepository(db.onboardingCampaignDao(), CacheOnboardingPreferencesDataSource(context)),
            OnboardingEventsTracker(
                variant, analytics, analytics, CMPEventsTrackerImpl(analytics, analytics),
                // Firebase does not start under Robolectric here: remote config answers its defaults (backend tracking off).
                mock(HeadlinesRemoteConfig::class.java),
            ),
            OnboardingEventParamsProvider(variant),
            PermissionUtilImpl(context, AndroidVersionUtil()),
            enablement,
            AppIntentHandlerUtil(context, keyguard),
            LockScreenErrorTrackerImpl(analytics),
            userCentrics,
            mock(FirebaseUtil::class.java), // Firebase does not start under Robolectric here; the flow does not reach it
            CMPCoreImpl(context, userCentrics),
            mock(AppInfoUtil::class.java), // its implementation is not in the build yet; the flow never reads it
            WebViewRequestInterceptor(context),
            LockScreenStateUtilImpl(),
        )
    }

    /**
     * Polls the current state: each pass idles the main looper so posted work runs, then sleeps 20
     * ms to give background work time. It returns the first state the predicate accepts, within
     * the 10 s withTimeout.
     */
    private fun DialogOnboardingViewModel.await(predicate: (OnboardingViewState) -> Boolean): OnboardingViewState = runBlocking {
        withTimeout(10_000) {
            while (!predicate(container.stateFlow.value)) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            container.stateFlow.value
        }
    }

    @Test
    fun firstStartRunsToCompletionAndIsRemembered() = runBlocking {
        val viewModel = viewModel()
        // The first state to reach WELCOME already carries the dialog model and the full list of
        // destinations from the configuration.
        val welcome = viewModel.await { it.destination == OnboardingDialogDestination.WELCOME }
        assertEquals("Welcome", welcome.welcomeDialog?.title)
        // The server's configuration yields three dialogs in this order, and the test steps
        // through them below.
        assertEquals(
            listOf(OnboardingDialogDestination.WELCOME, OnboardingDialogDestination.UPGRADE, OnboardingDialogDestination.PROMINENT_DISCLOSURE),
            welcome.shownDestinations.toList(),
        )

        // Continuing the welcome with the box checked is expected to turn the app on, which the
        // next assertion reads from enablement.
        viewModel.onAction(OnWelcomeContinue(isChecked = true))
        viewModel.await { it.destination == OnboardingDialogDestination.UPGRADE }
        assertEquals(true, enablement.enabled)
        // The upgrade dialog is continued without a choice, which moves the flow to the
        // disclosure.
        viewModel.onAction(OnUpgradeContinue)
        viewModel.await { it.destination == OnboardingDialogDestination.PROMINENT_DISCLOSURE }

        viewModel.onAction(OnProminentDisclosureContinue)
        // Leaving the disclosure asks for telephony permissions through a side effect rather than
        // a state change. first skips any other side effects that come before it.
        val request = withTimeout(10_000) { viewModel.container.sideEffectFlow.first { it is RequestTelephonyPermissions } }
        assertTrue((request as RequestTelephonyPermissions).permissions.contains(android.Manifest.permission.READ_PHONE_STATE))

        // Accepting the permission ends the flow, and the destination becomes NOTHING.
        viewModel.onAction(OnTelephonyPermissionAccepted)
        viewModel.await { it.destination == OnboardingDialogDestination.NOTHING }
        // The finish event is sent once, after completion is stored.
        viewModel.await { events.toList().any { it.name == "c_onboard_finish" } }

        // A later start remembers it: no dialog is left to show.
        val next = repository()
        // Read through a new repository, as a later start would read it.
        assertTrue(next.isOnboardingCompleted())
        // An empty destination set means no onboarding dialog is shown on that start.
        assertEquals(emptySet<Any>(), next.getOnboardingDialogModel().onboardingDialogDestinations)
    }

    /** The disclosure dialog shows the flow's state and its button continues the flow (asks for the phone permission). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun prominentDisclosureDialogContinuesTheFlow() = runBlocking {
        // The flow is driven by actions to the disclosure destination before anything is rendered.
        val viewModel = viewModel()
        viewModel.await { it.destination == OnboardingDialogDestination.WELCOME }
        viewModel.onAction(OnWelcomeContinue(isChecked = true))
        viewModel.await { it.destination == OnboardingDialogDestination.UPGRADE }
        viewModel.onAction(OnUpgradeContinue)
        // The dialog model is non-null at this destination; the rendered texts are checked against
        // it.
        val dialog = viewModel.await { it.destination == OnboardingDialogDestination.PROMINENT_DISCLOSURE }.prominentDisclosureDialog!!

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The composable takes the view model itself, so it shows the state reached above.
        activity.setContent { ProminentDisclosureDialog(viewModel) }
        activity.screenshot("onboarding-prominent-disclosure")
        // containsAll still passes when other texts are shown alongside these three.
        assertTrue(activity.texts().containsAll(listOf(dialog.title, dialog.body, dialog.continueButtonLabel)))

        // Tapping the continue label must lead to the same permission request as sending
        // OnProminentDisclosureContinue directly.
        activity.click(dialog.continueButtonLabel)
        val request = withTimeout(10_000) { viewModel.container.sideEffectFlow.first { it is RequestTelephonyPermissions } }
        assertTrue((request as RequestTelephonyPermissions).permissions.contains(android.Manifest.permission.READ_PHONE_STATE))
    }

    /** The CCPA dialog shows its terms text after the description, and a tap on its privacy policy link opens the consent layer. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun ccpaDialogShowsTheTermsWithTheirLink() = runBlocking {
        // Set before the view model is built, so its first configuration load sees the change. The
        // function is registered under the response class and turns the default response into one
        // for a Californian user. That response has CCPA info whose terms text contains the link
        // label privacy policy.
        server.changes[GetOnboardingConfigurationResponse::class.java] = {
            (it as GetOnboardingConfigurationResponse).toBuilder().setCalifornianBasedUser(true).setCcpaConsentInfo(
                GetOnboardingConfigurationResponse.ScreenInfo.newBuilder().setTitle("Your privacy").addDescription("We care about your data.")
                    .setTermsText("Details are in our privacy policy.").setRightButtonLabel("Continue")
                    .addLinkItems(GetOnboardingConfigurationResponse.LinkItem.newBuilder().setKeyLabel("privacy policy")),
            ).build()
        }
        val viewModel = viewModel()
        viewModel.await { it.destination == OnboardingDialogDestination.WELCOME }
        viewModel.onAction(OnWelcomeContinue(isChecked = true))
        viewModel.await { it.destination == OnboardingDialogDestination.UPGRADE }
        viewModel.onAction(OnUpgradeContinue)
        // With the Californian flag, CCPA follows the upgrade dialog instead of the disclosure.
        viewModel.await { it.destination == OnboardingDialogDestination.CCPA }

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { CCPADialog(viewModel) }
        activity.screenshot("onboarding-ccpa")
        // Matched by substring, so the terms may be part of a longer shown text. The list of texts
        // is the failure message.
        assertTrue(activity.texts().toString(), activity.texts().any { "Details are in our privacy policy." in it })

        // A tap on the link's words: the text's layout gives their place.
        val node = activity.semanticsNodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { "privacy policy" in it.text } }
        // GetTextLayoutResult fills the given list with the node's layout, and single() requires
        // exactly one result.
        val layout = mutableListOf<TextLayoutResult>().also { node.config[SemanticsActions.GetTextLayoutResult].action!!(it) }.single()
        // The node's window position plus the centre of the bounding box of the label's first
        // character, found by indexOf in the laid-out text. For example, if privacy policy starts
        // at index 20, the tap lands in the middle of character 20.
        val at = node.positionInWindow + layout.getBoundingBox(layout.layoutInput.text.text.indexOf("privacy policy")).center
        // A down then an up at the same point, both with time 0, form a tap on the link.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.x, at.y, 0))
        }
        settle()
        // The tap must post ShowCCPASecondLayer within 10 s, or the timeout fails the test.
        withTimeout(10_000) { viewModel.container.sideEffectFlow.first { it is ShowCCPASecondLayer } }
        // The lambda ends in Unit so the test method returns void, which JUnit 4 requires of test
        // methods. Without it the method would return the side effect that withTimeout produced.
        Unit
    }

    /** The server's (default) welcome dialog shows its texts and its button accepts: the app is turned on and the flow goes on. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun welcomeDialogAccepts() = runBlocking {
        val viewModel = viewModel()
        // The server's default welcome model; its texts and checkbox label must all be on screen.
        val welcome = viewModel.await { it.destination == OnboardingDialogDestination.WELCOME }.welcomeDialog!!

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { OnboardingWelcomeDialog(viewModel) }
        activity.screenshot("onboarding-welcome")
        // checkBoxModel!! requires the default welcome to have a checkbox; containsAll allows
        // other texts besides these.
        assertTrue(activity.texts().containsAll(listOf(welcome.title, welcome.body, welcome.leftButtonLabel, welcome.checkBoxModel!!.label)))

        // The left button accepts: the flow moves to UPGRADE and turns the app on.
        activity.click(welcome.leftButtonLabel)
        viewModel.await { it.destination == OnboardingDialogDestination.UPGRADE }
        assertEquals(true, enablement.enabled)
    }

    /** The cancellable variant's remind-me-later row puts the dialog off: an attempt is kept and the app stays off. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun cancellableWelcomeDialogRemindsLater() = runBlocking {
        val viewModel = viewModel()
        // The default welcome is copied with a remind-me-later button added. The cancellable view
        // is given this model directly rather than reading it from the view model.
        val welcome = viewModel.await { it.destination == OnboardingDialogDestination.WELCOME }.welcomeDialog!!
            .copy(remindMeLaterButtonModel = RemindMeLaterButtonModel("Remind me later"))

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Each callback forwards to the matching view-model action, so taps in this view reach
            // the real flow.
            OnboardingWelcomeDialogCancellableView(
                welcome,
                { viewModel.onAction(OnWelcomeContinue(it)) },
                { viewModel.onAction(OnWelcomeCancelled) },
                { viewModel.onAction(OnWelcomeRemindMeLater) },
                { title, url -> viewModel.onAction(OnWelcomeTermsClicked(title, url)) },
            )
        }
        activity.screenshot("onboarding-welcome-cancellable")
        // Taps the row by the label given in the copied model.
        activity.click("Remind me later")
        // The postponement counts as done once a last attempt time has been stored.
        viewModel.await { repository().getLastAttemptTime() != null }
        assertFalse(repository().isOnboardingCompleted())
        // The enablement contract was never called.
        assertEquals(null, enablement.enabled)
    }

    @Test
    fun remindMeLaterKeepsAnAttemptAndLeavesOnboardingOpen() = runBlocking {
        val viewModel = viewModel()
        viewModel.await { it.destination == OnboardingDialogDestination.WELCOME }

        // Sent directly without any UI; this is the same action the cancellable view's row sends.
        viewModel.onAction(OnWelcomeRemindMeLater)
        viewModel.await { repository().getLastAttemptTime() != null }

        val repository = repository()
        assertFalse(repository.isOnboardingCompleted())
        // An attempt is still available after postponing.
        assertTrue(repository.isAttemptAvailable())
        // The initial onboarding is still due on the next start.
        assertTrue(repository.shouldDisplayInitialOnboarding())
        assertEquals(null, enablement.enabled)
    }

    @Test
    fun denyInTheCcpaLayerStoresTheRefusal() = runBlocking {
        // Called directly on a fresh view model without awaiting any state. The assertion then
        // reads the stored string through a new CMPCoreImpl over the same context.
        viewModel().onCCPAConsentResponse(UserCentrics.ConsentResponse.DENY)
        // Notice given, opted out of sale.
        assertEquals("1YYN", CMPCoreImpl(context, UserCentricsImpl(context)).getUsPrivacyString())
    }
}
