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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private Provider<MainConfigurationRepository> repositoryProvider;

  private Provider<LockScreenStateUtil> lockScreenStateUtilProvider;

  private Provider<NotificationEventsTracker> notificationEventsTrackerProvider;

  private Provider<LockscreenConfigurationRepository> lockscreenConfigRepositoryProvider;

  private Provider<ConfigPropertyLogger> configPropertyLoggerProvider;

  private Provider<LockScreenVariantModel> lockScreenVariantModelProvider;

  private Provider<WallpaperUtil> wallpaperUtilProvider;

  @Override
  public final Object get() {
    // Arguments are positional and must follow the MainViewModel constructor order. Each call asks
    // every provider again and returns a new view model, so nothing is shared between calls.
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
