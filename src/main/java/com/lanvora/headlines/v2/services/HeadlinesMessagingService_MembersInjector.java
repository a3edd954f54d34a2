/*
 * Fills the four dependency fields of an already created HeadlinesMessagingService, taking one
 * value from each stored Dagger provider. The constructor only keeps the providers, and nothing is
 * fetched until injectMembers runs. Each call fetches again, so whether instances are shared
 * depends on the providers' own scoping.
 */
package com.lanvora.headlines.v2.services;

import com.lanvora.headlines.v2.core.utils.FirebaseUtil;
import com.lanvora.headlines.v2.features.onboarding.model.OnboardNotificationHandler;
import com.lanvora.headlines.v2.model.repository.FCMTokenExchangeRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineScope;

@QualifierMetadata
@DaggerGenerated
public final class HeadlinesMessagingService_MembersInjector implements MembersInjector<HeadlinesMessagingService> {
  private Provider<FirebaseUtil> firebaseUtilProvider;

  private Provider<FCMTokenExchangeRepository> fcmTokenExchangeRepositoryProvider;

  private Provider<OnboardNotificationHandler> onboardNotificationHandlerProvider;

  private Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Providers are stored as given with no null check, so a null provider only shows up as a
   * NullPointerException when injectMembers calls it.
   */
  public HeadlinesMessagingService_MembersInjector(Provider<FirebaseUtil> firebaseUtilProvider,
      Provider<FCMTokenExchangeRepository> fcmTokenExchangeRepositoryProvider,
      Provider<OnboardNotificationHandler> onboardNotificationHandlerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.firebaseUtilProvider = firebaseUtilProvider;
    this.fcmTokenExchangeRepositoryProvider = fcmTokenExchangeRepositoryProvider;
    this.onboardNotificationHandlerProvider = onboardNotificationHandlerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public void injectMembers(HeadlinesMessagingService instance) {
    // Each field must be visible to this class for the direct assignment, so none can be private
    // on the service.
    instance.firebaseUtil = firebaseUtilProvider.get();
    instance.fcmTokenExchangeRepository = fcmTokenExchangeRepositoryProvider.get();
    instance.onboardNotificationHandler = onboardNotificationHandlerProvider.get();
    instance.coroutineScope = coroutineScopeProvider.get();
  }
}
