package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import kotlinx.coroutines.flow.distinctUntilChanged
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription

/**
 * [ObserveOnBoardingCompleteLambda] is responsible for listening to the on-boarding
 * completion state and triggering appropriate actions when the user completes the on-boarding process.
 * It collects the on-boarding completion flow from `onboardingUtil` and, when the on-boarding is complete,
 * calls the [CarouselLockScreenViewModel.getPrivacyString] to handle post-onboarding logic.
 *
 * @param viewModel The [CarouselLockScreenViewModel] that holds the logic for handling lock screen functionality.
 */
internal class ObserveOnBoardingCompleteLambda(
    private val viewModel: CarouselLockScreenViewModel
) {
    /**
     * Invoke method for observing on-boarding completion and triggering [CarouselLockScreenViewModel.getPrivacyString]
     * if the on-boarding is marked as complete.
     * @param syntax The Orbit [SimpleSyntax] for accessing and modifying the current state and performing side effects.
     */
    suspend operator fun invoke(
        syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>
    ) {
        // Collection runs only while the state has subscribers and starts again on each
        // resubscription, so getPrivacyString may run more than once for the same completed
        // onboarding.
        syntax.repeatOnSubscription {
            viewModel.onboardingUtil.getOnboardingCompletedFlow().distinctUntilChanged().collect { isOnBoardingCompleted ->
                if (isOnBoardingCompleted) {
                    // Called on every true emission, not only the first. False emissions do
                    // nothing.
                    viewModel.getPrivacyString(syntax)
                }
            }
        }
    }
}
