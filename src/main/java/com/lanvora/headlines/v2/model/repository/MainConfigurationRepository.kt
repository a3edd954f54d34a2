package com.lanvora.headlines.v2.model.repository

import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository
import kotlinx.coroutines.flow.Flow

/** What the main activity reads of the app's configuration: whether onboarding is complete. */
class MainConfigurationRepository(private val onboardingRepository: OnboardingRepository) {
    fun observeOnBoardingComplete(): Flow<Boolean> = onboardingRepository.getOnboardingCompletedFlow()
}
