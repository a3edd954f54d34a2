/*
 * Creates a ModularRepository for Dagger from the cached lockscreen configuration source, the
 * Android version helper and the headlines remote config. The providers are kept as fields and are
 * resolved only when get() is called.
 */
package com.lanvora.headlines.v2.domain.model.repository.modular;

import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil;
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ModularRepository_Factory implements Factory<ModularRepository> {
  /**
   * The fields, the constructor and the call in get() all keep one order, and it matches
   * ModularRepository's parameter order.
   */
  private final Provider<CacheLockscreenConfigurationDataSource> cacheLockscreenConfigurationDataSourceProvider;

  private final Provider<AndroidVersionUtil> androidVersionUtilProvider;

  private final Provider<HeadlinesRemoteConfig> headlinesRemoteConfigProvider;

  public ModularRepository_Factory(
      Provider<CacheLockscreenConfigurationDataSource> cacheLockscreenConfigurationDataSourceProvider,
      Provider<AndroidVersionUtil> androidVersionUtilProvider,
      Provider<HeadlinesRemoteConfig> headlinesRemoteConfigProvider) {
    this.cacheLockscreenConfigurationDataSourceProvider = cacheLockscreenConfigurationDataSourceProvider;
    this.androidVersionUtilProvider = androidVersionUtilProvider;
    this.headlinesRemoteConfigProvider = headlinesRemoteConfigProvider;
  }

  @Override
  public ModularRepository get() {
    // Every call makes a fresh repository. Whether the three dependencies are shared between calls
    // depends on how each provider is bound.
    return new ModularRepository(cacheLockscreenConfigurationDataSourceProvider.get(), androidVersionUtilProvider.get(), headlinesRemoteConfigProvider.get());
  }
}
