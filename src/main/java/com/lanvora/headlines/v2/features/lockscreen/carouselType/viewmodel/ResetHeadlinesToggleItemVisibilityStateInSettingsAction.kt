/*
 * Asks the view model's lockscreen configuration repository to reset the headlines toggle item
 * visibility state, without reading or reducing any view state.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class ResetHeadlinesToggleItemVisibilityStateInSettingsAction constructor(
    private val viewModel: CarouselLockScreenViewModel
) {
    suspend operator fun invoke(syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>) {
        // Nothing is reduced afterwards, so the screen shows the change only if other code
        // observes the repository.
        viewModel.lockscreenConfigurationRepository.resetHeadlinesToggleItemVisibilityState()
    }
}
