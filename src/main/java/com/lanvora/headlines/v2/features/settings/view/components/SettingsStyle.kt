/*
 * Holds the colours, text styles and layout flags that the settings rows and section titles read,
 * built by getSettingsStyle.
 */
package com.lanvora.headlines.v2.features.settings.view.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

data class SettingsStyle(
    val backgroundColor: Color,
    val onBackgroundColor: Color,
    val topBarAndHeaderColor: Color,
    val showDivider: Boolean,
    val showEndIcon: Boolean,
    val showSectionTitle: Boolean,
    val titleStyle: TextStyle,
    val subtitleStyle: TextStyle,
    val textColor: Color,
)
