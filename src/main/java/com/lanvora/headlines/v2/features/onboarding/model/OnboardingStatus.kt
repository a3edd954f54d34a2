package com.lanvora.headlines.v2.features.onboarding.model

/** Where the onboarding dialog flow stands while the lock screen is shown. */
enum class OnboardingStatus { UNKNOWN, IN_PROGRESS, COMPLETED }
