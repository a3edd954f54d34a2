/*
 * Keeps the shared onboarding status in line with the view state's onboarding-completed flag.
 * While onboarding is incomplete, it shows the dialog flow, which marks the status IN_PROGRESS.
 * Once complete, it sets the status to COMPLETED. That change turns off the onboarding-dialog flag
 * that RenderLockscreen derives.
 */
package com.lanvora.headlines.v2.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.lanvora.headlines.v2.activities.MainActivityViewState
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.features.onboarding.model.OnboardingStatus
import com.lanvora.headlines.v2.features.onboarding.view.OnboardingDialogFlow

@Composable
internal fun OnboardingDialogView(
    viewState: State<MainActivityViewState>,
    onboardingStatus: MutableState<OnboardingStatus>,
    userCentrics: UserCentrics,
    isPermissionRequestShown: MutableState<Boolean>,
) {
    when (viewState.value.isOnBoardingCompleted) {
        false -> OnboardingDialogFlow(
            userCentrics = userCentrics,
            onDialogVisibilityChanged = { onboardingStatus.value = OnboardingStatus.IN_PROGRESS },
            isPermissionRequestShown = isPermissionRequestShown,
        )
        // This runs on each composition while onboarding is complete. Repeating it writes the same
        // value again.
        true -> onboardingStatus.value = OnboardingStatus.COMPLETED
    }
}
