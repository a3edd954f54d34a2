/*
 * Registers the app's navigation destinations on a NavGraphBuilder. Because it implements the
 * function type, it can be passed wherever a builder lambda is expected. Each composable call
 * pairs a NavRoute route with typed arguments and, for most routes, a deep link built from the
 * activity's scheme. The content lambda hands rendering to the activity's destination functions or
 * to file-level ones, passing the shared navigator. Only the lock screen also receives the
 * view-state holder.
 */
package com.lanvora.headlines.v2.activities

import androidx.compose.runtime.State
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import androidx.navigation.compose.composable
import com.lanvora.headlines.v2.core.utils.model.ColorSchemeModel
import com.lanvora.headlines.v2.data.NavRoute
import com.lanvora.headlines.v2.inappupdate.view.InAppUpdateView
import com.lanvora.headlines.v2.navigation.AppNavigator

internal class NavHostGraphBuilder(
    private val stateHolder: State<MainActivityViewState>,
    private val activity: MainActivity,
    private val navigator: AppNavigator,
) : (NavGraphBuilder) -> Unit {

    /**
     * Each composable call below adds one destination, nine in all.
     */
    override fun invoke(graphBuilder: NavGraphBuilder) {
        graphBuilder.composable(
            route = NavRoute.LockScreen.route,
            arguments = listOf(
                navArgument("source") {
                    type = NavType.StringType
                    // Nullable because the lockscreen deep link below supplies no source value in
                    // its URI.
                    nullable = true
                },
            ),
            deepLinks = listOf(
                navDeepLink {
                    uriPattern = "${activity.getDeepLinkScheme()}lockscreen"
                },
            ),
        ) {
            // The State holder is passed itself, not its value, so the lock screen reads the
            // current view state when it composes rather than a copy taken when the graph was
            // built.
            lockScreenDestination(stateHolder, activity, navigator)
        }

        graphBuilder.composable(
            route = NavRoute.CustomizeContent.route,
            deepLinks = listOf(
                navDeepLink {
                    uriPattern = "${activity.getDeepLinkScheme()}customize_topics"
                },
            ),
        ) {
            activity.customizeContentDestination(navigator)
        }
        graphBuilder.composable(
            route = NavRoute.AppLanding.route,
            deepLinks = listOf(
                navDeepLink {
                    uriPattern = "${activity.getDeepLinkScheme()}home"
                },
            ),
        ) {
            activity.appLandingDestination(navigator)
        }
        // WebView has no deep link, so it is reached only through its route. None of its twelve
        // arguments is nullable or has a default, so the route must provide every one of them.
        graphBuilder.composable(
            route = NavRoute.WebView.route,
            arguments = listOf(
                navArgument("url_key") {
                    type = NavType.StringType
                    nullable = false
                },
                navArgument("is_fullscreen_webview") {
                    type = NavType.BoolType
                    nullable = false
                },
                navArgument("webview_color_scheme") {
                    // EnumType parses the string by the ColorSchemeModel constant name.
                    type = NavType.EnumType(ColorSchemeModel::class.java)
                    nullable = false
                },
                navArgument("is_aichat_webview") {
                    type = NavType.BoolType
                    nullable = false
                },
                navArgument("is_ads_enabled") {
                    type = NavType.BoolType
                    nullable = false
                },
                navArgument("is_show_title") {
                    type = NavType.BoolType
                    nullable = false
                },
                navArgument("status_bar_height") {
                    // Parsed from the route string as an Int, so "24" becomes 24.
                    type = NavType.IntType
                    nullable = false
                },
                navArgument("source") {
                    type = NavType.StringType
                    nullable = false
                },
                navArgument("publisher") {
                    type = NavType.StringType
                    nullable = false
                },
                navArgument("id") {
                    type = NavType.StringType
                    nullable = false
                },
                navArgument("category") {
                    type = NavType.StringType
                    nullable = false
                },
                navArgument("title") {
                    type = NavType.StringType
                    nullable = false
                },
            ),
        ) {
            webViewDestination(navigator)
        }
        graphBuilder.composable(
            route = NavRoute.Settings.route,
            arguments = listOf(
                navArgument("finishActivityOnBack") {
                    type = NavType.BoolType
                    // Both flags default to false, so the plain settings route behaves as if
                    // neither flag was requested.
                    defaultValue = false
                },
                navArgument("hideSystemNavBar") {
                    type = NavType.BoolType
                    defaultValue = false
                },
            ),
            deepLinks = listOf(
                navDeepLink {
                    // Only finishActivityOnBack is bound from the query string. For example,
                    // "settings?finishActivityOnBack=true" sets it to true, while hideSystemNavBar
                    // keeps its false default on this deep link.
                    uriPattern = "${activity.getDeepLinkScheme()}settings?finishActivityOnBack={finishActivityOnBack}"
                },
            ),
        ) {
            activity.settingsDestination(navigator)
        }
        graphBuilder.composable(
            route = NavRoute.PrivacySettings.route,
            deepLinks = listOf(
                navDeepLink {
                    uriPattern = "${activity.getDeepLinkScheme()}privacy_settings"
                },
            ),
        ) {
            activity.privacySettingsDestination(navigator)
        }
        graphBuilder.composable(
            route = NavRoute.DisableWithFeedbackSettings.route,
            deepLinks = listOf(
                navDeepLink {
                    uriPattern = "${activity.getDeepLinkScheme()}disable_headlines"
                },
            ),
        ) {
            activity.disableWithFeedbackDestination(navigator)
        }
        graphBuilder.composable(
            route = NavRoute.InAppUpdate.route,
            deepLinks = listOf(
                navDeepLink {
                    uriPattern = "${activity.getDeepLinkScheme()}inapp_update"
                },
            ),
        ) {
            // This destination receives no navigator and no activity state.
            InAppUpdateView()
        }

        graphBuilder.composable(
            route = NavRoute.CategoryPage.route,
            arguments = listOf(
                navArgument("category_title") {
                    type = NavType.StringType
                    nullable = false
                },
            ),
            deepLinks = listOf(
                navDeepLink {
                    // The literal "category_title=" sits in the path before the placeholder. A
                    // link such as scheme + "category_page/category_title=World" therefore sets
                    // category_title to "World".
                    uriPattern = activity.getDeepLinkScheme() +
                        "category_page/category_title={category_title}"
                },
            ),
        ) {
            activity.categoryPageDestination(navigator = navigator)
        }
    }
}
