/*
 * A Dagger factory that creates a CacheTopicsDataSource around a TopicsDao taken from its
 * provider.
 */
package com.lanvora.headlines.v2.data.cache.datasource;

import com.lanvora.headlines.v2.data.cache.room.dao.TopicsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CacheTopicsDataSource_Factory implements Factory<CacheTopicsDataSource> {
  private final Provider<TopicsDao> topicsDaoProvider;

  public CacheTopicsDataSource_Factory(Provider<TopicsDao> topicsDaoProvider) {
    this.topicsDaoProvider = topicsDaoProvider;
  }

  @Override
  public final CacheTopicsDataSource get() {
    // The DAO is requested from the provider on every call, and each call returns a fresh data
    // source.
    return new CacheTopicsDataSource(topicsDaoProvider.get());
  }
}
