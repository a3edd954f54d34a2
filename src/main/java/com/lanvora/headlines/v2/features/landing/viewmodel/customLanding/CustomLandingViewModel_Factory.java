/*
 * Dagger factory that builds a CustomLandingViewModel from seven providers captured at
 * construction. Each get() call asks every provider for a value once, in constructor-parameter
 * order, and hands the results straight to a new view model, so this factory keeps no instance
 * between calls. Whether the dependencies themselves are shared or fresh depends on the providers
 * passed in.
 */
package com.lanvora.headlines.v2.features.landing.viewmodel.customLanding;

import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil;
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil;
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor;
import com.lanvora.headlines.v2.features.landing.model.ExoPlayerFactory;
import com.lanvora.headlines.v2.features.landing.model.repository.AppLandingRepository;
import com.lanvora.headlines.v2.features.landing.viewmodel.AppLandingEventsTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomLandingViewModel_Factory implements Factory<CustomLandingViewModel> {
  private Provider<AppLandingRepository> appLandingRepositoryProvider;

  private Provider<AppLandingEventsTracker> appLandingEventsTrackerProvider;

  private Provider<AppInfoUtil> appInfoUtilProvider;

  private Provider<LockScreenStateUtil> lockScreenStateUtilProvider;

  private Provider<NetworkMonitor> networkMonitorProvider;

  private Provider<ConnectionTypeUtil> connectionTypeUtilProvider;

  private Provider<ExoPlayerFactory> exoPlayerFactoryProvider;

  /**
   * Stores the providers without calling any of them, so nothing is resolved until get(). A null
   * provider only shows up then, as a NullPointerException.
   */
  public CustomLandingViewModel_Factory(Provider<AppLandingRepository> appLandingRepositoryProvider, Provider<AppLandingEventsTracker> appLandingEventsTrackerProvider, Provider<AppInfoUtil> appInfoUtilProvider, Provider<LockScreenStateUtil> lockScreenStateUtilProvider, Provider<NetworkMonitor> networkMonitorProvider, Provider<ConnectionTypeUtil> connectionTypeUtilProvider, Provider<ExoPlayerFactory> exoPlayerFactoryProvider) {
    this.appLandingRepositoryProvider = appLandingRepositoryProvider;
    this.appLandingEventsTrackerProvider = appLandingEventsTrackerProvider;
    this.appInfoUtilProvider = appInfoUtilProvider;
    this.lockScreenStateUtilProvider = lockScreenStateUtilProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.connectionTypeUtilProvider = connectionTypeUtilProvider;
    this.exoPlayerFactoryProvider = exoPlayerFactoryProvider;
  }

  /**
   * Builds a new CustomLandingViewModel on every call. The argument order must match the view
   * model's constructor, which takes the repository first and the ExoPlayer factory last. Any
   * exception thrown by a provider propagates to the caller.
   */
  @Override
  public CustomLandingViewModel get() {
    return new CustomLandingViewModel(appLandingRepositoryProvider.get(), appLandingEventsTrackerProvider.get(), appInfoUtilProvider.get(), lockScreenStateUtilProvider.get(), networkMonitorProvider.get(), connectionTypeUtilProvider.get(), exoPlayerFactoryProvider.get());
  }
}
