/*
 * Dagger factory for InAppCampaignManager built from five providers: a Context, a KeyguardManager,
 * a WifiToggle, a log repository and an event tracker. The constructor just stores them. Each
 * get() resolves all five in field order and constructs a new manager with them.
 */
package com.lanvora.headlines.v2.firebase.inappmessaging;

import android.app.KeyguardManager;
import android.content.Context;

import com.lanvora.headlines.v2.model.repository.LifelineLogRepository;
import com.lanvora.headlines.v2.wifi.toggle.WifiToggle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InAppCampaignManager_Factory implements Factory<InAppCampaignManager> {
  /**
   * Which Context is supplied depends on the binding behind this provider; the factory passes
   * whatever it returns unchanged.
   */
  private Provider<Context> contextProvider;

  private Provider<KeyguardManager> keyguardManagerProvider;

  private Provider<WifiToggle> wifiToggleProvider;

  private Provider<LifelineLogRepository> lifelineLogRepositoryProvider;

  private Provider<LifelineEventTracker> lifelineEventTrackerProvider;

  public InAppCampaignManager_Factory(Provider<Context> contextProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<WifiToggle> wifiToggleProvider,
      Provider<LifelineLogRepository> lifelineLogRepositoryProvider,
      Provider<LifelineEventTracker> lifelineEventTrackerProvider) {
    this.contextProvider = contextProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
    this.wifiToggleProvider = wifiToggleProvider;
    this.lifelineLogRepositoryProvider = lifelineLogRepositoryProvider;
    this.lifelineEventTrackerProvider = lifelineEventTrackerProvider;
  }

  @Override
  public final InAppCampaignManager get() {
    // Resolution is left to right, so a failing provider stops construction before the ones after
    // it are asked.
    return new InAppCampaignManager(contextProvider.get(), keyguardManagerProvider.get(), wifiToggleProvider.get(), lifelineLogRepositoryProvider.get(), lifelineEventTrackerProvider.get());
  }
}
