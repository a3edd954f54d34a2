/*
 * Turns user actions into view model calls for the review UI. ReviewActionHandler passes each
 * action to the view model and then runs its callback only for close and submit actions.
 * OptionSelectionHandler turns a tapped option index into an OptionSelected action and passes it
 * on.
 */
package com.lanvora.sharedlibs.inappreview.view

import androidx.compose.ui.platform.SoftwareKeyboardController
import com.lanvora.sharedlibs.inappreview.viewmodel.CloseAction
import com.lanvora.sharedlibs.inappreview.viewmodel.InAppReviewAction
import com.lanvora.sharedlibs.inappreview.viewmodel.InAppReviewViewModel
import com.lanvora.sharedlibs.inappreview.viewmodel.OptionSelected
import com.lanvora.sharedlibs.inappreview.viewmodel.SubmitAction

class ReviewActionHandler<T : InAppReviewAction>(
    private val viewModel: InAppReviewViewModel,
    private val callBack: () -> Unit
) : (T) -> Unit {
    override operator fun invoke(action: T) {
        // The view model always receives the action first, so the callback runs only after the
        // view model has handled the close or submit.
        viewModel.onAction(action)
        when (action) {
            is CloseAction, is SubmitAction -> callBack.invoke()
            else -> return
        }
    }
}

/** Hides the keyboard before reporting the selected option. */
class OptionSelectionHandler(
    private val keyboardController: SoftwareKeyboardController?,
    private val onAction: (InAppReviewAction) -> Unit
) : (Int) -> Unit {
    override operator fun invoke(index: Int) {
        // With no keyboard controller, hiding is skipped but the selection is still reported.
        keyboardController?.hide()
        onAction(OptionSelected(index))
    }
}
