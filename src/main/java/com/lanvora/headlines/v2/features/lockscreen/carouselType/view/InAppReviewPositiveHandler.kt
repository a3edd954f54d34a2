/*
 * No-argument callback for the review dialog's positive choice, sending
 * InAppReviewDialogPositiveAction through the supplied doAction each time it runs.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

class InAppReviewPositiveHandler(
    private val doAction: (LockScreenAction) -> Unit
) : () -> Unit {

    override fun invoke() {
        doAction(LockScreenAction.InAppReviewDialogPositiveAction)
    }
}
