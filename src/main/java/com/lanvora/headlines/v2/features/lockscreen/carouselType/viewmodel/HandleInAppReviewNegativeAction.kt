/*
 * Handles a "NO" answer to the in-app review love dialog by tracking the response keyed by the
 * dialog headline. It then clears the dialog from state and posts the FeedbackSurvey side effect.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun CarouselLockScreenViewModel.handleInAppReviewNegativeAction(
    syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>
) {
    val inAppReviewLoveDialogId = syntax.state.inAppReviewLoveDialogUiModel?.headline.orEmpty()
    inAppReviewLoveDialogTracker.trackResponse(inAppReviewLoveDialogId, "NO")
    // The dialog model is cleared before the survey side effect is posted.
    syntax.reduce { state.copy(inAppReviewLoveDialogUiModel = null) }
    syntax.postSideEffect(LockScreenSideEffects.FeedbackSurvey)
}
