package com.lanvora.headlines.v2.features.settings.viewmodel.disable

import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.features.settings.SettingsResources
import com.lanvora.headlines.v2.features.settings.model.models.DisableSettingsModel
import com.lanvora.headlines.v2.features.settings.model.models.FeedbackOption

/** What [DisableSettingsViewModel] asks the disable page to do. */
sealed interface DisablePageSideEffects

data object OnCancelAction : DisablePageSideEffects
data object OnDisableAction : DisablePageSideEffects
data object SnapToBottomAction : DisablePageSideEffects

/** A new pick hides the free-text feedback until the pick is known. */
internal fun DisablePageViewState.onOptionSelected() = copy(isActive = false)

/**
 * Only [feedbackOption] stays selected; a reason other than the four listed ones ("other") makes
 * the page active, which shows the free-text feedback.
 */
internal fun DisablePageViewState.onFeedbackOptionSelected(
    feedbackOption: FeedbackOption,
    model: DisableSettingsModel,
    stringResolver: StringResolver,
    viewModel: DisableSettingsViewModel,
): DisablePageViewState {
    val listedReasons = with(SettingsResources.string) {
        listOf(
            settings_disable_reason_old_lockscreen, settings_disable_reason_device_performance,
            settings_disable_reason_customization, settings_disable_reason_content,
        ).map { stringResolver.getString(it) }
    }
    val options = model.autoFeedbackModel.feedbackOptions.map { it.copy(isSelected = it == feedbackOption) }
    return copy(
        disableSettingsModel = model.copy(autoFeedbackModel = model.autoFeedbackModel.copy(feedbackOptions = options)),
        isActive = feedbackOption.text !in listedReasons,
    )
}

/** The typed feedback, cut to [charLimit], with the count shown beside it. */
internal fun DisablePageViewState.onFeedbackValueChange(
    charLimit: Int,
    value: String,
    model: DisableSettingsModel,
    eventTracker: DisablePageEventTracker,
    viewModel: DisableSettingsViewModel,
): DisablePageViewState {
    val text = value.take(charLimit)
    return copy(
        disableSettingsModel = model.copy(
            manualFeedbackModel = model.manualFeedbackModel.copy(
                feedbackText = text, charLimitDisplay = "${charLimit - text.length}/$charLimit"
            )
        )
    )
}
