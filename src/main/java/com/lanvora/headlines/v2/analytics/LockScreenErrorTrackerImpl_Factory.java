/*
 * Dagger factory that builds a new LockScreenErrorTrackerImpl on each get(), wiring in the
 * AnalyticsStrategy its provider returns.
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
public final class LockScreenErrorTrackerImpl_Factory implements Factory<LockScreenErrorTrackerImpl> {
  /**
   * Typed as the general AnalyticsStrategy; which strategy actually arrives is up to the graph's
   * binding, not this class.
   */
  private final Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider;

  public LockScreenErrorTrackerImpl_Factory(Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider) {
    this.firebaseAnalyticsStrategyProvider = firebaseAnalyticsStrategyProvider;
  }

  @Override
  public final LockScreenErrorTrackerImpl get() {
    return new LockScreenErrorTrackerImpl(firebaseAnalyticsStrategyProvider.get());
  }
}
