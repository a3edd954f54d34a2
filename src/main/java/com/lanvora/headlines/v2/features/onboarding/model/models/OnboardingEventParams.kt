/*
 * Holds the fields each onboarding event carries, and pairs a welcome dialog with the last attempt
 * time.
 */
package com.lanvora.headlines.v2.features.onboarding.model.models

/**
 * The campaign and iteration fields every onboarding event carries.
 */
data class OnboardingEventParams(
    val iteration: Int,
    val hasCampaign: Boolean,
    val campaign: String,
    val campaignId: String,
    val locale: String?,
    val welcome: WelcomeDialogModel?,
    val initialOnboardingCampaignTime: Long?,
    val runId: String = "",
    val analyticsMetadata: String? = null,
) {
    /**
     * Always equals hasCampaign, so any event with a campaign counts as a retarget.
     */
    val isRetarget: Boolean get() = hasCampaign
}

/**
 * initialOnboardingLastAttemptTime is nullable, for the case where no attempt has been recorded.
 */
data class InitialOnboardingModel(
    val welcomeDialog: WelcomeDialogModel?,
    val initialOnboardingLastAttemptTime: Long?,
)
