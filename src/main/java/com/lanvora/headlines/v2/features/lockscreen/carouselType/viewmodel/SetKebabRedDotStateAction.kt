/*
 * Saves whether the kebab menu red dot should show, using the flag fixed when the action was
 * built, through the view model's lockscreen configuration repository.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class SetKebabRedDotStateAction constructor(
    private val viewModel: CarouselLockScreenViewModel,
    private val showKebabRedDot: Boolean
) {
    suspend operator fun invoke(syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>) {
        viewModel.lockscreenConfigurationRepository.setShowKebabRedDot(showKebabRedDot)
    }
}
