/*
 * Onboarding-state contract: a suspending check, an observable Flow of the flag, and a suspending
 * call that marks completion.
 */
package com.lanvora.headlines.v2.core.utils.model

import kotlinx.coroutines.flow.Flow

interface OnboardingUtil {
    suspend fun isOnboardingCompleted(): Boolean
    fun getOnboardingCompletedFlow(): Flow<Boolean>
    suspend fun completeOnboarding()
}
