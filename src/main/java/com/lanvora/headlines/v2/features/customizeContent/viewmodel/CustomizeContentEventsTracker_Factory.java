/*
 * Dagger factory that builds a CustomizeContentEventsTracker from two AnalyticsStrategy providers.
 * Both providers have the same type, so only their position tells them apart.
 */
package com.lanvora.headlines.v2.features.customizeContent.viewmodel;

import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomizeContentEventsTracker_Factory implements Factory<CustomizeContentEventsTracker> {
  private Provider<AnalyticsStrategy> backendAnalyticsStrategyProvider;

  private Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider;

  public CustomizeContentEventsTracker_Factory(Provider<AnalyticsStrategy> backendAnalyticsStrategyProvider, Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider) {
    this.backendAnalyticsStrategyProvider = backendAnalyticsStrategyProvider;
    this.firebaseAnalyticsStrategyProvider = firebaseAnalyticsStrategyProvider;
  }

  @Override
  public final CustomizeContentEventsTracker get() {
    // The backend provider must stay first and the Firebase provider second; a swap would still
    // compile because both share one type. Each get() call returns a new tracker.
    return new CustomizeContentEventsTracker(backendAnalyticsStrategyProvider.get(), firebaseAnalyticsStrategyProvider.get());
  }
}
