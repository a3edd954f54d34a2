package com.lanvora.headlines.v2.features.onboarding.model

import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingConfigurationDataSource
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.WelcomeDialogVariantEntity
import javax.inject.Inject

/** The welcome dialog variant of the cached onboarding configuration, as named in screen names ("default" without one). */
class OnboardingVariant @Inject constructor(
    private val cacheOnboardingConfigurationDataSource: CacheOnboardingConfigurationDataSource,
) {
    suspend fun getVariant(): String =
        (cacheOnboardingConfigurationDataSource.getOnboardingConfiguration()?.welcomeDialogVariant
            ?: WelcomeDialogVariantEntity.DEFAULT).name.lowercase()
}
