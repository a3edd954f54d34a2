/*
 * Turns each side effect from the disable page's view model into UI work. A snap-to-bottom request
 * scrolls the page, and the disable and cancel actions leave the screen through the navigation
 * object. Flow collection is sequential and animateScrollTo suspends, so a scroll animation
 * finishes before the next effect is handled.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.ScrollState
import com.lanvora.headlines.v2.features.settings.viewmodel.AppSettingsNavigation
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisablePageSideEffects
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.OnCancelAction
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.OnDisableAction
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.SnapToBottomAction
import kotlinx.coroutines.flow.FlowCollector

internal class DisablePageSideEffectCollector(
    private val isSmallScreen: Boolean,
    private val scrollState: ScrollState,
    private val appSettingsNavigation: AppSettingsNavigation
) : FlowCollector<DisablePageSideEffects> {
    override suspend fun emit(
        value: DisablePageSideEffects
    ) {
        // Only small screens react to SnapToBottomAction, and on other screens the effect is
        // dropped. maxValue is read when the effect arrives, so the spring targets the bottom as
        // it is measured at that moment.
        when (value) {
            is SnapToBottomAction ->
                if (isSmallScreen) scrollState.animateScrollTo(
                    value = scrollState.maxValue,
                    animationSpec = SpringSpec()
                )

            is OnDisableAction -> {
                appSettingsNavigation.navigateToHome()
            }

            is OnCancelAction -> {
                appSettingsNavigation.navigateBack()
            }
        }
    }
}
