/*
 * Chooses one of three fixed SettingsStyle presets from two flags. isDark takes priority: when it
 * is true, hasBackgroundImage is ignored. The dark preset is the only one that shows section
 * titles and end icons and hides dividers, and it uses larger text styles. The two light presets
 * share flags, text styles and text colour. They differ only in background, foreground and top bar
 * colours.
 */
@file:JvmName("SettingsStyleKt")

package com.lanvora.headlines.v2.features.settings.view.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.getMaterialBlack
import com.lanvora.headlines.v2.core.ui.resources.getNeutralsClay
import com.lanvora.headlines.v2.core.ui.resources.getSeagull

@Composable
fun getSettingsStyle(
    isDark: Boolean = false,
    hasBackgroundImage: Boolean = false,
): SettingsStyle {
    // For example, isDark = true with hasBackgroundImage = true still returns the black preset
    // with section titles shown.
    return if (isDark) {
        SettingsStyle(
            backgroundColor = getMaterialBlack(),
            onBackgroundColor = Color.White,
            topBarAndHeaderColor = getMaterialBlack(),
            showDivider = false,
            showEndIcon = true,
            showSectionTitle = true,
            titleStyle = AppTheme.typography.largeTextStyle,
            subtitleStyle = AppTheme.typography.mediumTextStyle,
            textColor = getNeutralsClay(),
        )
    } else {
        // With a background image, the background and top bar are transparent and the foreground
        // colour is white.
        if (hasBackgroundImage) {
            SettingsStyle(
                backgroundColor = Color.Transparent,
                onBackgroundColor = Color.White,
                topBarAndHeaderColor = Color.Transparent,
                showDivider = true,
                showEndIcon = false,
                showSectionTitle = false,
                titleStyle = AppTheme.typography.mediumTextStyle,
                subtitleStyle = AppTheme.typography.smallTextStyle,
                textColor = AppTheme.colors.textColor,
            )
        } else {
            // This is the light preset with no image: a white background, a black foreground and a
            // seagull-coloured top bar.
            SettingsStyle(
                backgroundColor = Color.White,
                onBackgroundColor = getMaterialBlack(),
                topBarAndHeaderColor = getSeagull(),
                showDivider = true,
                showEndIcon = false,
                showSectionTitle = false,
                titleStyle = AppTheme.typography.mediumTextStyle,
                subtitleStyle = AppTheme.typography.smallTextStyle,
                textColor = AppTheme.colors.textColor,
            )
        }
    }
}
