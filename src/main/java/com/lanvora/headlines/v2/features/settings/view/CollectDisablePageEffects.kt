/*
 * Handles the disable page's side effects: it suspends while collecting the view model container's
 * side-effect flow and passes each effect to a DisablePageSideEffectCollector built from the
 * screen-size flag, scroll state and navigation object.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.foundation.ScrollState
import com.lanvora.headlines.v2.features.settings.viewmodel.AppSettingsNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel

internal suspend fun collectDisablePageEffects(
    viewModel: DisableSettingsViewModel,
    isSmallScreen: Boolean,
    scrollState: ScrollState,
    appSettingsNavigation: AppSettingsNavigation
) {
    viewModel.container.sideEffectFlow.collect(
        DisablePageSideEffectCollector(
            isSmallScreen = isSmallScreen,
            scrollState = scrollState,
            appSettingsNavigation = appSettingsNavigation
        )
    )
}
