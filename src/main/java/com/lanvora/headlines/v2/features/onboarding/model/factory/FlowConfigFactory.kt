package com.lanvora.headlines.v2.features.onboarding.model.factory

import com.lanvora.headlines.v2.features.onboarding.model.models.OnboardingDialogDestination
import com.lanvora.headlines.v2.features.onboarding.model.models.OnboardingDialogModel
import javax.inject.Inject

/**
 * Picks the dialogs the onboarding flow still has to show, in flow order: the welcome dialog until
 * onboarding is complete, the upgrade dialog once for a user who comes from the earlier app (the
 * configuration holds its upgrade info), the CCPA dialog once for a Californian user and the
 * prominent disclosure once. A dialog the configuration does not hold is never picked, and a
 * disabled onboarding picks none.
 */
class FlowConfigFactory @Inject constructor() {
    fun createDestinations(
        dialogModel: OnboardingDialogModel,
        isOnboardingComplete: Boolean,
        isUpgradeShown: Boolean,
        isCcpaShown: Boolean,
        isProminentDisclosureShown: Boolean,
    ): Set<OnboardingDialogDestination> = buildSet {
        if (dialogModel.isOnboardingDisabled) return@buildSet
        if (dialogModel.welcomeDialogModel != null && !isOnboardingComplete) add(OnboardingDialogDestination.WELCOME)
        if (dialogModel.upgradeDialogModel != null && !isUpgradeShown) {
            add(OnboardingDialogDestination.UPGRADE)
        }
        if (dialogModel.ccpaDialogModel != null && dialogModel.isCaliforniaUser && !isCcpaShown) {
            add(OnboardingDialogDestination.CCPA)
        }
        if (dialogModel.prominentDisclosureDialogModel != null && !isProminentDisclosureShown) {
            add(OnboardingDialogDestination.PROMINENT_DISCLOSURE)
        }
    }
}
