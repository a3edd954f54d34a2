/*
 * Builds an AdComponentProviderImpl from six injected providers. Each get call asks every provider
 * for a value and passes the six values to a new instance. Each call therefore yields a separate
 * AdComponentProviderImpl, and whether its dependencies are shared depends only on the providers
 * passed in.
 */
package com.lanvora.lib.ads;

import com.lanvora.headlines.v2.core.ui.utils.ObstructionStore;
import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStore;
import com.lanvora.lib.ads.core.providers.AppAdViewProvider;
import com.lanvora.lib.ads.utils.AdTrackerFactory;
import com.lanvora.sharedlibs.ads.core.tracker.AdEventTracker;
import com.lanvora.sharedlibs.urlevent.tracker.UrlEventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class AdComponentProviderImpl_Factory implements Factory<AdComponentProviderImpl> {
  /**
   * Only providers are kept, not their values, so no dependency is resolved until get runs.
   */
  private final Provider<AppAdViewProvider> adViewProvider;

  private final Provider<AdEventTracker> adEventTrackerProvider;

  private final Provider<AdTrackerFactory> adTrackerFactoryProvider;

  private final Provider<ScreenInteractionStore> screenInteractionStoreProvider;

  private final Provider<ObstructionStore> obstructionStoreProvider;

  private final Provider<UrlEventTracker> urlEventTrackerProvider;

  /**
   * Arguments are stored as given with no checks; a null provider fails only when get dereferences
   * it.
   */
  public AdComponentProviderImpl_Factory(Provider<AppAdViewProvider> adViewProvider,
      Provider<AdEventTracker> adEventTrackerProvider,
      Provider<AdTrackerFactory> adTrackerFactoryProvider,
      Provider<ScreenInteractionStore> screenInteractionStoreProvider,
      Provider<ObstructionStore> obstructionStoreProvider,
      Provider<UrlEventTracker> urlEventTrackerProvider) {
    this.adViewProvider = adViewProvider;
    this.adEventTrackerProvider = adEventTrackerProvider;
    this.adTrackerFactoryProvider = adTrackerFactoryProvider;
    this.screenInteractionStoreProvider = screenInteractionStoreProvider;
    this.obstructionStoreProvider = obstructionStoreProvider;
    this.urlEventTrackerProvider = urlEventTrackerProvider;
  }

  @Override
  public final AdComponentProviderImpl get() {
    // The values are fetched left to right in the order the AdComponentProviderImpl constructor
    // takes them. Each call resolves all six again.
    return new AdComponentProviderImpl(adViewProvider.get(), adEventTrackerProvider.get(), adTrackerFactoryProvider.get(), screenInteractionStoreProvider.get(), obstructionStoreProvider.get(), urlEventTrackerProvider.get());
  }
}
