/*
 * Builds a LauncherUtil from five dependencies: settings preferences, onboarding and onboarding
 * campaign repositories, remote config and device info. The constructor stores the providers, and
 * get() pulls one value from each and creates a new LauncherUtil on every call, with no caching
 * here.
 */
package com.lanvora.headlines.v2.utils;

import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil;
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingCampaignRepository;
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LauncherUtil_Factory implements Factory<LauncherUtil> {
  /**
   * Named for its role rather than its type: it supplies a CacheSettingsPreferencesDataSource,
   * passed first to LauncherUtil.
   */
  private Provider<CacheSettingsPreferencesDataSource> settingsPrefsProvider;

  private Provider<OnboardingRepository> onboardingRepositoryProvider;

  private Provider<OnboardingCampaignRepository> onboardingCampaignRepositoryProvider;

  /**
   * Supplies the HeadlinesRemoteConfig given to LauncherUtil as its fourth argument.
   */
  private Provider<HeadlinesRemoteConfig> remoteConfigProvider;

  private Provider<DeviceInfoUtil> deviceInfoUtilProvider;

  public LauncherUtil_Factory(Provider<CacheSettingsPreferencesDataSource> settingsPrefsProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<OnboardingCampaignRepository> onboardingCampaignRepositoryProvider,
      Provider<HeadlinesRemoteConfig> remoteConfigProvider,
      Provider<DeviceInfoUtil> deviceInfoUtilProvider) {
    this.settingsPrefsProvider = settingsPrefsProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.onboardingCampaignRepositoryProvider = onboardingCampaignRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.deviceInfoUtilProvider = deviceInfoUtilProvider;
  }

  /**
   * Values are fetched left to right in constructor order. Because the providers are read here and
   * not in the constructor, a dependency that fails only fails when a LauncherUtil is requested.
   */
  @Override
  public final LauncherUtil get() {
    return new LauncherUtil(settingsPrefsProvider.get(), onboardingRepositoryProvider.get(), onboardingCampaignRepositoryProvider.get(), remoteConfigProvider.get(), deviceInfoUtilProvider.get());
  }
}
