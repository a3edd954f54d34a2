/*
 * Dagger factory that constructs a MainViewModel from seven dependencies, asking each provider for
 * its value only when get() is called. Every get() returns a new view model; keeping one instance
 * per screen is outside this class.
 */
package com.lanvora.headlines.v2.activities;

import com.lanvora.headlines.v2.analytics.NotificationEventsTracker;
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil;
import com.lanvora.headlines.v2.core.utils.WallpaperUtil;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository;
import com.lanvora.headlines.v2.model.repository.MainConfigurationRepository;
import com.lanvora.headlines.v2.model.variants.LockScreenVariantModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty ScopeMetadata: the factory declares no scope and so caches nothing itself.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * These provider fields are not final; within this class only the constructor assigns them.
   */
  private Provider<MainConfigurationRepository> repositoryProvider;

  private Provider<LockScreenStateUtil> lockScreenStateUtilProvider;

  private Provider<NotificationEventsTracker> notificationEventsTrackerProvider;

  private Provider<LockscreenConfigurationRepository> lockscreenConfigRepositoryProvider;

  /**
   * ConfigPropertyLogger has its own factory in this package, which needs a
   * FirebaseUserPropertiesLogger.
   */
  private Provider<ConfigPropertyLogger> configPropertyLoggerProvider;

  private Provider<LockScreenVariantModel> lockScreenVariantModelProvider;

  private Provider<WallpaperUtil> wallpaperUtilProvider;

  /**
   * The order must match the MainViewModel arguments in get(); all seven types differ, so a swap
   * fails to compile.
   */
  public MainViewModel_Factory(Provider<MainConfigurationRepository> repositoryProvider,
      Provider<LockScreenStateUtil> lockScreenStateUtilProvider,
      Provider<NotificationEventsTracker> notificationEventsTrackerProvider,
      Provider<LockscreenConfigurationRepository> lockscreenConfigRepositoryProvider,
      Provider<ConfigPropertyLogger> configPropertyLoggerProvider,
      Provider<LockScreenVariantModel> lockScreenVariantModelProvider,
      Provider<WallpaperUtil> wallpaperUtilProvider) {
    this.repositoryProvider = repositoryProvider;
    this.lockScreenStateUtilProvider = lockScreenStateUtilProvider;
    this.notificationEventsTrackerProvider = notificationEventsTrackerProvider;
    this.lockscreenConfigRepositoryProvider = lockscreenConfigRepositoryProvider;
    this.configPropertyLoggerProvider = configPropertyLoggerProvider;
    this.lockScreenVariantModelProvider = lockScreenVariantModelProvider;
    this.wallpaperUtilProvider = wallpaperUtilProvider;
  }

  @Override
  public final MainViewModel get() {
    // Providers are called left to right; if one throws, no view model is created and the
    // providers after it are not called.
    return new MainViewModel(
        repositoryProvider.get(),
        lockScreenStateUtilProvider.get(),
        notificationEventsTrackerProvider.get(),
        lockscreenConfigRepositoryProvider.get(),
        configPropertyLoggerProvider.get(),
        lockScreenVariantModelProvider.get(),
        wallpaperUtilProvider.get());
  }
}
