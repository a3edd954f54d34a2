/*
 * Declares the app's navigation destinations as singleton route objects whose route strings are
 * templates with "{name}" placeholders, made from the argument-name constants in the companion.
 * buildRoute assembles these templates once, when each object is initialised. fillWebViewRoute
 * turns the WebView template into a concrete route by replacing every placeholder with a value
 * from WebViewData. The same constants name the placeholders in the templates and in the
 * replacements, so changing a constant changes both.
 */
package com.lanvora.headlines.v2.data

import android.net.Uri
import com.lanvora.headlines.v2.core.utils.model.WebViewData

sealed class NavRoute(val route: String) {

    /**
     * Keeping the argument names as constants lets templates and substitution code share one
     * spelling for each placeholder.
     */
    companion object {
        const val ID = "id"
        const val SOURCE = "source"
        const val CATEGORY = "category"
        const val CATEGORY_TITLE = "category_title"
        const val CATEGORY_ID = "category_id"
        const val HIDE_SYSTEM_NAV_BAR = "hideSystemNavBar"
        const val FINISH_ACTIVITY_ON_BACK = "finishActivityOnBack"
        const val URL = "url_key"
        const val TITLE = "title"
        const val PUBLISHER = "publisher"
        const val WEBVIEW_COLOR_SCHEME = "webview_color_scheme"
        const val IS_FULLSCREEN_WEBVIEW = "is_fullscreen_webview"
        const val IS_AICHAT_WEBVIEW = "is_aichat_webview"
        const val IS_ADS_ENABLED = "is_ads_enabled"
        const val IS_SHOW_TITLE = "is_show_title"
        const val STATUS_BAR_HEIGHT = "status_bar_height"

        // Appends path segments and query arguments as "{name}" placeholders to the base route.
        fun buildRoute(
            baseRoute: String, pathParams: List<String> = emptyList(), queryParams: List<String> = emptyList()
        ): String {
            // Path arguments keep their list order, e.g. CATEGORY_TITLE, CATEGORY_ID gives
            // "/{category_title}/{category_id}", so callers must fill values in that same order.
            val pathPart = if (pathParams.isNotEmpty()) {
                "/" + pathParams.joinToString("/") { "{$it}" }
            } else {
                ""
            }

            // Each query argument becomes name={name}, e.g. SOURCE gives "?source={source}"; an
            // empty list adds no "?" at all.
            val queryPart = if (queryParams.isNotEmpty()) {
                "?" + queryParams.joinToString("&") { "$it={$it}" }
            } else {
                ""
            }

            // With both lists empty the result is just baseRoute, which is why argument-free
            // objects can pass a plain string instead.
            return baseRoute + pathPart + queryPart
        }

        // Replaces the WebView route placeholders with the values of the given data.
        fun WebView.fillWebViewRoute(webViewData: WebViewData): String =
            route
                .replace("{$URL}", Uri.encode(webViewData.url))
                .replace("{$IS_FULLSCREEN_WEBVIEW}", webViewData.isFullScreenWebView.toString())
                .replace("{$WEBVIEW_COLOR_SCHEME}", webViewData.webViewColorScheme.name)
                .replace("{$IS_AICHAT_WEBVIEW}", webViewData.isAIChatWebView.toString())
                .replace("{$IS_ADS_ENABLED}", webViewData.isAdsEnabled.toString())
                .replace("{$IS_SHOW_TITLE}", webViewData.showTitle.toString())
                .replace("{$STATUS_BAR_HEIGHT}", webViewData.statusBarHeight.toString())
                .replace("{$SOURCE}", Uri.encode(webViewData.source))
                .replace("{$ID}", Uri.encode(webViewData.id))
                .replace("{$TITLE}", Uri.encode(webViewData.title))
                .replace("{$PUBLISHER}", Uri.encode(webViewData.publisher))
                .replace("{$CATEGORY}", Uri.encode(webViewData.category))

    }

    data object Onboarding : NavRoute("Onboarding")

    data object CustomizeContent : NavRoute("CustomizeContent")

    data object AppLanding : NavRoute("AppLanding")

    data object DisableWithFeedbackSettings : NavRoute("DisableWithFeedback")

    /**
     * Resolves to
     * "Settings?finishActivityOnBack={finishActivityOnBack}&hideSystemNavBar={hideSystemNavBar}".
     */
    data object Settings : NavRoute(
        buildRoute(
            baseRoute = "Settings",
            pathParams = listOf(),
            queryParams = listOf(FINISH_ACTIVITY_ON_BACK,HIDE_SYSTEM_NAV_BAR)
        )
    )


    data object PrivacySettings : NavRoute("PrivacySettings")

    /**
     * Resolves to "CategoryPage/{category_title}/{category_id}".
     */
    data object CategoryPage : NavRoute(buildRoute("CategoryPage", pathParams = listOf(CATEGORY_TITLE, CATEGORY_ID)))

    data object InAppUpdate : NavRoute("InAppUpdate")

    /**
     * All twelve arguments are path segments, and fillWebViewRoute replaces each of them. Its
     * free-text values are URI-encoded so a "/" or "?" inside a URL or title cannot split or end a
     * segment. The braces in each search string keep "{id}" from matching inside a longer
     * placeholder name.
     */
    data object WebView : NavRoute(
        buildRoute(
            baseRoute = "Webview",
            pathParams = listOf(
                WEBVIEW_COLOR_SCHEME,
                IS_FULLSCREEN_WEBVIEW,
                IS_AICHAT_WEBVIEW,
                IS_ADS_ENABLED,
                IS_SHOW_TITLE,
                STATUS_BAR_HEIGHT,
                URL,
                ID,
                TITLE,
                PUBLISHER,
                CATEGORY,
                SOURCE
            ),
        )
    )

    /**
     * Resolves to "LockScreen?source={source}".
     */
    data object LockScreen : NavRoute(
        route = buildRoute(
            baseRoute = "LockScreen",
            queryParams = listOf(SOURCE)
        )
    )
}
