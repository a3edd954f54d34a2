package com.lanvora.headlines.v2.features.settings.model.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A confirmation dialog of the settings configuration (e.g. delete my data): the left button
 * cancels, the right one confirms.
 */
@Parcelize
data class DialogConfig(
    val id: String = "",
    val type: SettingDialogType = SettingDialogType.DIALOG_TYPE_UNSPECIFIED,
    val image: String = "",
    val title: String = "",
    val descriptions: List<String> = emptyList(),
    val leftButton: ActionButtonConfig = ActionButtonConfig(),
    val rightButton: ActionButtonConfig = ActionButtonConfig(),
) : Parcelable {
    val cancelButton: ActionButtonConfig get() = leftButton
    val confirmButton: ActionButtonConfig get() = rightButton
    val confirmAction: ActionButtonConfig get() = rightButton
}

/**
 * A dialog button: its label, the action id it reports and the id its click is tracked under.
 */
@Parcelize
data class ActionButtonConfig(
    val text: String = "",
    val action: String = "",
    val trackingId: String = "",
) : Parcelable {
    val value: String get() = action
}
