package com.lanvora.headlines.v2.features.settings.viewmodel.disable

import com.lanvora.headlines.v2.features.settings.model.models.DisableSettingsModel
import com.lanvora.headlines.v2.features.settings.model.models.FeedbackOption
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer function that selects a feedback option and updates disable state.
 *
 * This reducer marks the selected option as active while deselecting all others, updates the
 * settings model, and queues an asynchronous save operation to persist the change.
 *
 * @param settingsModel Current disable settings model to update
 * @param viewModel View model instance for saving state asynchronously
 * @param selectedOption Feedback option to activate (null clears selection)
 */
internal class SelectFeedbackOptionReducer(
    public val settingsModel: DisableSettingsModel,
    public val viewModel: DisableSettingsViewModel,
    public val selectedOption: FeedbackOption?
) : (SimpleContext<DisablePageViewState>) -> DisablePageViewState {
    /**
     * Builds the next state from the settingsModel given at construction, not from context.state.
     * Other state fields are kept through copy.
     */
    override fun invoke(context: SimpleContext<DisablePageViewState>): DisablePageViewState {
        // Create new options list with only the selected option active
        val newOptions =
            settingsModel
                .autoFeedbackModel
                .feedbackOptions
                .map {
                    // Every option equal to selectedOption is selected and all others are cleared.
                    // A null selectedOption clears every option.
                    it.copy(isSelected = it == selectedOption)
                }
        // Update settings model with new feedback options
        val newSettingsModel =
            settingsModel
                .copy(
                    autoFeedbackModel = settingsModel.autoFeedbackModel.copy(
                        feedbackOptions = newOptions
                    )
                )
        // Queue async save operation
        viewModel.saveDisableSettingsModelState()
        // isActive is always reset to false here. The save above is called before this returned
        // state is applied.
        return context
            .state
            .copy(
                disableSettingsModel = newSettingsModel,
                isActive = false
            )
    }
}
