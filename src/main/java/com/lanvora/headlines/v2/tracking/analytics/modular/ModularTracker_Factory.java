/*
 * Builds a ModularTracker on each get() call, passing it the analytics strategy taken from the
 * single stored provider.
 */
package com.lanvora.headlines.v2.tracking.analytics.modular;

import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ModularTracker_Factory implements Factory<ModularTracker> {
  private final Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider;

  public ModularTracker_Factory(Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider) {
    this.firebaseAnalyticsStrategyProvider = firebaseAnalyticsStrategyProvider;
  }

  /**
   * Nothing is cached here: every call makes a new tracker and asks the provider again, so a
   * single shared instance can only come from scoping applied outside this class.
   */
  @Override
  public final ModularTracker get() {
    return new ModularTracker(firebaseAnalyticsStrategyProvider.get());
  }
}
