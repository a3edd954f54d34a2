/*
 * Picks the colour set for a web view screen from the data's colour scheme, and defines the
 * contract that both colour sets fulfil. An explicit DARK or LIGHT scheme wins; UNSPECIFIED
 * follows the application's night-mode setting, and AI chat web views are always dark. Dark
 * screens get fixed colours, while light screens take their primary and error icon colours from
 * the app theme.
 */
package com.lanvora.headlines.v2.core.ui.webview

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.utils.model.ColorSchemeModel
import com.lanvora.headlines.v2.core.utils.model.WebViewData
import timber.log.Timber

@Composable
fun WebViewData.getWebViewStyle(): WebViewStyle {
    val isDarkMode = when (webViewColorScheme) {
        ColorSchemeModel.DARK -> true
        ColorSchemeModel.LIGHT -> false
        ColorSchemeModel.UNSPECIFIED -> {
            val configuration = LocalContext.current.applicationContext.resources.configuration
            // Any night mode other than YES, including an undefined one, is treated as light.
            when (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_NO -> false
                Configuration.UI_MODE_NIGHT_YES -> true
                else -> false
            }
        }
    }
    val isDarkModeWebView = isDarkMode || isAIChatWebView
    Timber.d("Styling WebView in dark mode: $isDarkModeWebView (color scheme: $webViewColorScheme)")
    return if (isDarkModeWebView) WebViewStyleDark()
    else WebViewStyleLight(
        primaryColor = AppTheme.colors.primary,
        errorIconColor = AppTheme.colors.primary
    )
}

/** The colours of a web view screen: its bars, page background, spinner and error view. */
interface WebViewStyle {
    val onBackgroundColor: Color
    val backgroundColor: Color
    val primaryColor: Color
    val errorIconColor: Color
    val errorDescriptionColor: Color
    /**
     * Navigation bar and icon colours default to the background and foreground colours unless an
     * implementation overrides them.
     */
    val navigationBarColor: Color get() = backgroundColor
    val iconColor: Color get() = onBackgroundColor
}
