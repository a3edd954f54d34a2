/*
 * Declares the welcome dialog and its optional close button, checkbox and remind-me-later button
 * as Parcelable data classes. Each class adds read-only getters that return one of its constructor
 * fields under another name.
 */
package com.lanvora.headlines.v2.features.onboarding.model.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The welcome dialog, from the onboarding configuration or from a campaign; only a campaign's
 * dialog has [campaignContent] (its campaign id).
 */
@Parcelize
data class WelcomeDialogModel(
    val title: String,
    val body: String,
    val leftButtonLabel: String,
    val termsText: String,
    val featureIconUrl: String,
    val imageUrl: String,
    val iconUrl: String,
    val termsAndConditionLinks: Map<String, String>,
    val closeButtonModel: CloseButtonModel?,
    val checkBoxModel: CheckBoxModel?,
    val remindMeLaterButtonModel: RemindMeLaterButtonModel?,
    val campaignContent: String? = null,
) : Parcelable {
    /**
     * None of these getters stores anything: each returns a constructor field, so equals, copy and
     * parceling see only the constructor fields.
     */
    val image: String get() = imageUrl
    val logoUrl: String get() = featureIconUrl
    val description: String get() = body
    val dialogDescription: String get() = body
    val continueButtonText: String get() = leftButtonLabel
    val continueBnmText: String get() = leftButtonLabel
    val privacyText: String get() = termsText
    val privacyDescription: String get() = termsText
    /**
     * links, privacyLinks and dnssLinks all return the same termsAndConditionLinks map.
     */
    val links: Map<String, String> get() = termsAndConditionLinks
    val privacyLinks: Map<String, String> get() = termsAndConditionLinks
    val dnssLinks: Map<String, String> get() = termsAndConditionLinks
    val closeButton: CloseButtonModel? get() = closeButtonModel
    val checkBox: CheckBoxModel? get() = checkBoxModel
    /**
     * checkBox and optInCheckboxModel both return checkBoxModel, which is null when the dialog has
     * no checkbox.
     */
    val optInCheckboxModel: CheckBoxModel? get() = checkBoxModel
    val remindMeLater: RemindMeLaterButtonModel? get() = remindMeLaterButtonModel
}

/**
 * Must be Parcelable because the parceled WelcomeDialogModel holds it; delayLoadInSeconds is also
 * read as showAfterSeconds.
 */
@Parcelize
data class CloseButtonModel(val iconUrl: String, val delayLoadInSeconds: Int) : Parcelable {
    val showAfterSeconds: Int get() = delayLoadInSeconds
}

/**
 * Both text and description return label, and checked returns isChecked.
 */
@Parcelize
data class CheckBoxModel(val label: String, val isChecked: Boolean) : Parcelable {
    val text: String get() = label
    val description: String get() = label
    val checked: Boolean get() = isChecked
}

/**
 * Parcelable for the same reason as CloseButtonModel, since WelcomeDialogModel holds it.
 */
@Parcelize
data class RemindMeLaterButtonModel(val label: String) : Parcelable {
    val text: String get() = label
}
