package com.lanvora.headlines.v2.features.onboarding.model.models

/**
 * The dialogs of the onboarding flow, in the order the flow may show them; NOTHING ends it.
 * A floating screen is drawn over the dimmed overlay with the system bars hidden.
 */
enum class OnboardingDialogDestination(val isFloatingScreen: Boolean) {
    WELCOME(true),
    UPGRADE(true),
    CCPA(true),
    PROMINENT_DISCLOSURE(true),
    NOTHING(false),
}
