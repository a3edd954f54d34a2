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
public final class LockScreenErrorTrackerImpl_Factory implements Factory<LockScreenErrorTrackerImpl> {
  private Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider;

  @Override
  public final Object get() {
    // Only the Firebase analytics strategy is passed in. Each call builds a new tracker from what
    // the provider returns.
    return new LockScreenErrorTrackerImpl(firebaseAnalyticsStrategyProvider.get());
  }
}
