/*
 * No-argument callback for the review dialog's negative choice, sending
 * InAppReviewDialogNegativeAction through the supplied doAction each time it runs.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction

class InAppReviewNegativeHandler(
    private val doAction: (LockScreenAction) -> Unit
) : () -> Unit {

    override fun invoke() {
        doAction(LockScreenAction.InAppReviewDialogNegativeAction)
    }
}
