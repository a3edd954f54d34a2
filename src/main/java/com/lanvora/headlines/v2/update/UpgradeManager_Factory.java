/*
 * Creates an UpgradeManager from four dependencies, each pulled from its own Dagger provider at
 * the moment get() is called. The providers are set once in the constructor and never changed, and
 * no instance is cached, so each call yields a new manager.
 */
package com.lanvora.headlines.v2.update;

import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil;
import com.lanvora.headlines.v2.data.cache.datasource.CacheLegacyDataSource;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource;
import com.lanvora.headlines.v2.model.repository.UpgradeInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpgradeManager_Factory implements Factory<UpgradeManager> {
  private Provider<UpgradeInfoRepository> upgradeInfoRepositoryProvider;

  /**
   * The field is named for its role rather than its type: this provider yields a
   * CacheLegacyDataSource, which is passed as the second constructor argument.
   */
  private Provider<CacheLegacyDataSource> legacyPreferencesProvider;

  private Provider<CacheSettingsPreferencesDataSource> settingsPreferencesProvider;

  private Provider<ChangeAppEnablementUtil> changeAppEnablementUtilProvider;

  public UpgradeManager_Factory(Provider<UpgradeInfoRepository> upgradeInfoRepositoryProvider,
      Provider<CacheLegacyDataSource> legacyPreferencesProvider,
      Provider<CacheSettingsPreferencesDataSource> settingsPreferencesProvider,
      Provider<ChangeAppEnablementUtil> changeAppEnablementUtilProvider) {
    this.upgradeInfoRepositoryProvider = upgradeInfoRepositoryProvider;
    this.legacyPreferencesProvider = legacyPreferencesProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.changeAppEnablementUtilProvider = changeAppEnablementUtilProvider;
  }

  /**
   * Providers are read in argument order: repository, legacy source, settings source, enablement
   * util. If one throws, the later ones are not called and no manager is built.
   */
  @Override
  public final UpgradeManager get() {
    return new UpgradeManager(upgradeInfoRepositoryProvider.get(), legacyPreferencesProvider.get(), settingsPreferencesProvider.get(), changeAppEnablementUtilProvider.get());
  }
}
