/*
 * Dagger factory producing a fresh NotificationEventsTracker on each get(), built on the
 * AnalyticsStrategy its provider yields.
 */
package com.lanvora.headlines.v2.analytics;

import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationEventsTracker_Factory implements Factory<NotificationEventsTracker> {
  private final Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider;

  public NotificationEventsTracker_Factory(Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider) {
    this.firebaseAnalyticsStrategyProvider = firebaseAnalyticsStrategyProvider;
  }

  @Override
  public final NotificationEventsTracker get() {
    // Fetching the strategy here rather than in the constructor lets this factory exist before any
    // AnalyticsStrategy has been created.
    return new NotificationEventsTracker(firebaseAnalyticsStrategyProvider.get());
  }
}
