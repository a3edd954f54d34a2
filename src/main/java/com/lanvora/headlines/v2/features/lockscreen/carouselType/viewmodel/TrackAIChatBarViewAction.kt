/*
 * Tracks one AI chat bar view event, only when the current state holds an AI chat bar; a null bar
 * tracks nothing.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class TrackAIChatBarViewAction constructor(
    private val viewModel: CarouselLockScreenViewModel
) {
    suspend operator fun invoke(syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>) {
        syntax.state.aiChatBar?.let {
            viewModel.aiChatEventTracker.trackAIChatBarView()
        }
    }
}
