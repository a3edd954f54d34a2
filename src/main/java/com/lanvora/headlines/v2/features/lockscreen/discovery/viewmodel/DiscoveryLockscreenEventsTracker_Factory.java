/*
 * Dagger factory for DiscoveryLockscreenEventsTracker. It stores a ModularTracker provider and a
 * ProviderAddOnTrackerUtil provider. Each get pulls one value from each provider and passes them,
 * tracker first, to the constructor, so every call builds a new tracker.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel;

import com.lanvora.headlines.v2.domain.model.models.modular.BackendContentItemModel;
import com.lanvora.headlines.v2.domain.model.utils.ProviderAddOnTrackerUtil;
import com.lanvora.headlines.v2.tracking.analytics.modular.ModularTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoveryLockscreenEventsTracker_Factory implements Factory<DiscoveryLockscreenEventsTracker> {
  private Provider<ModularTracker> modularTrackerProvider;

  private Provider<ProviderAddOnTrackerUtil<BackendContentItemModel>> providerAddOnTrackerUtilProvider;

  /**
   * Both providers are stored as given, with no null checks, and are only read by get.
   */
  public DiscoveryLockscreenEventsTracker_Factory(Provider<ModularTracker> modularTrackerProvider,
      Provider<ProviderAddOnTrackerUtil<BackendContentItemModel>> providerAddOnTrackerUtilProvider) {
    this.modularTrackerProvider = modularTrackerProvider;
    this.providerAddOnTrackerUtilProvider = providerAddOnTrackerUtilProvider;
  }

  @Override
  public DiscoveryLockscreenEventsTracker get() {
    // The ModularTracker provider runs before the util provider because arguments are evaluated
    // left to right. A failure in either stops construction.
    return new DiscoveryLockscreenEventsTracker(modularTrackerProvider.get(), providerAddOnTrackerUtilProvider.get());
  }
}
