/*
 * Supplies CachePersonalizeScreenConfigurationDataSource instances to Dagger, building each one
 * from a DAO taken from an injected provider at the moment get() is called.
 */
package com.lanvora.headlines.v2.data.cache.datasource;

import com.lanvora.headlines.v2.data.cache.room.dao.PersonalizeScreenConfigurationDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CachePersonalizeScreenConfigurationDataSource_Factory implements Factory<CachePersonalizeScreenConfigurationDataSource> {
  /**
   * The provider is kept rather than resolved up front, so the DAO is fetched only when a data
   * source is requested.
   */
  private final Provider<PersonalizeScreenConfigurationDao> personalizeScreenConfigurationDaoProvider;

  public CachePersonalizeScreenConfigurationDataSource_Factory(
      Provider<PersonalizeScreenConfigurationDao> personalizeScreenConfigurationDaoProvider) {
    this.personalizeScreenConfigurationDaoProvider = personalizeScreenConfigurationDaoProvider;
  }

  @Override
  public final CachePersonalizeScreenConfigurationDataSource get() {
    // Each call builds a new data source; whether the DAO is shared depends on what the provider
    // returns.
    return new CachePersonalizeScreenConfigurationDataSource(personalizeScreenConfigurationDaoProvider.get());
  }
}
