/*
 * Supplies a GetTopicsRepository to Dagger using the remote get-topics source, the cache session
 * source and the cached topics source. The providers are stored once and resolved again on every
 * get().
 */
package com.lanvora.headlines.v2.features.customizeContent.model.repository;

import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheTopicsDataSource;
import com.lanvora.headlines.v2.data.network.datasource.topics.RemoteGetTopicsDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTopicsRepository_Factory implements Factory<GetTopicsRepository> {
  /**
   * The remote source is first in this factory's constructor but second in the repository's
   * constructor.
   */
  private final Provider<RemoteGetTopicsDataSource> remoteGetTopicsDataSourceProvider;

  private final Provider<CacheSessionDataSource> cacheSessionDataSourceProvider;

  private final Provider<CacheTopicsDataSource> cacheTopicsDataSourceProvider;

  public GetTopicsRepository_Factory(
      Provider<RemoteGetTopicsDataSource> remoteGetTopicsDataSourceProvider,
      Provider<CacheSessionDataSource> cacheSessionDataSourceProvider,
      Provider<CacheTopicsDataSource> cacheTopicsDataSourceProvider) {
    this.remoteGetTopicsDataSourceProvider = remoteGetTopicsDataSourceProvider;
    this.cacheSessionDataSourceProvider = cacheSessionDataSourceProvider;
    this.cacheTopicsDataSourceProvider = cacheTopicsDataSourceProvider;
  }

  @Override
  public GetTopicsRepository get() {
    // The arguments are reordered to cache session, remote topics, then cached topics. Each call
    // builds a new repository and resolves all three providers again.
    return new GetTopicsRepository(cacheSessionDataSourceProvider.get(), remoteGetTopicsDataSourceProvider.get(), cacheTopicsDataSourceProvider.get());
  }
}
