/*
 * Parcelable models for the upgrade, CCPA and prominent disclosure dialogs, plus a plain data
 * class for the welcome dialog's display frequency in minutes.
 */
package com.lanvora.headlines.v2.features.onboarding.model.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpgradeDialogModel(
    val iconUrl: String,
    val title: String,
    val body: String,
    val ctaButtonLabel: String,
) : Parcelable

@Parcelize
data class CCPADialogModel(
    val imageUrl: String,
    val title: String,
    val description: String,
    val termsText: String,
    val links: Map<String, String>,
    val continueButtonLabel: String,
) : Parcelable

@Parcelize
data class ProminentDisclosureDialogModel(
    val title: String,
    val body: String,
    val termsText: String,
    val imageUrl: String,
    val links: Map<String, String>,
    val continueButtonLabel: String,
) : Parcelable

/**
 * DisplayFrequencyModel is not Parcelable, unlike the dialog models above.
 */
data class DisplayFrequencyModel(val thresholdInMinutes: Int, val intervalInMinutes: Int)
