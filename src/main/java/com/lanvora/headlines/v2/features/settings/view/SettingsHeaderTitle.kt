/*
 * Shows the settings model's title as text in the theme's title style, with the colour replaced by
 * Color.i() and the line height fixed at 28 sp.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewState

class SettingsHeaderTitle(
    private val viewState: SettingsViewState,
) {
    @Composable
    operator fun invoke() {
        Text(
            text = viewState.settingsModel.title,
            style = AppTheme.typography.title.copy(
                color = Color.i(),
                lineHeight = 28.sp,
            ),
        )
    }
}
