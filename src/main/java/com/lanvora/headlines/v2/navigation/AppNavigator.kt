/*
 * Carries out the app's feature navigation interfaces on one NavHostController. Each in-graph move
 * first calls handleRouteTransition, which picks an animation in TransitionsManager from the
 * NavRoute templates involved and the lock screen discovery flag. Only then does it push or pop
 * the back stack, so the routes read are those from before the change. Concrete routes are built
 * by filling placeholders in NavRoute templates. Some actions leave the graph: they start system
 * activities (notification listener settings, camera, dialer) or expand the notification panel
 * through the controller's context.
 */
package com.lanvora.headlines.v2.navigation

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.navigation.NavHostController
import com.lanvora.headlines.v2.core.extensions.expandNotificationsPanel
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import com.lanvora.headlines.v2.data.NavRoute
import com.lanvora.headlines.v2.domain.model.repository.lockscreen.LockscreenVariantProviderRepository
import com.lanvora.headlines.v2.features.customizeContent.navigation.CustomizeContentNavigation
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingNavigation
import com.lanvora.headlines.v2.features.lockscreen.discovery.DiscoveryLockscreenNavigation
import com.lanvora.headlines.v2.features.lockscreen.navigation.LockScreenNavigation
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.StatusBarNotificationService
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.PlusOneScreenNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.AppSettingsNavigation
import com.lanvora.headlines.v2.features.webview.viewmodel.WebViewNavigation
import timber.log.Timber

/**
 * Navigates between the app's screens and applies the matching transitions.
 */
internal open class AppNavigator(
    val navController: NavHostController,
    private val transitionsManager: TransitionsManager,
    private val lockscreenVariantProviderRepository: LockscreenVariantProviderRepository,
) : LockScreenNavigation,
    CustomizeContentNavigation,
    LandingNavigation,
    AppSettingsNavigation,
    PlusOneScreenNavigation,
    DiscoveryLockscreenNavigation,
    WebViewNavigation {

    /**
     * Handles transitions between routes.
     *
     * This function picks the transition based on the current discovery variant state
     * and the two routes involved; their order does not matter.
     *
     * @param currentRoute One route of the transition.
     * @param targetRoute The other route of the transition.
     */
    fun handleRouteTransition(currentRoute: String?, targetRoute: String?) {
        // Reads the flag's current value at call time, so a change of discovery variant affects
        // only transitions picked after it.
        val discoveryTransitionBool = lockscreenVariantProviderRepository.isDiscoveryVariantStateFlow.value as Boolean
        // Branches are tried top to bottom and the first match wins, so the discovery-only pairs
        // must stay above the general lock screen rule. Example: with discovery on, LockScreen and
        // Settings gives setDiscoverySettingsTransition; with it off, the same pair skips the
        // first five branches and gets setLockScreenTransition. When both routes are equal, the
        // set holds one element and matches no pair. A null route also makes every pair check
        // fail.
        when {
            setOf(
                NavRoute.LockScreen.route,
                NavRoute.Settings.route,
            ) == setOf(currentRoute, targetRoute) &&
                discoveryTransitionBool ->
                transitionsManager.setDiscoverySettingsTransition()

            setOf(
                NavRoute.LockScreen.route,
                NavRoute.CustomizeContent.route,
            ) == setOf(currentRoute, targetRoute) &&
                discoveryTransitionBool ->
                transitionsManager.setDefaultTransition()

            setOf(
                NavRoute.LockScreen.route,
                NavRoute.CategoryPage.route,
            ) == setOf(currentRoute, targetRoute) &&
                discoveryTransitionBool ->
                transitionsManager.setDefaultTransition()

            setOf(
                NavRoute.LockScreen.route,
                NavRoute.WebView.route,
            ) == setOf(currentRoute, targetRoute) &&
                discoveryTransitionBool ->
                transitionsManager.setDefaultTransition()

            // Settings and CustomizeContent end with the default transition whether discovery is
            // on or off, because with the flag off the else branch picks it too.
            setOf(
                NavRoute.Settings.route,
                NavRoute.CustomizeContent.route,
            ) == setOf(currentRoute, targetRoute) &&
                discoveryTransitionBool ->
                transitionsManager.setDefaultTransition()

            // Takes every other move to or from the lock screen, including one where the other
            // route is null.
            currentRoute == NavRoute.LockScreen.route ||
                targetRoute == NavRoute.LockScreen.route ->
                transitionsManager.setLockScreenTransition()

            else -> transitionsManager.setDefaultTransition()
        }
    }

    /**
     * Differs from navigateToSettings() only in sending hideSystemNavBar=false instead of true.
     */
    override fun onSettingsClick() =
        navigateToSettings(
            NavRoute.Settings,
            "${NavRoute.Settings}?hideSystemNavBar=false",
        )

    override fun navigateBack3() {
        // customize content
        navigateBackWithTransition()
    }

    /**
     * Leaves customize content. With changes and the lock screen behind it, the lock screen
     * is opened again with customize content as its source; otherwise this goes back.
     */
    override fun navigateToHomeWithRefresh(refreshOnStart: Boolean) {
        val previousRoute = this.navController.previousBackStackEntry
            ?.destination
            ?.route

        // Both conditions are needed. Without changes, or when something other than the lock
        // screen lies behind, this only goes back.
        if (refreshOnStart && previousRoute == NavRoute.LockScreen.route) {
            transitionsManager.setLockScreenTransition()
            val lockScreenRoute = NavRoute.LockScreen.route
                .replace("{source}", NavRoute.CustomizeContent.route)
            this.navController.navigate(
                lockScreenRoute,
                {
                    // Inclusive popUpTo removes the matching entry and everything above it before
                    // the new entry is added, so the stack does not gain a second lock screen.
                    popUpTo(lockScreenRoute) {
                        inclusive = true
                    }
                },
            )
            // Returns so that the back navigation below does not also pop the freshly opened lock
            // screen.
            return
        }

        navigateBackWithTransition()
    }

    override fun onLockscreenClick() {
        val lockScreenRoute = NavRoute.LockScreen.route
        val previousRoute = this.navController.currentBackStackEntry
            ?.destination
            ?.route

        // The screen being left is read before navigate; afterwards currentBackStackEntry would
        // already be the lock screen.
        handleRouteTransition(lockScreenRoute, previousRoute)

        this.navController.navigate(
            lockScreenRoute,
            {
                popUpTo(lockScreenRoute) {
                    inclusive = true
                }
            },
        )
    }

    override fun navigateToInAppUpdate() =
        navigateTo(
            NavRoute.InAppUpdate,
            false,
        )

    override fun navigateToSettings() =
        navigateToSettings(
            NavRoute.Settings,
            "${NavRoute.Settings}?hideSystemNavBar=true",
        )

    /**
     * Leaves transitionsManager untouched, unlike navigateBack.
     */
    override fun navigateBackWithoutTransition() {
        this.navController.popBackStack()
    }

    override fun navigateBack() = navigateBackWithTransition()

    /**
     * Both routes must be read before popBackStack, because popping shifts current and previous.
     * On an empty stack both are null, the default transition is chosen, and the Boolean result of
     * popBackStack is ignored.
     */
    fun navigateBackWithTransition() {
        val currentRoute = this.navController.currentBackStackEntry
            ?.destination
            ?.route

        val previousRoute = this.navController.previousBackStackEntry
            ?.destination
            ?.route

        handleRouteTransition(currentRoute, previousRoute)

        this.navController.popBackStack()
    }

    @Suppress("DEPRECATION", "kotlin:S1874")
    fun navigateToSettings(from: NavRoute.Settings, route: String) {
        val currentRoute = from.route

        val previousRoute = this.navController.currentBackStackEntry
            ?.destination
            ?.route

        handleRouteTransition(currentRoute, previousRoute)

        this.navController.navigate(route)
    }

    /**
     * With popUpTo true, the stack is popped inclusively to the destination id in
     * FIRST_SCREEN_IN_BACKSTACK before route is opened. queryParameters are applied after the
     * navigation.
     */
    fun navigateTo(
        route: NavRoute,
        popUpTo: Boolean,
        vararg queryParameters: Pair<String, String>,
    ) {
        val currentRoute = route.route
        val previousRoute = this.navController.currentBackStackEntry
            ?.destination
            ?.route

        handleRouteTransition(currentRoute, previousRoute)

        val queryParams = queryParameters.copyOf()

        this.navController.navigate(
            route.route,
            {
                if (popUpTo) {
                    this.popUpTo(FIRST_SCREEN_IN_BACKSTACK) {
                        inclusive = true
                    }
                }
            },
        )

        // Query parameters go into the arguments of the entry that was just opened
        queryParams.takeIf { it.isNotEmpty() }
            ?.run {
                // After navigate returns, currentBackStackEntry is the new entry. If its arguments
                // are null the pairs are dropped, and a repeated key keeps its last value:
                // ("tab","a") then ("tab","b") leaves "b".
                navController.currentBackStackEntry
                    ?.also { navBackStackEntry ->
                        navBackStackEntry.arguments?.let {
                            for (param in this) {
                                it.putString(param.first, param.second)
                            }
                        }
                    }
            }
    }

    override fun navigateToSearch() = navigateToAppLanding()

    /**
     * Behaves like navigateTo(NavRoute.AppLanding, true) with no query parameters.
     */
    fun navigateToAppLanding() {
        val destination = NavRoute.AppLanding
        val currentRoute = destination.route
        val previousRoute = this.navController.currentBackStackEntry
            ?.destination
            ?.route

        handleRouteTransition(currentRoute, previousRoute)

        this.navController.navigate(
            destination.route,
            {
                popUpTo(FIRST_SCREEN_IN_BACKSTACK) {
                    inclusive = true
                }
            },
        )
    }

    /**
     * Opens app landing without popping, unlike navigateToSearch.
     */
    override fun navigateToArticle() =
        navigateTo(
            NavRoute.AppLanding,
            false,
        )

    /**
     * Pops with FIRST_SCREEN_IN_BACKSTACK before opening customize content, unlike
     * navigateToCustomizeContentPlain.
     */
    override fun navigateToWebView() =
        navigateTo(
            NavRoute.CustomizeContent,
            true,
        )

    override fun navigateToHome() {
        // The flag is written on the entry about to be returned to, before popping, so that screen
        // can read successfully_saved_key from its savedStateHandle. With no previous entry the
        // flag is skipped but the pop still runs.
        this.navController.previousBackStackEntry
            ?.also {
                with(it.savedStateHandle) {
                    set("successfully_saved_key", true)
                }
            }

        navigateBackWithTransition()
    }

    /**
     * Opens no destination and chooses no transition; only the system notification panel is
     * expanded.
     */
    override fun navigateToHeadlines() =
        navController.context.expandNotificationsPanel()

    override fun openLink(categoryTitle: String, categoryId: String) {
        // Uri.encode keeps spaces, slashes and ampersands from breaking the route path. Example:
        // "Tech & Science" becomes "Tech%20%26%20Science".
        val newRoute =
            NavRoute.CategoryPage.route
                .replace("{category_title}", Uri.encode(categoryTitle))
                .replace("{category_id}", Uri.encode(categoryId))

        // The unfilled template is passed on, because handleRouteTransition compares templates,
        // not filled routes.
        val currentRoute = NavRoute.CategoryPage.route
        val previousRoute = this.navController.currentBackStackEntry
            ?.destination
            ?.route

        handleRouteTransition(currentRoute, previousRoute)

        this.navController.navigate(newRoute)
    }

    override fun openWebView(webViewData: WebViewData) {
        val launchWebView = NavRoute.run { NavRoute.WebView.fillWebViewRoute(webViewData) }

        val currentRoute = NavRoute.WebView.route
        val previousRoute = this.navController.currentBackStackEntry
            ?.destination
            ?.route

        handleRouteTransition(currentRoute, previousRoute)

        this.navController.navigate(launchWebView)
    }

    /**
     * Opens the notification access settings for [StatusBarNotificationService].
     *
     * From Android 11 the detail screen of the listener is opened; before that the
     * listener list is opened with the listener highlighted.
     */
    override fun navigateToNotificationSettings() {
        Timber.d("navigateToNotificationSettings openNotificationSettings")
        val context = navController.context

        // This is the package name used in both listener identifiers below.
        val packageName = context.packageManager.getPackageInfo(context.packageName, 0).packageName
        // Builds the package/class form that also results from ComponentName.flattenToString, for
        // use on the older branch.
        val notificationListenerComponentName =
            StatusBarNotificationService::class.java.name
                .let { packageName + "/" + it }

        // Android 11 (API 30) added the listener detail screen and its component extra.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Intent(Settings.ACTION_NOTIFICATION_LISTENER_DETAIL_SETTINGS).apply {
                putExtra(
                    Settings.EXTRA_NOTIFICATION_LISTENER_COMPONENT_NAME,
                    ComponentName(packageName, StatusBarNotificationService::class.java.name).flattenToString(),
                )
                // FLAG_ACTIVITY_NEW_TASK is added only on the Android 11 branch.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        } else {
            Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS).apply {
                // The same key is put both directly on the intent and inside the
                // show_fragment_args bundle, which the Settings app reads to highlight the entry.
                putExtra(":settings:fragment_args_key", notificationListenerComponentName)
                val profileBundle = android.os.Bundle().apply {
                    putString(":settings:fragment_args_key", notificationListenerComponentName)
                }
                putExtra(":settings:show_fragment_args", profileBundle)
            }
        }

        context.startActivity(intent)
    }

    /**
     * resolveActivity returns null when no installed activity handles the secure action, and that
     * choice is made before launching.
     */
    override fun openCamera() =
        navController.context.let { context ->
            val intent: Intent
            // The secure still image camera is preferred when an activity can handle it;
            // otherwise the standard still image camera is launched
            if (Intent("android.media.action.STILL_IMAGE_CAMERA_SECURE")
                    .resolveActivity(context.packageManager) != null
            ) {
                intent =
                    Intent("android.media.action.STILL_IMAGE_CAMERA_SECURE")
            } else {
                intent =
                    Intent("android.media.action.STILL_IMAGE_CAMERA")
            }

            context.startActivity(intent)
        }

    /**
     * Fills the Settings template with finishActivityOnBack=true and hideSystemNavBar=false. The
     * unfilled Settings route still decides the transition.
     */
    override fun navigateToPrivacy() =
        NavRoute.Settings.let { route ->
            navigateToSettings(
                route,
                route.route.replace(
                    "{finishActivityOnBack}",
                    "true",
                ).replace(
                    "{hideSystemNavBar}",
                    "false",
                ),
            )
        }

    override fun navigateToPrivacySettings() =
        navigateTo(
            NavRoute.PrivacySettings,
            false,
        )

    override fun navigateToDisableWithFeedback() =
        navigateTo(
            NavRoute.DisableWithFeedbackSettings,
            false,
        )

    /**
     * Selecting a tab closes the current screen with a transition instead of opening a new one.
     */
    override fun onTabSelected() = navigateBackWithTransition()

    /**
     * This, onRefresh and onTopicsClick all open customize content without popping.
     */
    override fun navigateToCustomizeContentPlain() =
        navigateTo(
            NavRoute.CustomizeContent,
            false,
        )

    override fun onRefresh() =
        navigateTo(
            NavRoute.CustomizeContent,
            false,
        )

    override fun onTopicsClick() =
        navigateTo(
            NavRoute.CustomizeContent,
            false,
        )

    /**
     * Opens the phone dialer; a failure to launch it is only logged.
     */
    override fun openDialer() {
        val context = this.navController.context

        // runCatching catches any Throwable from startActivity, such as a missing dialer. The
        // failure is logged and the back stack is left as it was.
        runCatching {
            context.startActivity(Intent(Intent.ACTION_DIAL))
        }.exceptionOrNull()?.let {
            Timber.d("Couldn't launch Intent.ACTION_DIAL - $it")
        }
    }

    /**
     * True only when the current destination's route equals the unfilled lock screen template.
     */
    override fun isEnabled() = this.navController.currentDestination?.route == NavRoute.LockScreen.route

    companion object {
        /**
         * The first screen in the backstack.
         */
        const val FIRST_SCREEN_IN_BACKSTACK = 0
    }
}
