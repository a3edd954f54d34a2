/*
 * Builds a CustomizeScreenConfigRepository for Dagger from the cache session source plus the
 * cached and remote personalize screen configuration sources. The factory constructor only stores
 * the three providers. get() resolves them and hands them to the repository in the order its
 * constructor expects.
 */
package com.lanvora.headlines.v2.features.customizeContent.model.repository;

import com.lanvora.headlines.v2.data.cache.datasource.CachePersonalizeScreenConfigurationDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.data.network.datasource.personalize.RemotePersonalizeScreenConfigurationDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomizeScreenConfigRepository_Factory implements Factory<CustomizeScreenConfigRepository> {
  private final Provider<CacheSessionDataSource> cacheSessionDataSourceProvider;

  /**
   * The cached personalize screen configuration is the second provider here but the first argument
   * to the repository.
   */
  private final Provider<CachePersonalizeScreenConfigurationDataSource> cachePersonalizeScreenConfigurationProvider;

  private final Provider<RemotePersonalizeScreenConfigurationDataSource> remotePersonalizeScreenConfigurationDataSourceProvider;

  public CustomizeScreenConfigRepository_Factory(
      Provider<CacheSessionDataSource> cacheSessionDataSourceProvider,
      Provider<CachePersonalizeScreenConfigurationDataSource> cachePersonalizeScreenConfigurationProvider,
      Provider<RemotePersonalizeScreenConfigurationDataSource> remotePersonalizeScreenConfigurationDataSourceProvider) {
    this.cacheSessionDataSourceProvider = cacheSessionDataSourceProvider;
    this.cachePersonalizeScreenConfigurationProvider = cachePersonalizeScreenConfigurationProvider;
    this.remotePersonalizeScreenConfigurationDataSourceProvider = remotePersonalizeScreenConfigurationDataSourceProvider;
  }

  @Override
  public CustomizeScreenConfigRepository get() {
    // The argument order differs from the fields: cached config, remote config, then cache
    // session. Swapping two arguments of different types would not compile, but this mapping must
    // be kept if their types change.
    return new CustomizeScreenConfigRepository(cachePersonalizeScreenConfigurationProvider.get(), remotePersonalizeScreenConfigurationDataSourceProvider.get(), cacheSessionDataSourceProvider.get());
  }
}
