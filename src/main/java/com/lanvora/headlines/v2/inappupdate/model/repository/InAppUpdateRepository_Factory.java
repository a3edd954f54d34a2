/*
 * Dagger factory for InAppUpdateRepository. It stores four providers: two cache data sources, a
 * remote config and a Play AppUpdateManager. Each get() resolves them in field order and
 * constructs a new repository from the results.
 */
package com.lanvora.headlines.v2.inappupdate.model.repository;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.lanvora.headlines.v2.data.cache.datasource.CacheInAppUpdateDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InAppUpdateRepository_Factory implements Factory<InAppUpdateRepository> {
  private Provider<CacheInAppUpdateDataSource> cacheInAppUpdateDataSourceProvider;

  private Provider<CacheSettingsPreferencesDataSource> cacheSettingsPreferenceProvider;

  /**
   * Supplies the HeadlinesRemoteConfig passed third to the repository; the field's type, not its
   * name, determines what it delivers.
   */
  private Provider<HeadlinesRemoteConfig> headlinesRepositoryProvider;

  private Provider<AppUpdateManager> appUpdateManagerProvider;

  /**
   * Only assigns fields. No provider is called or null-checked here, so a null provider fails
   * later in get().
   */
  public InAppUpdateRepository_Factory(
      Provider<CacheInAppUpdateDataSource> cacheInAppUpdateDataSourceProvider,
      Provider<CacheSettingsPreferencesDataSource> cacheSettingsPreferenceProvider,
      Provider<HeadlinesRemoteConfig> headlinesRepositoryProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider) {
    this.cacheInAppUpdateDataSourceProvider = cacheInAppUpdateDataSourceProvider;
    this.cacheSettingsPreferenceProvider = cacheSettingsPreferenceProvider;
    this.headlinesRepositoryProvider = headlinesRepositoryProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
  }

  @Override
  public final InAppUpdateRepository get() {
    // A new repository is built on every call. Whether the four dependencies are shared across
    // calls depends on how each provider is scoped.
    return new InAppUpdateRepository(cacheInAppUpdateDataSourceProvider.get(), cacheSettingsPreferenceProvider.get(), headlinesRepositoryProvider.get(), appUpdateManagerProvider.get());
  }
}
