/*
 * While the container has subscribers, collects the onboarding-completed flow. Each changed value
 * goes to an OnBoardingCompleteCollector, which fetches the privacy string on true.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.flow.distinctUntilChanged
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription

/**
 * Handles the privacy string whenever onboarding reports as complete
 */
internal suspend fun SimpleSyntax<LockScreenViewState, LockScreenSideEffects>.observeOnBoardingComplete(
    model: DefaultLockScreenViewModel,
) {
    repeatOnSubscription {
        // A repeated true within one subscription does not fetch the privacy string again.
        model.onboardingUtil.getOnboardingCompletedFlow().distinctUntilChanged().collect(
            OnBoardingCompleteCollector(model, this@observeOnBoardingComplete),
        )
    }
}
