/*
 * Adapts the view model's onFeedbackOptionSelected handler to a plain (FeedbackOption) -> Unit
 * callback and forwards the chosen option unchanged.
 */
package com.lanvora.headlines.v2.features.settings.view

import com.lanvora.headlines.v2.features.settings.model.models.FeedbackOption
import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel

private class FeedbackOptionSelected(
    private val viewModel: DisableSettingsViewModel
) : ((FeedbackOption) -> Unit) {
    override fun invoke(
        feedbackOption: FeedbackOption
    ) = viewModel.onFeedbackOptionSelected(feedbackOption)
}
