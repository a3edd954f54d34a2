/*
 * Builds a new pixel repository on each get() call. It takes one instance from each of five
 * providers and passes them to the constructor in a fixed order: app info, device info, remote
 * config, URL event tracker, then the coroutine scope. The factory keeps no instance of its own.
 * Whether two repositories share a dependency therefore depends only on how the binding behind
 * each provider is scoped.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.mediaocean;

import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;
import com.lanvora.sharedlibs.urlevent.tracker.UrlEventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MediaOceanPixelRepository_Factory implements Factory<MediaOceanPixelRepository> {
  private final Provider<AppInfoUtil> appInfoUtilProvider;

  private final Provider<DeviceInfoUtil> deviceInfoUtilProvider;

  private final Provider<HeadlinesRemoteConfig> headlinesRemoteConfigProvider;

  private final Provider<UrlEventTracker> urlEventTrackerProvider;

  /**
   * This provider is resolved on every get(), like the other four. A new scope is used per
   * repository only if its binding creates one each time; otherwise every repository receives the
   * same scope object.
   */
  private final Provider<CoroutineScope> ioScopeProvider;

  public MediaOceanPixelRepository_Factory(Provider<AppInfoUtil> appInfoUtilProvider,
      Provider<DeviceInfoUtil> deviceInfoUtilProvider,
      Provider<HeadlinesRemoteConfig> headlinesRemoteConfigProvider,
      Provider<UrlEventTracker> urlEventTrackerProvider,
      Provider<CoroutineScope> ioScopeProvider) {
    this.appInfoUtilProvider = appInfoUtilProvider;
    this.deviceInfoUtilProvider = deviceInfoUtilProvider;
    this.headlinesRemoteConfigProvider = headlinesRemoteConfigProvider;
    this.urlEventTrackerProvider = urlEventTrackerProvider;
    this.ioScopeProvider = ioScopeProvider;
  }

  @Override
  public MediaOceanPixelRepository get() {
    return new MediaOceanPixelRepository(appInfoUtilProvider.get(), deviceInfoUtilProvider.get(), headlinesRemoteConfigProvider.get(), urlEventTrackerProvider.get(), ioScopeProvider.get());
  }
}
