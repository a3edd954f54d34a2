package com.lanvora.headlines.v2.features.settings.model.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The disable page: the reason options, the free-text feedback and the two buttons.
 */
@Parcelize
data class DisableSettingsModel(
    val autoFeedbackModel: AutoFeedbackModel,
    val manualFeedbackModel: ManualFeedbackModel,
    val actionItemConfig: ActionItemConfig,
) : Parcelable {
    val disableReason: AutoFeedbackModel get() = autoFeedbackModel
    val manualFeedback: ManualFeedbackModel get() = manualFeedbackModel
    val cancelButton: ActionButtonConfig get() = ActionButtonConfig(text = actionItemConfig.neverMindButtonText)

    /** The text of the selected reason option, or null when none is selected. */
    val selectedReason: String? get() = autoFeedbackModel.feedbackOptions.firstOrNull { it.isSelected }?.text
}

@Parcelize
data class AutoFeedbackModel(
    val titleText: String,
    val descriptionText: String,
    val feedbackOptions: List<FeedbackOption>,
) : Parcelable {
    val title: String get() = titleText
    val description: String get() = descriptionText
    val options: List<FeedbackOption> get() = feedbackOptions
}

@Parcelize
data class FeedbackOption(val text: String, val isSelected: Boolean) : Parcelable {
    val title: String get() = text
}

@Parcelize
data class ActionItemConfig(val neverMindButtonText: String, val disableButtonText: String) : Parcelable
