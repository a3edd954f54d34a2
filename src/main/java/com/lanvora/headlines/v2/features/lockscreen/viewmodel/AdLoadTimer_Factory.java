/*
 * Builds AdLoadTimer instances for Dagger by storing a provider for the remote config and asking
 * it for a config on each get() call.
 */
package com.lanvora.headlines.v2.features.lockscreen.viewmodel;

import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdLoadTimer_Factory implements Factory<AdLoadTimer> {
  private final Provider<HeadlinesRemoteConfig> remoteConfigProvider;

  public AdLoadTimer_Factory(Provider<HeadlinesRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public AdLoadTimer get() {
    // The config is fetched here, not in the constructor, so each new timer gets whatever the
    // provider returns at the moment it is requested.
    return new AdLoadTimer(remoteConfigProvider.get());
  }
}
