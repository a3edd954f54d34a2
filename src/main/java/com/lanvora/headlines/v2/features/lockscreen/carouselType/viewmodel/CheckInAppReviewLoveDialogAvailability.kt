/*
 * Shows the in-app review love dialog when the manager allows it at the next index. It sets up the
 * dialog's UI model in state, records the showing, raises the show flag and then notifies the
 * manager.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun CarouselLockScreenViewModel.checkInAppReviewLoveDialogAvailability(
    syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>
) {
    // The manager is asked about the index one past lastSeenIndex; for example, lastSeenIndex 4
    // checks index 5.
    if (inAppReviewLoveDialogManager.isDialogAvailable(lastSeenIndex = lastSeenIndex + 1)) {
        // A UI model already in state is reused, so a new one is created only when none exists.
        if (syntax.state.inAppReviewLoveDialogUiModel == null) {
            val uiModel = inAppReviewLoveDialogManager.createUiModel()
            syntax.reduce { state.copy(inAppReviewLoveDialogUiModel = uiModel) }
        }
        // This reads state after the reduce above, so it tracks the current model's headline, or
        // empty text if the model is null.
        inAppReviewLoveDialogTracker.trackDialogShown(text = syntax.state.inAppReviewLoveDialogUiModel?.headline ?: "")
        syntax.reduce { state.copy(showInAppReviewLoveDialog = true) }
        // The manager hears of the showing only after the flag is set in state.
        inAppReviewLoveDialogManager.onDialogShown()
    }
}
