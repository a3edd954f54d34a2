/*
 * Hosts the app's Compose navigation. Launch intents set the ViewModel's start destination: the
 * lock screen, or the launcher flow. HeadlinesApp builds a NavHost from that state, takes its
 * transitions from TransitionsManager's event flow, and turns ViewModel side effects into
 * show-when-locked changes. Each destination composable draws its screen and calls
 * updateSystemBars, which reads the route of the navController that HeadlinesApp stores. Deep
 * links from onNewIntent pass through ViewModel state and are handled on the next composition.
 * Once started, trackScreenEventFlow closes the task on unlock unless the route or the
 * permission-redirect flag set by lockScreenDestination keeps it open.
 */
package com.lanvora.headlines.v2.activities

import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.lanvora.headlines.v2.R
import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.ActivityState
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.ImageUtil
import com.lanvora.headlines.v2.core.utils.LockScreenServiceUtil
import com.lanvora.headlines.v2.core.utils.WallpaperUtil
import com.lanvora.headlines.v2.data.NavRoute
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.data.cache.prefs.ActivityPrefs
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.domain.model.repository.lockscreen.LockscreenVariantProviderRepository
import com.lanvora.headlines.v2.features.customizeContent.view.CustomizeContentScreen
import com.lanvora.headlines.v2.features.landing.model.LandingPageVariantModel
import com.lanvora.headlines.v2.features.landing.view.AppLandingScreen
import com.lanvora.headlines.v2.features.landing.view.CustomLandingScreen
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.helper.AdsHolder
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.helper.NativeAdsHolder
import com.lanvora.headlines.v2.features.onboarding.model.OnboardingStatus
import com.lanvora.headlines.v2.features.plusonescreen.categorypage.view.CategoryPageView
import com.lanvora.headlines.v2.features.settings.view.DisablePage
import com.lanvora.headlines.v2.features.settings.view.PrivacySettingsScreenView
import com.lanvora.headlines.v2.features.settings.view.SettingsScreenView
import com.lanvora.headlines.v2.features.webview.view.WebViewScreen
import com.lanvora.headlines.v2.launcher.notification.FullScreenNotificationManager
import com.lanvora.headlines.v2.model.notification.NotificationTrackerModel
import com.lanvora.headlines.v2.navigation.AppNavigationFactory
import com.lanvora.headlines.v2.navigation.AppNavigator
import com.lanvora.headlines.v2.navigation.TransitionEffect
import com.lanvora.headlines.v2.navigation.TransitionsManager
import com.lanvora.headlines.v2.receivers.ScreenEventHandler
import com.lanvora.headlines.v2.receivers.ScreenEvent
import com.lanvora.headlines.v2.views.OnboardingDialogView
import com.lanvora.headlines.v2.views.RenderLockscreen
import com.lanvora.headlines.v2.views.RenderWallpaper
import com.lanvora.sharedlibs.mraid.MraidSdkManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
internal class MainActivity : Hilt_MainActivity() {
    /**
     * TAG tags the Timber logs in onDestroy and onUserLeaveHint; PUSH_NOTIFICATION_PRESSED_KEY is
     * the extras key onCreate reads for a NotificationTrackerModel.
     */
    companion object {
        const val TAG = "MainActivity"
        const val PUSH_NOTIFICATION_PRESSED_KEY = "PUSH_NOTIFICATION_PRESSED_KEY"
    }

    /**
     * Activity-scoped ViewModel; its container supplies the state flow and side-effect flow
     * collected in HeadlinesApp.
     */
    val viewModel by viewModels<MainViewModel>()

    @Inject
    lateinit var navigatorFactory: AppNavigationFactory

    @Inject
    lateinit var transitionsManager: TransitionsManager

    @Inject
    lateinit var screenInteractionStore: ScreenInteractionStore

    @Inject
    lateinit var deviceUnlocker: DeviceUnlocker

    @Inject
    lateinit var lockscreenVariantProviderRepository: LockscreenVariantProviderRepository

    @Inject
    lateinit var stringResolver: StringResolver

    @Inject
    lateinit var fullScreenNotificationManager: FullScreenNotificationManager

    /**
     * Within this class it is used only to initialise ActivityPrefs off the main thread in
     * onCreate.
     */
    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher

    @Inject
    lateinit var imageUtil: ImageUtil

    @Inject
    lateinit var wallpaperUtil: WallpaperUtil

    @Inject
    lateinit var appInfoUtil: AppInfoUtil

    @Inject
    lateinit var userCentrics: UserCentrics

    @Inject
    lateinit var remoteConfig: HeadlinesRemoteConfig

    @Inject
    lateinit var deviceInfoUtil: DeviceInfoUtil

    /**
     * Read by appLandingDestination to choose between the two landing screens.
     */
    @Inject
    lateinit var landingPageVariantModel: LandingPageVariantModel

    @Inject
    lateinit var lockScreenServiceUtil: LockScreenServiceUtil

    /**
     * Mirrors startRedirectionToLauncher from lockScreenDestination; while true, an unlock event
     * does not finish the activity.
     */
    internal var isRedirectingFromPermissionRequest = false

    /**
     * Assigned at the end of every HeadlinesApp composition. Until then it is null, so the route
     * is null and matches neither list: updateSystemBars shows the bar unless asked to hide it,
     * and an unlock would finish the activity.
     */
    private var navController: NavController? = null

    /**
     * List of screens that should hide the device's system navigation bar.
     */
    private val screensWithoutSystemBottomNavBar = listOf(
        NavRoute.LockScreen.route,
        NavRoute.CategoryPage.route,
        NavRoute.WebView.route,
        NavRoute.CustomizeContent.route
    )

    /**
     * List of destinations on which the activity is kept open when the device gets unlocked.
     */
    private val destinationsWithUnlockRequired = listOf(
        NavRoute.Settings.route,
        NavRoute.InAppUpdate.route
    )

    /**
     * Gets the deep link scheme prefix, ending with "://".
     */
    fun getDeepLinkScheme() = "${stringResolver.resolve(R.string.deeplink_scheme)}://"

    /**
     * Updates the system bars visibility based on the provided parameters.
     * If the current screen is in [screensWithoutSystemBottomNavBar] or [hideSystemNavBar] is true,
     * the system navigation bar will be hidden.
     */
    fun updateSystemBars(hideSystemNavBar: Boolean) {
        // Compared against the NavRoute route strings in screensWithoutSystemBottomNavBar.
        val currentDestinationRoute = navController?.currentDestination?.route
        val window = window
        val decorView = window.decorView
        if (currentDestinationRoute in screensWithoutSystemBottomNavBar || hideSystemNavBar) {
            // With BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, a swipe reveals the hidden bar for a
            // moment and it then hides again. Example: on the LockScreen route,
            // updateSystemBars(false) still hides the bar because the route is listed.
            WindowInsetsControllerCompat(window, decorView).let { controller ->
                controller.hide(WindowInsetsCompat.Type.navigationBars())
                controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            // Reached only when the route is unlisted and hideSystemNavBar is false. Example: the
            // Settings route with false shows the bar.
            WindowInsetsControllerCompat(window, decorView).let { controller ->
                controller.show(WindowInsetsCompat.Type.navigationBars())
            }
        }
    }

    /**
     * Handles the initial launch intent of the application
     */
    fun handleLaunchIntent(intent: Intent) {
        // Only ACTION_MAIN together with CATEGORY_LAUNCHER counts as a launcher start. Any other
        // intent takes the lock-screen branch, including ACTION_MAIN without the launcher category
        // or an intent with no action.
        when {
            Intent.ACTION_MAIN == intent.action && intent.hasCategory(Intent.CATEGORY_LAUNCHER) -> {
                Timber.i("Launched via launcher, starting launcher activity")
                viewModel.updateDestinationAndActivityState(showLockScreen = false)
            }
            else -> {
                Timber.i("Launched via intent, starting lockscreen activity")
                viewModel.updateDestinationAndActivityState(showLockScreen = true)
            }
        }
    }

    /**
     * Finishes the activity when the device gets unlocked, unless the current destination
     * is in [destinationsWithUnlockRequired] or a permission request redirect is in progress.
     */
    fun trackScreenEventFlow() {
        // The collector lives in lifecycleScope until the activity is destroyed, and each call
        // adds a separate collector.
        lifecycleScope.launch {
            ScreenEventHandler.screenEventFlow.collect { screenEvent ->
                if (screenEvent is ScreenEvent.ScreenUserPresent) {
                    Timber.i("ScreenUserPresent")
                    // Unlock events are ignored when deviceInfoUtil reports the device as not
                    // secure, so the activity stays open.
                    if (!deviceInfoUtil.isDeviceSecure()) return@collect
                    val currentDestinationRoute = navController?.currentDestination?.route
                    // Both conditions must hold to finish. Example: on the Settings route nothing
                    // happens; on the LockScreen route with no permission redirect the task is
                    // closed.
                    if (currentDestinationRoute !in destinationsWithUnlockRequired && !isRedirectingFromPermissionRequest) {
                        Timber.i("Finishing activity as device has been unlocked without navigating to Settings orInAppReview screen.")
                        // finishAndRemoveTask also drops the task from the recents list, not only
                        // this activity.
                        finishAndRemoveTask()
                    }
                }
            }
        }
    }

    /**
     * Composable function that renders the main Headlines app interface.
     * This function sets up the navigation graph, handles transition effects, side effects,
     * and renders different screens based on navigation routes.
     * @param appNavigator The navigator instance used to control navigation within the app.
     */
    @Composable
    fun HeadlinesApp(appNavigator: AppNavigator) {
        // collectAsState recomposes HeadlinesApp on each emission. The State holder itself goes to
        // NavHostGraphBuilder, so destinations read the latest value.
        val mainViewState = viewModel.container.refCountStateFlow.collectAsState()
        // remember keeps the holder across recompositions: it starts from the manager's current
        // effect and is replaced by each event from the flow below.
        val transitionEffect =
            remember { mutableStateOf<TransitionEffect>(transitionsManager.getTransitionEffect()) }

        // Both keys, null here and Unit below, are constants, so each effect starts once when
        // HeadlinesApp enters composition and is cancelled when it leaves.
        LaunchedEffect(null) {
            transitionsManager.getTransitionEventFlows().collect { transitionEvent ->
                transitionEffect.value = transitionEvent
            }
        }

        LaunchedEffect(Unit) {
            viewModel.container.sideEffectFlow.collect {
                when (it) {
                    // setShowWhenLocked decides whether this activity may appear above the
                    // keyguard; the ViewModel drives it through side effects.
                    ShowActivityOnLockScreen -> setShowWhenLocked(true)
                    HideActivityOnLockScreen -> setShowWhenLocked(false)
                }
            }
        }

        // Until the ViewModel supplies a startDestination, no NavHost is composed and nothing is
        // drawn.
        mainViewState.value.startDestination?.let { startRoute ->
            val navController = appNavigator.navController
            NavHost(
                navController = navController,
                startDestination = startRoute,
                enterTransition = transitionEffect.value.enter,
                exitTransition = transitionEffect.value.exit,
                popEnterTransition = transitionEffect.value.popEnter,
                popExitTransition = transitionEffect.value.popExit,
                builder = NavHostGraphBuilder(mainViewState, this@MainActivity, appNavigator),
            )
        }

        // This is the same controller that rememberNavController created in onCreate's setContent
        // block.
        val navController = appNavigator.navController
        mainViewState.value.deepLinkIntent?.let { deepLinkIntent ->
            deepLinkIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            navController.handleDeepLink(deepLinkIntent)
            // Nothing in this method clears deepLinkIntent. Without this report it would stay in
            // state and be handled again on every recomposition.
            viewModel.setDeepLinkIntentConsumed()
        }

        // Store reference to navController
        this@MainActivity.navController = navController
    }

    // The destinations of NavHostGraphBuilder's graph.
    @Composable
    internal fun settingsDestination(appNavigator: AppNavigator) {
        // Inside a NavHost destination the local ViewModelStoreOwner is the NavBackStackEntry. The
        // cast throws if this composable runs anywhere else.
        val backStackEntry = LocalViewModelStoreOwner.current as NavBackStackEntry
        // A missing argument defaults to false, so back navigation does not finish the activity
        // unless the route passes true.
        val finishActivityOnBack = backStackEntry.arguments?.getBoolean("finishActivityOnBack") ?: false
        SettingsScreenView(
            finishOnBack = finishActivityOnBack,
            appSettingsNavigation = appNavigator
        )
        // Settings is not in screensWithoutSystemBottomNavBar, so only this argument hides the bar
        // there. A missing argument means true, which hides it.
        updateSystemBars(backStackEntry.arguments?.getBoolean("hideSystemNavBar") ?: true)
    }

    @Composable
    internal fun privacySettingsDestination(appNavigator: AppNavigator) {
        PrivacySettingsScreenView(
            appSettingsNavigation = appNavigator,
            userCentrics = userCentrics
        )
        // Runs on each composition of this destination; false shows the bar because
        // PrivacySettings is not a listed route.
        updateSystemBars(false)
    }

    @Composable
    internal fun disableWithFeedbackDestination(appNavigator: AppNavigator) {
        DisablePage(appSettingsNavigation = appNavigator)
        updateSystemBars(false)
    }

    @Composable
    internal fun categoryPageDestination(navigator: AppNavigator) {
        CategoryPageView(plusOneScreenNavigation = navigator)
        // The bar stays hidden despite false, because CategoryPage's route is in
        // screensWithoutSystemBottomNavBar.
        updateSystemBars(false)
    }

    @Composable
    internal fun customizeContentDestination(appNavigator: AppNavigator) {
        CustomizeContentScreen(customizeContentNavigation = appNavigator)
        // As with the category page, the CustomizeContent route is listed, so false still hides
        // the bar.
        updateSystemBars(false)
    }

    @Composable
    internal fun appLandingDestination(appNavigator: AppNavigator) {
        // Only CUSTOM_METRO_PLAY selects CustomLandingScreen; every other variant falls back to
        // AppLandingScreen.
        when (landingPageVariantModel.getLandingPageVariant()) {
            LandingPageVariantModel.LandingPageVariant.CUSTOM_METRO_PLAY -> {
                CustomLandingScreen(landingNavigation = appNavigator)
            }
            else -> {
                AppLandingScreen(landingNavigation = appNavigator)
            }
        }
        updateSystemBars(false)
    }

    /**
     * Override for onCreate to perform any setup for the activity.
     *
     * It sets up the activity with edge-to-edge mode, handles launch intents,
     * tracks notification presses and sets up the Compose UI.
     *
     * @param savedInstanceState The saved instance state of the activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // These two calls come before super.onCreate so the window draws behind the system bars
        // from the first frame.
        enableEdgeToEdge()
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        // AUTO_BATTERY applies dark mode while battery saver is on. It is a process-wide default,
        // not limited to this activity.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY)

        // getPreferences gives this activity's private preferences file. The init runs on
        // ioDispatcher, and the rest of onCreate does not wait for it.
        lifecycleScope.launch(ioDispatcher) {
            ActivityPrefs.init(getPreferences(MODE_PRIVATE))
        }

        // Runs on lifecycleScope's main dispatcher, so setting requestedOrientation happens on the
        // UI thread.
        lifecycleScope.launch {
            // The orientation is fixed to portrait only when the device is not a tablet.
            if (!deviceInfoUtil.isDeviceTablet())
                requestedOrientation = SCREEN_ORIENTATION_PORTRAIT

            lockScreenServiceUtil.startLockScreenService()
        }

        // A RemoteConfigScreenTracker holding this activity is registered on each onCreate.
        remoteConfig.addConfigUpdateListener(
            listener = RemoteConfigScreenTracker(this)
        )

        // The start destination is set in the ViewModel before setContent composes HeadlinesApp.
        handleLaunchIntent(intent)

        setContent {
            val navController = rememberNavController()
            val appNavigator = navigatorFactory.createNavigator(
                navController,
                transitionsManager,
                lockscreenVariantProviderRepository
            )
            HeadlinesApp(appNavigator)
        }

        // For notification tracking
        val intentExtras = intent.extras
        // The safe cast yields null when the key is absent or holds another type, and tracking is
        // then skipped.
        val tracker = intentExtras?.get(PUSH_NOTIFICATION_PRESSED_KEY) as? NotificationTrackerModel
        tracker?.let { trackModel ->
            viewModel.notificationEventTracker(
                title = trackModel.title,
                message = trackModel.text,
                destination = trackModel.imageUrl.orEmpty()
            )
        }
    }

    /**
     * Called when the activity is destroyed.
     */
    override fun onDestroy() {
        // The static ad holders and the interaction store are cleared before NOT_RUNNING is
        // reported; super.onDestroy runs last.
        AdsHolder.disposeAll()
        NativeAdsHolder.disposeAll()
        screenInteractionStore.clear()
        Timber.tag(TAG).i("Activity Destroyed")
        viewModel.updateActivityState(ActivityState.NOT_RUNNING)
        super.onDestroy()
    }

    /**
     * Passes deep link intents to the ViewModel, handles any other intent as a launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Timber.i("New Intent received $intent")
        // Only a data URI beginning with the resolved scheme plus "://" is treated as a deep link.
        // Intents with no data, or an https URI, go through handleLaunchIntent and reset the start
        // destination.
        if (intent.data != null && intent.data.toString().startsWith(getDeepLinkScheme())) {
            viewModel.passDeepLinkIntent(intent)
        } else
            handleLaunchIntent(intent)
    }

    /**
     * Pauses the MRAID SDK.
     */
    override fun onPause() {
        super.onPause()
        MraidSdkManager.pause()
    }

    /**
     * Updates the system bars, cancels the full screen notification and resumes the MRAID SDK.
     */
    override fun onResume() {
        super.onResume()
        // Resets to false on every resume, so the bar shows unless the current route is listed; a
        // destination's next composition may change it again.
        updateSystemBars(false)
        // Dismisses the full-screen notification once the activity is in the foreground.
        fullScreenNotificationManager.cancelNotification()
        MraidSdkManager.resume()
    }

    /**
     * Called when the user presses the home button, goes to recents, or
     * otherwise leaves the app.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        Timber.tag(TAG).i("User Leave Hint, set to behind")
        // Marks the activity as behind; onDestroy later reports NOT_RUNNING if the activity is
        // destroyed.
        viewModel.updateActivityState(ActivityState.RUNNING_BEHIND)
    }
}


/**
 * A top-level function that uses with(activity) to reach the injected utilities, updateSystemBars
 * and isRedirectingFromPermissionRequest.
 */
@Composable
internal fun lockScreenDestination(stateHolder: State<MainActivityViewState>, activity: MainActivity, navigator: AppNavigator) =
    with(activity) {
        val mainViewState = stateHolder
        val appNavigator = navigator
        val navController = navigator.navController
        // These holders are remembered per composition of this destination. RenderLockscreen and
        // OnboardingDialogView receive the same onboardedStatus holder. startSettingsPress and
        // startOnboarding are passed as isInstructionsDialogVisible and
        // isInAppUpdateDialogVisible.
        val onboardedStatus = remember { mutableStateOf(OnboardingStatus.UNKNOWN) }
        val startSettingsPress = remember { mutableStateOf(false) }
        val startOnboarding = remember { mutableStateOf(false) }
        val startRedirectionToLauncher = remember { mutableStateOf(false) }

        // The wallpaper is composed only while the view state allows reading it.
        if (mainViewState.value.isReadWallpaperAllowed) {
            RenderWallpaper(imageUtil, wallpaperUtil)
        }

        RenderLockscreen(
            viewState = mainViewState,
            appNavigator = appNavigator,
            deviceUnlocker = deviceUnlocker,
            navController = navController,
            isInstructionsDialogVisible = startSettingsPress,
            onboardingStatus = onboardedStatus,
            isInAppUpdateDialogVisible = startOnboarding
        )

        OnboardingDialogView(
            viewState = mainViewState,
            onboardingStatus = onboardedStatus,
            userCentrics = userCentrics,
            isPermissionRequestShown = startRedirectionToLauncher
        )

        // Keyed on the value, so it runs again on each change and copies the flag into the
        // activity field that trackScreenEventFlow checks on unlock.
        LaunchedEffect(startRedirectionToLauncher.value) {
            isRedirectingFromPermissionRequest = startRedirectionToLauncher.value
        }

        updateSystemBars(true) // Always make full screen on lock screen
    }

/**
 * Unlike the other destinations, this one never calls updateSystemBars. The WebView route is
 * listed, so any later updateSystemBars call, such as the one in onResume, hides the bar here.
 */
@Composable
internal fun webViewDestination(appNavigator: AppNavigator) {
    WebViewScreen(webViewNavigation = appNavigator)
}
