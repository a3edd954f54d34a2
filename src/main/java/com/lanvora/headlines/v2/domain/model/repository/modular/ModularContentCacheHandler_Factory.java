/*
 * Builds a ModularContentCacheHandler for Dagger from four providers: the lockscreen and
 * discovery-feed modular repositories, the cache session data source and the time utility. The
 * constructor only stores the providers, and nothing is resolved until get() runs.
 */
package com.lanvora.headlines.v2.domain.model.repository.modular;

import com.lanvora.headlines.v2.core.utils.TimeUtil;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.domain.model.repository.modular.lockscreen.LockscreenModularRepository;
import com.lanvora.headlines.v2.domain.model.repository.modular.plusone.DiscoveryFeedModularRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ModularContentCacheHandler_Factory implements Factory<ModularContentCacheHandler> {
  /**
   * The providers are stored rather than their values, so each dependency is looked up only when
   * get() is called.
   */
  private final Provider<LockscreenModularRepository> modularLockscreenRepositoryProvider;

  private final Provider<DiscoveryFeedModularRepository> modularFeedRepositoryProvider;

  private final Provider<CacheSessionDataSource> cacheSessionDataSourceProvider;

  private final Provider<TimeUtil> timeUtilProvider;

  public ModularContentCacheHandler_Factory(
      Provider<LockscreenModularRepository> modularLockscreenRepositoryProvider,
      Provider<DiscoveryFeedModularRepository> modularFeedRepositoryProvider,
      Provider<CacheSessionDataSource> cacheSessionDataSourceProvider,
      Provider<TimeUtil> timeUtilProvider) {
    this.modularLockscreenRepositoryProvider = modularLockscreenRepositoryProvider;
    this.modularFeedRepositoryProvider = modularFeedRepositoryProvider;
    this.cacheSessionDataSourceProvider = cacheSessionDataSourceProvider;
    this.timeUtilProvider = timeUtilProvider;
  }

  @Override
  public ModularContentCacheHandler get() {
    // Each call resolves all four providers again and builds a new handler. The arguments follow
    // the field order, so any change to the handler's constructor signature must be mirrored here.
    return new ModularContentCacheHandler(modularLockscreenRepositoryProvider.get(), modularFeedRepositoryProvider.get(), cacheSessionDataSourceProvider.get(), timeUtilProvider.get());
  }
}
