/*
 * Produces ProviderAddOnTrackerUtil instances for Dagger from a time utility and the headlines
 * remote config, with T fixed by whoever injects the factory.
 */
package com.lanvora.headlines.v2.domain.model.utils;

import com.lanvora.headlines.v2.core.utils.TimeUtil;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProviderAddOnTrackerUtil_Factory<T extends ProviderAddOnTracker> implements Factory<ProviderAddOnTrackerUtil<T>> {
  private final Provider<TimeUtil> timeUtilProvider;

  private final Provider<HeadlinesRemoteConfig> remoteConfigProvider;

  public ProviderAddOnTrackerUtil_Factory(Provider<TimeUtil> timeUtilProvider,
      Provider<HeadlinesRemoteConfig> remoteConfigProvider) {
    this.timeUtilProvider = timeUtilProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ProviderAddOnTrackerUtil<T> get() {
    // The target constructor takes the remote config first and the time utility second, the
    // reverse of this factory's field order. T plays no part in construction.
    return new ProviderAddOnTrackerUtil<>(remoteConfigProvider.get(), timeUtilProvider.get());
  }
}
