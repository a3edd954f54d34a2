/*
 * Builds a SettingsRepository for Dagger by holding one provider per constructor dependency and
 * asking each provider for a value whenever get() runs. The constructor only stores the eleven
 * providers, so no dependency is resolved until get() is called. get() then pulls one value from
 * every provider in a fixed order and passes them by position to the SettingsRepository
 * constructor. The provider order and the constructor's parameter order must therefore stay
 * aligned.
 */
package com.lanvora.headlines.v2.features.settings.model.repository;

import com.lanvora.headlines.v2.core.cmp.CMPCore;
import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil;
import com.lanvora.headlines.v2.core.utils.PermissionUtil;
import com.lanvora.headlines.v2.data.cache.StringResolver;
import com.lanvora.headlines.v2.data.cache.datasource.CacheLockscreenConfigurationDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsConfigurationDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource;
import com.lanvora.headlines.v2.data.network.datasource.settings.RemoteSettingsDataSource;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Nothing in this class keeps a built repository. Each get() call creates a new
 * SettingsRepository, and any sharing has to come from how the factory itself is held and used.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  // Each provider field pairs with exactly one SettingsRepository constructor parameter. The
  // fields are set once in the constructor and afterwards only read in get().
  private Provider<CacheSettingsConfigurationDataSource> cacheSettingsConfigurationDataSourceProvider;

  private Provider<CacheSettingsPreferencesDataSource> settingsPreferencesProvider;

  private Provider<RemoteSettingsDataSource> remoteSettingsDataSourceProvider;

  private Provider<AppInfoUtil> appInfoUtilProvider;

  private Provider<StringResolver> stringResolverProvider;

  private Provider<CacheSessionDataSource> cacheSessionDataSourceProvider;

  private Provider<CacheLockscreenConfigurationDataSource> cacheLockscreenConfigurationDataSourceProvider;

  private Provider<DeviceInfoUtil> deviceInfoUtilProvider;

  private Provider<PermissionUtil> permissionUtilProvider;

  private Provider<CMPCore> cmpCoreProvider;

  private Provider<HeadlinesRemoteConfig> headlinesRemoteConfigProvider;

  // Stores the providers without calling them, so creating the factory creates no dependency. A
  // null provider only shows up later, as a NullPointerException in get().
  public SettingsRepository_Factory(
      Provider<CacheSettingsConfigurationDataSource> cacheSettingsConfigurationDataSourceProvider,
      Provider<CacheSettingsPreferencesDataSource> settingsPreferencesProvider,
      Provider<RemoteSettingsDataSource> remoteSettingsDataSourceProvider,
      Provider<AppInfoUtil> appInfoUtilProvider, Provider<StringResolver> stringResolverProvider,
      Provider<CacheSessionDataSource> cacheSessionDataSourceProvider,
      Provider<CacheLockscreenConfigurationDataSource> cacheLockscreenConfigurationDataSourceProvider,
      Provider<DeviceInfoUtil> deviceInfoUtilProvider,
      Provider<PermissionUtil> permissionUtilProvider, Provider<CMPCore> cmpCoreProvider,
      Provider<HeadlinesRemoteConfig> headlinesRemoteConfigProvider) {
    this.cacheSettingsConfigurationDataSourceProvider = cacheSettingsConfigurationDataSourceProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.remoteSettingsDataSourceProvider = remoteSettingsDataSourceProvider;
    this.appInfoUtilProvider = appInfoUtilProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.cacheSessionDataSourceProvider = cacheSessionDataSourceProvider;
    this.cacheLockscreenConfigurationDataSourceProvider = cacheLockscreenConfigurationDataSourceProvider;
    this.deviceInfoUtilProvider = deviceInfoUtilProvider;
    this.permissionUtilProvider = permissionUtilProvider;
    this.cmpCoreProvider = cmpCoreProvider;
    this.headlinesRemoteConfigProvider = headlinesRemoteConfigProvider;
  }

  @Override
  public SettingsRepository get() {
    // Calls get() on each of the eleven providers once per call, from left to right. Whether those
    // values are fresh or shared depends on each provider. Adding or reordering a
    // SettingsRepository constructor parameter needs the same change here, in the fields and in
    // the constructor.
    return new SettingsRepository(cacheSettingsConfigurationDataSourceProvider.get(), settingsPreferencesProvider.get(), remoteSettingsDataSourceProvider.get(), appInfoUtilProvider.get(), stringResolverProvider.get(), cacheSessionDataSourceProvider.get(), cacheLockscreenConfigurationDataSourceProvider.get(), deviceInfoUtilProvider.get(), permissionUtilProvider.get(), cmpCoreProvider.get(), headlinesRemoteConfigProvider.get());
  }
}
