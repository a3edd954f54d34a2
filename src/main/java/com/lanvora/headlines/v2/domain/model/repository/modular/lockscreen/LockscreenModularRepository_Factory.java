/*
 * Constructs a LockscreenModularRepository for Dagger from four providers: the cache session
 * source, the remote lockscreen modular feed source, the cached lockscreen modular item source and
 * the time utility. Creating the factory resolves nothing. get() pulls one value from each
 * provider and passes them straight to the repository's constructor.
 */
package com.lanvora.headlines.v2.domain.model.repository.modular.lockscreen;

import com.lanvora.headlines.v2.core.utils.TimeUtil;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.modular.CacheLockscreenModularItemDataSource;
import com.lanvora.headlines.v2.data.network.datasource.modular.lockscreen.RemoteLockscreenModularFeedDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LockscreenModularRepository_Factory implements Factory<LockscreenModularRepository> {
  /**
   * The provider fields are final and set once in the constructor, so a factory instance always
   * resolves from the same four providers.
   */
  private final Provider<CacheSessionDataSource> cacheSessionDataSourceProvider;

  private final Provider<RemoteLockscreenModularFeedDataSource> remoteLockscreenModularFeedDataSourceProvider;

  private final Provider<CacheLockscreenModularItemDataSource> cacheLockscreenModularItemDataSourceProvider;

  private final Provider<TimeUtil> timeUtilProvider;

  public LockscreenModularRepository_Factory(
      Provider<CacheSessionDataSource> cacheSessionDataSourceProvider,
      Provider<RemoteLockscreenModularFeedDataSource> remoteLockscreenModularFeedDataSourceProvider,
      Provider<CacheLockscreenModularItemDataSource> cacheLockscreenModularItemDataSourceProvider,
      Provider<TimeUtil> timeUtilProvider) {
    this.cacheSessionDataSourceProvider = cacheSessionDataSourceProvider;
    this.remoteLockscreenModularFeedDataSourceProvider = remoteLockscreenModularFeedDataSourceProvider;
    this.cacheLockscreenModularItemDataSourceProvider = cacheLockscreenModularItemDataSourceProvider;
    this.timeUtilProvider = timeUtilProvider;
  }

  @Override
  public LockscreenModularRepository get() {
    // The argument order matches the field order exactly. Each call returns a new repository, and
    // any exception thrown by a provider propagates out of get().
    return new LockscreenModularRepository(cacheSessionDataSourceProvider.get(), remoteLockscreenModularFeedDataSourceProvider.get(), cacheLockscreenModularItemDataSourceProvider.get(), timeUtilProvider.get());
  }
}
