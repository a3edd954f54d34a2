/*
 * Builds a ReceiverEventsTracker from one AnalyticsStrategy provider. Each get resolves the
 * strategy and wraps it in a new tracker.
 */
package com.lanvora.headlines.v2.receivers;

import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReceiverEventsTracker_Factory implements Factory<ReceiverEventsTracker> {
  // The field name refers to one analytics backend, but the declared type is the general
  // AnalyticsStrategy. The graph supplies whatever binding exists for that type.
  private final Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider;

  public ReceiverEventsTracker_Factory(
      Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider) {
    this.firebaseAnalyticsStrategyProvider = firebaseAnalyticsStrategyProvider;
  }

  @Override
  public ReceiverEventsTracker get() {
    return new ReceiverEventsTracker(firebaseAnalyticsStrategyProvider.get());
  }
}
