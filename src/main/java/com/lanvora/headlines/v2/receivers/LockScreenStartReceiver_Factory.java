/*
 * Creates a LockScreenStartReceiver directly and fills its four injectable fields: the screen
 * intent funnel, the start handler, the device info utility and remote config. It is a factory for
 * a receiver the graph itself builds. The field-by-field injection matches
 * LockScreenStartReceiver_MembersInjector.
 */
package com.lanvora.headlines.v2.receivers;

import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LockScreenStartReceiver_Factory implements Factory<LockScreenStartReceiver> {
  private final Provider<ScreenIntentFunnel> intentFunnelProvider;

  private final Provider<LockScreenStartHandler> lockScreenStartHandlerProvider;

  private final Provider<DeviceInfoUtil> deviceInfoUtilProvider;

  private final Provider<HeadlinesRemoteConfig> remoteConfigProvider;

  public LockScreenStartReceiver_Factory(Provider<ScreenIntentFunnel> intentFunnelProvider,
      Provider<LockScreenStartHandler> lockScreenStartHandlerProvider,
      Provider<DeviceInfoUtil> deviceInfoUtilProvider,
      Provider<HeadlinesRemoteConfig> remoteConfigProvider) {
    this.intentFunnelProvider = intentFunnelProvider;
    this.lockScreenStartHandlerProvider = lockScreenStartHandlerProvider;
    this.deviceInfoUtilProvider = deviceInfoUtilProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public LockScreenStartReceiver get() {
    // The receiver is made with its no-argument constructor and filled afterwards. Until the last
    // assignment returns, some fields are still null, so nothing may use the instance before get
    // returns.
    LockScreenStartReceiver instance = new LockScreenStartReceiver();
    instance.intentFunnel = intentFunnelProvider.get();
    instance.lockScreenStartHandler = lockScreenStartHandlerProvider.get();
    instance.deviceInfoUtil = deviceInfoUtilProvider.get();
    instance.remoteConfig = remoteConfigProvider.get();
    // If any provider throws, the half-filled receiver is never returned.
    return instance;
  }
}
