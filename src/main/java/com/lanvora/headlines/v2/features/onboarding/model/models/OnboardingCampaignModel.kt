/*
 * Holds a cached campaign's ids, analytics metadata, welcome dialog, name and locale; every field
 * defaults to null for the empty model.
 */
package com.lanvora.headlines.v2.features.onboarding.model.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A running onboarding campaign; without one every field is null.
 */
@Parcelize
data class OnboardingCampaignModel(
    val campaignId: String? = null,
    val runId: String? = null,
    val analyticsMetadata: String? = null,
    val welcomeDialogModel: WelcomeDialogModel? = null,
    val campaignName: String? = null,
    val locale: String? = null,
) : Parcelable {
    /**
     * Returns welcomeDialogModel unchanged and stores nothing of its own.
     */
    val welcomeDialog: WelcomeDialogModel? get() = welcomeDialogModel
}
