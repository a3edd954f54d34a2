package com.lanvora.sharedlibs.inappreview.viewmodel

/**
 * What the user does in the feedback overlay.
 */
sealed class InAppReviewAction

object CloseAction : InAppReviewAction()

object SubmitAction : InAppReviewAction()

sealed class InAppReviewSideEffect
