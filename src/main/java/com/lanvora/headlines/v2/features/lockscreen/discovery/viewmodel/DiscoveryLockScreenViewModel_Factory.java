/*
 * Dagger factory for DiscoveryLockScreenViewModel. The constructor stores twenty-five Provider
 * objects in fields that are set once and only read afterwards. Each call to get asks every
 * provider for a value and passes the results to the view model's constructor. Nothing is cached
 * here, so each get builds a new view model. Whether the dependencies it receives are shared
 * instances is decided by the bindings behind each provider, not by this class.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel;

import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil;
import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil;
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil;
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil;
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil;
import com.lanvora.headlines.v2.core.utils.WallpaperUtil;
import com.lanvora.headlines.v2.core.utils.model.OnboardingUtil;
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor;
import com.lanvora.headlines.v2.domain.model.models.modular.BackendContentItemModel;
import com.lanvora.headlines.v2.domain.model.repository.modular.ModularRepository;
import com.lanvora.headlines.v2.domain.model.repository.modular.lockscreen.LockscreenModularRepository;
import com.lanvora.headlines.v2.domain.model.utils.ProviderAddOnTrackerUtil;
import com.lanvora.headlines.v2.features.lockscreen.discovery.ads.LockscreenFailedBackgroundAdItemsCollector;
import com.lanvora.headlines.v2.features.lockscreen.discovery.ads.LockscreenFailedForegroundAdItemsCollector;
import com.lanvora.headlines.v2.features.lockscreen.discovery.ads.LockscreenFeedAdsForegroundLoader;
import com.lanvora.headlines.v2.features.lockscreen.discovery.ads.LockscreenForegroundFeedAdConfigHolder;
import com.lanvora.headlines.v2.features.lockscreen.discovery.model.repository.WallpaperRepository;
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository;
import com.lanvora.headlines.v2.features.lockscreen.trackers.LockScreenEventsTracker;
import com.lanvora.headlines.v2.tracking.analytics.AIChatEventTracker;
import com.lanvora.lib.ads.AdComponentProvider;
import com.lanvora.lib.ads.attribution.AttributionHandler;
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
public final class DiscoveryLockScreenViewModel_Factory implements Factory<DiscoveryLockScreenViewModel> {
  /**
   * The first of two LockScreenEventsTracker providers; the other is
   * lockScreenEventsTrackerProvider. get passes this one at position one and that one at position
   * eight, so their roles depend only on position.
   */
  private Provider<LockScreenEventsTracker> eventsTrackerProvider;

  private Provider<AppIntentHandlerUtil> intentHandlerUtilProvider;

  private Provider<LockscreenConfigurationRepository> lockscreenConfigRepositoryProvider;

  private Provider<LockscreenModularRepository> lockscreenModularRepositoryProvider;

  private Provider<OnboardingUtil> onboardingUtilProvider;

  private Provider<LockScreenStateUtil> lockScreenStateUtilProvider;

  private Provider<DeviceInfoUtil> deviceInfoUtilProvider;

  /**
   * Same type as eventsTrackerProvider. It is told apart only by its place in the constructor and
   * in get.
   */
  private Provider<LockScreenEventsTracker> lockScreenEventsTrackerProvider;

  /**
   * DiscoveryLockscreenEventsTracker_Factory builds this tracker with its own
   * ProviderAddOnTrackerUtil provider. So a util of that type can reach the view model both
   * directly, at position twenty-four, and inside this tracker.
   */
  private Provider<DiscoveryLockscreenEventsTracker> discoveryLockscreenEventsTrackerProvider;

  private Provider<AIChatEventTracker> aiChatEventTrackerProvider;

  private Provider<ConnectionTypeUtil> connectionTypeUtilProvider;

  private Provider<NetworkMonitor> networkMonitorProvider;

  private Provider<ModularRepository> modularRepositoryProvider;

  /**
   * The factory neither creates nor cancels this CoroutineScope. Its lifetime is whatever the
   * binding behind the provider gives it.
   */
  private Provider<CoroutineScope> coroutineScopeProvider;

  private Provider<AttributionHandler> attributionHandlerProvider;

  private Provider<WallpaperRepository> wallpaperRepositoryProvider;

  private Provider<WallpaperUtil> wallpaperUtilProvider;

  private Provider<AndroidVersionUtil> androidVersionUtilProvider;

  private Provider<LockscreenFeedAdsForegroundLoader> lockscreenFeedAdsForegroundLoaderProvider;

  /**
   * Holds a Provider of AdComponentProvider. get calls get on it, so the view model receives the
   * AdComponentProvider itself, at position twenty.
   */
  private Provider<AdComponentProvider> adComponentProvider;

  private Provider<LockscreenForegroundFeedAdConfigHolder> foregroundFeedAdConfigHolderProvider;

  /**
   * The background and foreground failed-ad collectors are distinct types. get passes the
   * background one at position twenty-two, just before the foreground one.
   */
  private Provider<LockscreenFailedBackgroundAdItemsCollector> backgroundFailedAdItemsCollectorProvider;

  private Provider<LockscreenFailedForegroundAdItemsCollector> foregroundFailedAdItemsCollectorProvider;

  /**
   * The type argument BackendContentItemModel is part of Dagger's binding key. A util bound for
   * another item type would not satisfy this provider.
   */
  private Provider<ProviderAddOnTrackerUtil<BackendContentItemModel>> providerAddOnTrackerUtilProvider;

  private Provider<UrlEventTracker> urlEventTrackerProvider;

  /**
   * Parameters go into fields in the same order, with no null checks, so a null provider fails
   * only when get dereferences it.
   */
  public DiscoveryLockScreenViewModel_Factory(Provider<LockScreenEventsTracker> eventsTrackerProvider, Provider<AppIntentHandlerUtil> intentHandlerUtilProvider, Provider<LockscreenConfigurationRepository> lockscreenConfigRepositoryProvider, Provider<LockscreenModularRepository> lockscreenModularRepositoryProvider, Provider<OnboardingUtil> onboardingUtilProvider, Provider<LockScreenStateUtil> lockScreenStateUtilProvider, Provider<DeviceInfoUtil> deviceInfoUtilProvider, Provider<LockScreenEventsTracker> lockScreenEventsTrackerProvider, Provider<DiscoveryLockscreenEventsTracker> discoveryLockscreenEventsTrackerProvider, Provider<AIChatEventTracker> aiChatEventTrackerProvider, Provider<ConnectionTypeUtil> connectionTypeUtilProvider, Provider<NetworkMonitor> networkMonitorProvider, Provider<ModularRepository> modularRepositoryProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<AttributionHandler> attributionHandlerProvider, Provider<WallpaperRepository> wallpaperRepositoryProvider, Provider<WallpaperUtil> wallpaperUtilProvider, Provider<AndroidVersionUtil> androidVersionUtilProvider, Provider<LockscreenFeedAdsForegroundLoader> lockscreenFeedAdsForegroundLoaderProvider, Provider<AdComponentProvider> adComponentProvider, Provider<LockscreenForegroundFeedAdConfigHolder> foregroundFeedAdConfigHolderProvider, Provider<LockscreenFailedBackgroundAdItemsCollector> backgroundFailedAdItemsCollectorProvider, Provider<LockscreenFailedForegroundAdItemsCollector> foregroundFailedAdItemsCollectorProvider, Provider<ProviderAddOnTrackerUtil<BackendContentItemModel>> providerAddOnTrackerUtilProvider, Provider<UrlEventTracker> urlEventTrackerProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.intentHandlerUtilProvider = intentHandlerUtilProvider;
    this.lockscreenConfigRepositoryProvider = lockscreenConfigRepositoryProvider;
    this.lockscreenModularRepositoryProvider = lockscreenModularRepositoryProvider;
    this.onboardingUtilProvider = onboardingUtilProvider;
    this.lockScreenStateUtilProvider = lockScreenStateUtilProvider;
    this.deviceInfoUtilProvider = deviceInfoUtilProvider;
    this.lockScreenEventsTrackerProvider = lockScreenEventsTrackerProvider;
    this.discoveryLockscreenEventsTrackerProvider = discoveryLockscreenEventsTrackerProvider;
    this.aiChatEventTrackerProvider = aiChatEventTrackerProvider;
    this.connectionTypeUtilProvider = connectionTypeUtilProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.modularRepositoryProvider = modularRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.attributionHandlerProvider = attributionHandlerProvider;
    this.wallpaperRepositoryProvider = wallpaperRepositoryProvider;
    this.wallpaperUtilProvider = wallpaperUtilProvider;
    this.androidVersionUtilProvider = androidVersionUtilProvider;
    this.lockscreenFeedAdsForegroundLoaderProvider = lockscreenFeedAdsForegroundLoaderProvider;
    this.adComponentProvider = adComponentProvider;
    this.foregroundFeedAdConfigHolderProvider = foregroundFeedAdConfigHolderProvider;
    this.backgroundFailedAdItemsCollectorProvider = backgroundFailedAdItemsCollectorProvider;
    this.foregroundFailedAdItemsCollectorProvider = foregroundFailedAdItemsCollectorProvider;
    this.providerAddOnTrackerUtilProvider = providerAddOnTrackerUtilProvider;
    this.urlEventTrackerProvider = urlEventTrackerProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers run in field order on every call.
   * Any provider that creates a fresh object does so each time, and an exception from one provider
   * stops construction and propagates to the caller.
   */
  @Override
  public DiscoveryLockScreenViewModel get() {
    // The twenty-five arguments must follow the constructor's parameter order exactly; a reorder
    // of the two LockScreenEventsTracker values is the one the type checker cannot catch.
    return new DiscoveryLockScreenViewModel(eventsTrackerProvider.get(), intentHandlerUtilProvider.get(), lockscreenConfigRepositoryProvider.get(), lockscreenModularRepositoryProvider.get(), onboardingUtilProvider.get(), lockScreenStateUtilProvider.get(), deviceInfoUtilProvider.get(), lockScreenEventsTrackerProvider.get(), discoveryLockscreenEventsTrackerProvider.get(), aiChatEventTrackerProvider.get(), connectionTypeUtilProvider.get(), networkMonitorProvider.get(), modularRepositoryProvider.get(), coroutineScopeProvider.get(), attributionHandlerProvider.get(), wallpaperRepositoryProvider.get(), wallpaperUtilProvider.get(), androidVersionUtilProvider.get(), lockscreenFeedAdsForegroundLoaderProvider.get(), adComponentProvider.get(), foregroundFeedAdConfigHolderProvider.get(), backgroundFailedAdItemsCollectorProvider.get(), foregroundFailedAdItemsCollectorProvider.get(), providerAddOnTrackerUtilProvider.get(), urlEventTrackerProvider.get());
  }
}
