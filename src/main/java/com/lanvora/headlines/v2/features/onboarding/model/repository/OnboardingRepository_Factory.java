/*
 * Supplies OnboardingRepository objects to Dagger from six providers: three cache data sources, a
 * flow config factory, a time utility and a remote configuration data source. The constructor
 * stores the providers. get() then resolves all six in turn and hands the results to a new
 * repository, so no data source is obtained until a repository is requested.
 */
package com.lanvora.headlines.v2.features.onboarding.model.repository;

import com.lanvora.headlines.v2.core.utils.TimeUtil;
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingConfigurationDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.data.network.datasource.onboarding.RemoteOnboardingConfigurationDataSource;
import com.lanvora.headlines.v2.features.onboarding.model.factory.FlowConfigFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingRepository_Factory implements Factory<OnboardingRepository> {
  /**
   * Every provider field is final and is assigned once in the constructor; get() reads the fields
   * but never replaces them.
   */
  private final Provider<CacheSessionDataSource> cacheSessionDataSourceProvider;

  private final Provider<CacheOnboardingPreferencesDataSource> cacheOnboardingPreferencesDataSourceProvider;

  private final Provider<CacheOnboardingConfigurationDataSource> cacheOnboardingConfigurationDataSourceProvider;

  private final Provider<FlowConfigFactory> flowConfigFactoryProvider;

  private final Provider<TimeUtil> timeUtilProvider;

  private final Provider<RemoteOnboardingConfigurationDataSource> remoteOnboardingConfigurationDataSourceProvider;

  /**
   * Parameter order here must match the order in which Dagger passes the providers. All six types
   * differ, so passing them in the wrong order would not compile.
   */
  public OnboardingRepository_Factory(
      Provider<CacheSessionDataSource> cacheSessionDataSourceProvider,
      Provider<CacheOnboardingPreferencesDataSource> cacheOnboardingPreferencesDataSourceProvider,
      Provider<CacheOnboardingConfigurationDataSource> cacheOnboardingConfigurationDataSourceProvider,
      Provider<FlowConfigFactory> flowConfigFactoryProvider, Provider<TimeUtil> timeUtilProvider,
      Provider<RemoteOnboardingConfigurationDataSource> remoteOnboardingConfigurationDataSourceProvider) {
    this.cacheSessionDataSourceProvider = cacheSessionDataSourceProvider;
    this.cacheOnboardingPreferencesDataSourceProvider = cacheOnboardingPreferencesDataSourceProvider;
    this.cacheOnboardingConfigurationDataSourceProvider = cacheOnboardingConfigurationDataSourceProvider;
    this.flowConfigFactoryProvider = flowConfigFactoryProvider;
    this.timeUtilProvider = timeUtilProvider;
    this.remoteOnboardingConfigurationDataSourceProvider = remoteOnboardingConfigurationDataSourceProvider;
  }

  @Override
  public OnboardingRepository get() {
    // The providers are called left to right, in the order the repository constructor expects, and
    // a new repository is returned on each call.
    return new OnboardingRepository(cacheSessionDataSourceProvider.get(), cacheOnboardingPreferencesDataSourceProvider.get(), cacheOnboardingConfigurationDataSourceProvider.get(), flowConfigFactoryProvider.get(), timeUtilProvider.get(), remoteOnboardingConfigurationDataSourceProvider.get());
  }
}
