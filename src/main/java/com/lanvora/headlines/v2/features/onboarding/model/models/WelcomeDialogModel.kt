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
) : Parcelable

@Parcelize
data class CloseButtonModel(val iconUrl: String, val delayLoadInSeconds: Int) : Parcelable

@Parcelize
data class CheckBoxModel(val label: String, val isChecked: Boolean) : Parcelable

@Parcelize
data class RemindMeLaterButtonModel(val label: String) : Parcelable
