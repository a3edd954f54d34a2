/*
 * Handles a "YES" answer to the in-app review love dialog by tracking the response keyed by the
 * dialog id and then clearing the dialog from state, with no side effect posted.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun CarouselLockScreenViewModel.handleInAppReviewPositiveAction(
    syntax: SimpleSyntax<CarouselLockScreenViewState, LockScreenSideEffects>
) {
    val inAppReviewLoveDialogId = syntax.state.inAppReviewLoveDialogUiModel?.id.orEmpty()
    inAppReviewLoveDialogTracker.trackResponse(inAppReviewLoveDialogId, "YES")
    syntax.reduce { state.copy(inAppReviewLoveDialogUiModel = null) }
}
