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
}
