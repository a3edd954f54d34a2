/*
 * Dagger factory that builds a GenericLandingViewModel from nine providers captured at
 * construction. Calling get() resolves each provider once, in declaration order, and passes the
 * results positionally to a new view model. Every call therefore returns a distinct view model,
 * while the dependencies may be shared or fresh depending on the providers. Beyond the provider
 * references, the factory keeps no state.
 */
package com.lanvora.headlines.v2.features.landing.viewmodel.genericLanding;

import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil;
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil;
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil;
import com.lanvora.headlines.v2.core.utils.model.OnboardingUtil;
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor;
import com.lanvora.headlines.v2.domain.model.repository.lockscreen.LockscreenVariantProviderRepository;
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
public final class GenericLandingViewModel_Factory implements Factory<GenericLandingViewModel> {
  private Provider<AppLandingRepository> appLandingRepositoryProvider;

  private Provider<ChangeAppEnablementUtil> changeAppEnablementUtilProvider;

  /**
   * Provides the landing events tracker, which is passed third, after the enablement util.
   */
  private Provider<AppLandingEventsTracker> eventsTrackerProvider;

  private Provider<DeviceInfoUtil> deviceInfoUtilProvider;

  private Provider<LockScreenStateUtil> lockScreenStateUtilProvider;

  private Provider<AppInfoUtil> appInfoUtilProvider;

  private Provider<NetworkMonitor> networkMonitorProvider;

  /**
   * Supplies the lockscreen variant repository, which is passed eighth, just before the onboarding
   * util.
   */
  private Provider<LockscreenVariantProviderRepository> lockscreenVariantProvider;

  private Provider<OnboardingUtil> onboardingUtilProvider;

  /**
   * Only stores the providers and invokes none of them here. A null argument therefore goes
   * unnoticed until get() calls it and throws NullPointerException.
   */
  public GenericLandingViewModel_Factory(Provider<AppLandingRepository> appLandingRepositoryProvider,
      Provider<ChangeAppEnablementUtil> changeAppEnablementUtilProvider,
      Provider<AppLandingEventsTracker> eventsTrackerProvider,
      Provider<DeviceInfoUtil> deviceInfoUtilProvider,
      Provider<LockScreenStateUtil> lockScreenStateUtilProvider,
      Provider<AppInfoUtil> appInfoUtilProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<LockscreenVariantProviderRepository> lockscreenVariantProvider,
      Provider<OnboardingUtil> onboardingUtilProvider) {
    this.appLandingRepositoryProvider = appLandingRepositoryProvider;
    this.changeAppEnablementUtilProvider = changeAppEnablementUtilProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.deviceInfoUtilProvider = deviceInfoUtilProvider;
    this.lockScreenStateUtilProvider = lockScreenStateUtilProvider;
    this.appInfoUtilProvider = appInfoUtilProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.lockscreenVariantProvider = lockscreenVariantProvider;
    this.onboardingUtilProvider = onboardingUtilProvider;
  }

  /**
   * Each call constructs a fresh view model. Java evaluates the arguments left to right, so if a
   * provider throws, the exception propagates and the later providers are never asked. The
   * argument order must stay aligned with the view model's constructor.
   */
  @Override
  public GenericLandingViewModel get() {
    return new GenericLandingViewModel(appLandingRepositoryProvider.get(), changeAppEnablementUtilProvider.get(), eventsTrackerProvider.get(), deviceInfoUtilProvider.get(), lockScreenStateUtilProvider.get(), appInfoUtilProvider.get(), networkMonitorProvider.get(), lockscreenVariantProvider.get(), onboardingUtilProvider.get());
  }
}
