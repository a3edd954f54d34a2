/*
 * Binds OnboardingUtil to OnboardingUtilImpl. get resolves the OnboardingRepository provider and
 * wraps the result in a new OnboardingUtilImpl.
 */
package com.lanvora.headlines.v2.di.modules

import com.lanvora.headlines.v2.core.utils.model.OnboardingUtil
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository
import com.lanvora.headlines.v2.utils.OnboardingUtilImpl
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class UtilsModule_ProvideOnboardingUtilFactory(
  private val module: UtilsModule,
  private val onboardingRepositoryProvider: Provider<OnboardingRepository>,
) : Factory<OnboardingUtil> {
  override fun `get`(): OnboardingUtil {
    // The repository is obtained at each get call. Constructing this factory therefore never
    // forces the repository to be created.
    val onboardingRepository = onboardingRepositoryProvider.get()
    return OnboardingUtilImpl(onboardingRepository)
  }
}
