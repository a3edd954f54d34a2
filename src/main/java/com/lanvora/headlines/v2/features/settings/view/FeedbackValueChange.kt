/*
 * Adapts onFeedbackValueChange to a (String, Int) callback that takes the feedback text and then
 * the selected radio index. Named arguments keep each value mapped to the right parameter even
 * though the two orders differ.
 */
package com.lanvora.headlines.v2.features.settings.view

import com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel

private class FeedbackValueChange(
    private val viewModel: DisableSettingsViewModel
) : ((String, Int) -> Unit) {
    override fun invoke(
        feedback: String,
        selectedRadioIndex: Int
    ) = viewModel.onFeedbackValueChange(
        selectedRadioIndex = selectedRadioIndex,
        changedFeedback = feedback
    )
}
