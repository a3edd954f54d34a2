/*
 * Supplies WifiToggle instances. Each get() call asks the five providers captured at construction
 * for one value each and passes the results by position into the WifiToggle constructor. The
 * WifiToggleTracker comes from a provider like every other collaborator, so whether toggles share
 * one tracker depends on that provider's scope.
 */
package com.lanvora.headlines.v2.wifi.toggle;

import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil;
import com.lanvora.headlines.v2.data.cache.StringResolver;
import com.lanvora.headlines.v2.data.network.wifi.WifiSwitchManager;
import com.lanvora.headlines.v2.model.repository.LifelineLogRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WifiToggle_Factory implements Factory<WifiToggle> {
  private Provider<WifiSwitchManager> wifiSwitchManagerProvider;

  private Provider<WifiToggleTracker> wifiToggleTrackerProvider;

  private Provider<ConnectionTypeUtil> connectionTypeUtilProvider;

  private Provider<LifelineLogRepository> lifelineLogRepositoryProvider;

  private Provider<StringResolver> stringResolverProvider;

  /**
   * Only stores the providers; no dependency is requested until get() is called.
   */
  public WifiToggle_Factory(Provider<WifiSwitchManager> wifiSwitchManagerProvider,
      Provider<WifiToggleTracker> wifiToggleTrackerProvider,
      Provider<ConnectionTypeUtil> connectionTypeUtilProvider,
      Provider<LifelineLogRepository> lifelineLogRepositoryProvider,
      Provider<StringResolver> stringResolverProvider) {
    this.wifiSwitchManagerProvider = wifiSwitchManagerProvider;
    this.wifiToggleTrackerProvider = wifiToggleTrackerProvider;
    this.connectionTypeUtilProvider = connectionTypeUtilProvider;
    this.lifelineLogRepositoryProvider = lifelineLogRepositoryProvider;
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public WifiToggle get() {
    // Builds a new WifiToggle on every call, and the argument order must track the WifiToggle
    // constructor's parameter list.
    return new WifiToggle(wifiSwitchManagerProvider.get(), wifiToggleTrackerProvider.get(), connectionTypeUtilProvider.get(), lifelineLogRepositoryProvider.get(), stringResolverProvider.get());
  }
}
