/*
 * Feeds refresh triggers to the carousel lock screen: onboarding completion and lock-screen
 * refresh state are combined into one Boolean, deduplicated, filtered to true values and passed to
 * RefreshContentCollector with the Orbit syntax.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription

internal suspend fun CarouselLockScreenViewModel.observeRefreshContentState(
    syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>,
) {
    syntax.repeatOnSubscription {
        val onboardingStateFlow = onboardingUtil.getOnboardingCompletedFlow()
        val lockScreenServiceStateFlow = lockScreenStateUtil.observeRefreshState()
        // Deduplication runs before filtering, so upstream true, true, false, true reaches the
        // collector as true, true: a repeated true is dropped, but true after a false passes
        // again.
        onboardingStateFlow
            .combine(lockScreenServiceStateFlow) { onboardingComplete, refresh -> RefreshContentCombiner(onboardingComplete, refresh) }
            .distinctUntilChanged()
            .let(::RefreshContentStateFlow)
            .collect(RefreshContentCollector(this@observeRefreshContentState, syntax))
    }
}
