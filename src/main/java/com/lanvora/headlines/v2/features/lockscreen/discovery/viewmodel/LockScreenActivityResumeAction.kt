/*
 * Runs when the lock screen activity resumes: it sets the view model's activity state to
 * foreground running and posts InitialAnimationScroll only if the instance was built with that
 * flag set.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel

import com.lanvora.headlines.v2.core.utils.ActivityState
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class LockScreenActivityResumeAction(
    private val viewModel: DiscoveryLockScreenViewModel,
    private val shouldTriggerInitialAnimation: Boolean,
) {
    suspend operator fun invoke(syntax: SimpleSyntax<DiscoveryLockScreenViewState, LockScreenSideEffects>) {
            viewModel.updateActivityState(ActivityState.RUNNING_FOREGROUND)
            // The flag is fixed per instance, so every call on one instance decides alike.
            if (shouldTriggerInitialAnimation) {
                syntax.postSideEffect(InitialAnimationScroll)
            }
    }
}
