package com.lanvora.headlines.v2.features.onboarding.model.models

import com.lanvora.headlines.v2.data.model.onboarding.WelcomeDialogVariantModel

/**
 * The configured dialogs and the destinations the flow still has to show, in order; the flow
 * starts at the first of them.
 */
data class OnboardingDialogModel(
    val welcomeDialogModel: WelcomeDialogModel?,
    val upgradeDialogModel: UpgradeDialogModel?,
    val ccpaDialogModel: CCPADialogModel?,
    val prominentDisclosureDialogModel: ProminentDisclosureDialogModel?,
    val onboardingDialogDestinations: MutableSet<OnboardingDialogDestination>,
    val isCaliforniaUser: Boolean,
    val isOnboardingDisabled: Boolean,
    val showOnLockscreen: Boolean,
    val displayFrequency: DisplayFrequencyModel?,
    val welcomeDialogVariant: WelcomeDialogVariantModel,
    val dismissAsOptIn: Boolean,
) {
    val destination: OnboardingDialogDestination
        get() = onboardingDialogDestinations.firstOrNull() ?: OnboardingDialogDestination.NOTHING
}
