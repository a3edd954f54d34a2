/*
 * Sends one chip view event for each chip in the current lockscreen state, in list order.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class TrackChipsViewAction constructor(
    private val viewModel: CarouselLockScreenViewModel
) {
    suspend operator fun invoke(syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>) {
        // Positions are zero-based list indexes, so three chips report 0, 1 and 2; an empty list
        // tracks nothing.
        syntax.state.lockscreenChips.forEachIndexed { index, chip ->
            viewModel.chipsEventTracker.trackChipView(
                lockscreenChip = chip,
                position = index
            )
        }
    }
}
