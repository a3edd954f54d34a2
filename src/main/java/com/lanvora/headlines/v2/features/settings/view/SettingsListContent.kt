/*
 * Lays out the settings sections and items in a start-aligned Column by passing the view state,
 * style and action callback to SettingsSectionAndItemTypes. User actions reach the caller only
 * through doAction, and this class keeps no state of its own.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.features.settings.view.components.SettingsSectionAndItemTypes
import com.lanvora.headlines.v2.features.settings.view.components.SettingsStyle
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsAction
import com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewState

class SettingsListContent(
    private val viewState: SettingsViewState,
    private val settingsStyle: SettingsStyle,
    private val doAction: (SettingsAction) -> Unit,
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.g(),
            horizontalAlignment = Alignment.Start,
        ) {
            // The call is fully qualified, but it resolves to the same function imported above.
            com.lanvora.headlines.v2.features.settings.view.components.SettingsSectionAndItemTypes(
                viewState = viewState,
                settingsStyle = settingsStyle,
                doAction = doAction,
            )
        }
    }
}
