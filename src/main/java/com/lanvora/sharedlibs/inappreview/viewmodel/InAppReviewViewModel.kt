/*
 * Runs an in-app review dialog as an Orbit MVI container, with state seeded from the assisted
 * dialog model and a shown event tracked once when the container starts. The UI sends actions to
 * onAction, which routes each one to an intent. Those intents change state (option toggles,
 * feedback text), call the caller's callbacks, report analytics and post a ShowToast side effect.
 */
package com.lanvora.sharedlibs.inappreview.viewmodel

import androidx.lifecycle.ViewModel
import com.lanvora.sharedlibs.inappreview.analytics.InAppReviewEventTracker
import com.lanvora.sharedlibs.inappreview.model.InAppReviewDialogModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel(assistedFactory = InAppReviewViewModel.Factory::class)
class InAppReviewViewModel @AssistedInject constructor(
    @Assisted val model: InAppReviewDialogModel,
    private val inAppReviewEventTracker: InAppReviewEventTracker,
) : ViewModel(), ContainerHost<InAppReviewState, InAppReviewSideEffect> {

    /**
     * Hilt supplies the tracker, while the caller passes the dialog model through create.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            model: InAppReviewDialogModel,
        ): InAppReviewViewModel
    }
    override val container = container<InAppReviewState, InAppReviewSideEffect>(
        initialState = InAppReviewState(
            data = model.data,
            style = model.style,
            callbacks = model.callbacks,
            manualFeedBackText = "",
        ),
    ) {
        // This onCreate block runs once when the container starts, so the shown event is tracked
        // per view model instance.
        inAppReviewEventTracker.trackDialogShown(model.data.title, model.data.subtitle)
    }

    fun onAction(action: InAppReviewAction) {
        when (action) {
            is OptionSelected -> optionSelected(action.index)
            is CloseAction -> onClose()
            is SubmitAction -> onSubmit()
            is FeedbackTextChange -> onFeedbackTextChanged(action.text)
        }
    }

    /**
     * Clears typed feedback, then reports the close and calls the caller's onClose callback.
     */
    private fun onClose() = intent(registerIdling = true) {
        reduce { updateManualFeedBackText("") }
        inAppReviewEventTracker.trackDialogClosed()
        state.callbacks.onClose.invoke()
    }

    private fun onSubmit() = intent(registerIdling = true) {
        // Text and selections are read before the reduce below clears the text; moving that reduce
        // earlier would track empty feedback.
        val feedBack = state.manualFeedBackText
        val selected = state.data.options.filter { it.selected }

        inAppReviewEventTracker.trackFeedbackSubmitted(
            feedback = feedBack,
            details = selected.joinToString(separator = ";") { it.type.tag },
        )
        state.callbacks.onSubmit.invoke()
        reduce { updateManualFeedBackText("") }
        // The reduce only changes the feedback text, so the toast text still comes from the dialog
        // model's data.
        postSideEffect(ShowToast(state.data.toastText))
        inAppReviewEventTracker.trackToastShown(state.data.toastText)
    }

    /**
     * Flips only the option at index, e.g. unselected becomes selected; an index outside options
     * throws IndexOutOfBoundsException.
     */
    private fun optionSelected(index: Int) = intent(registerIdling = true) {
        // Toggle the selection of the option at the given index
        val newOption = state.data.options.toMutableList()
        newOption[index] = state.data.options[index].copy(selected = !state.data.options[index].selected)
        reduce {
            updateOptions(newOption)
        }
    }

    private fun onFeedbackTextChanged(text: String) = intent(registerIdling = true) {
        reduce {
            updateManualFeedBackText(text)
        }
    }

}
