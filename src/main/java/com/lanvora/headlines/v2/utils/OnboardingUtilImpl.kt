/*
 * Forwards the onboarding completion flow, the completion write and the completion check straight
 * to OnboardingRepository, with no caching or transformation. Storage, emission and threading
 * behavior are therefore all decided by the repository.
 */
package com.lanvora.headlines.v2.utils

import com.lanvora.headlines.v2.core.utils.model.OnboardingUtil
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository
import kotlinx.coroutines.flow.Flow

class OnboardingUtilImpl(
    private val onboardingRepository: OnboardingRepository
) : OnboardingUtil {
    override fun getOnboardingCompletedFlow(): Flow<Boolean> {
        return onboardingRepository.getOnboardingCompletedFlow()
    }

    override suspend fun completeOnboarding() {
        onboardingRepository.completeOnboarding()
    }

    override suspend fun isOnboardingCompleted(): Boolean {
        return onboardingRepository.isOnboardingCompleted()
    }
}
