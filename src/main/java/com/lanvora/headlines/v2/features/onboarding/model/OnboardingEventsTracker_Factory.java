/*
 * Supplies OnboardingEventsTracker objects to Dagger. The constructor only stores five providers
 * and resolves none of them. When get() runs, each provider is asked for one value, and the five
 * values go straight into a new tracker.
 */
package com.lanvora.headlines.v2.features.onboarding.model;

import com.lanvora.headlines.v2.core.cmp.CMPEventsTracker;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingEventsTracker_Factory implements Factory<OnboardingEventsTracker> {
  private final Provider<OnboardingVariant> onboardingVariantProvider;

  /**
   * Two providers share the type AnalyticsStrategy, so the compiler cannot tell them apart. Only
   * their position in the constructor and in get() keeps the Firebase and backend strategies from
   * being swapped.
   */
  private final Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider;

  private final Provider<AnalyticsStrategy> backendAnalyticsStrategyProvider;

  private final Provider<CMPEventsTracker> cmpEventsTrackerProvider;

  private final Provider<HeadlinesRemoteConfig> remoteConfigProvider;

  public OnboardingEventsTracker_Factory(Provider<OnboardingVariant> onboardingVariantProvider,
      Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider,
      Provider<AnalyticsStrategy> backendAnalyticsStrategyProvider,
      Provider<CMPEventsTracker> cmpEventsTrackerProvider,
      Provider<HeadlinesRemoteConfig> remoteConfigProvider) {
    this.onboardingVariantProvider = onboardingVariantProvider;
    this.firebaseAnalyticsStrategyProvider = firebaseAnalyticsStrategyProvider;
    this.backendAnalyticsStrategyProvider = backendAnalyticsStrategyProvider;
    this.cmpEventsTrackerProvider = cmpEventsTrackerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public OnboardingEventsTracker get() {
    // Arguments are passed in the same order in which the constructor received the providers, and
    // each call builds a new tracker.
    return new OnboardingEventsTracker(onboardingVariantProvider.get(), firebaseAnalyticsStrategyProvider.get(), backendAnalyticsStrategyProvider.get(), cmpEventsTrackerProvider.get(), remoteConfigProvider.get());
  }
}
