/*
 * Sets the four injectable fields of a LockScreenStartReceiver that already exists, using the same
 * providers that LockScreenStartReceiver_Factory uses when it builds one itself. Keeping the two
 * in step means a receiver ends up with the same dependencies whichever path creates it.
 */
package com.lanvora.headlines.v2.receivers;

import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LockScreenStartReceiver_MembersInjector implements MembersInjector<LockScreenStartReceiver> {
  private final Provider<ScreenIntentFunnel> intentFunnelProvider;

  private final Provider<LockScreenStartHandler> lockScreenStartHandlerProvider;

  private final Provider<DeviceInfoUtil> deviceInfoUtilProvider;

  private final Provider<HeadlinesRemoteConfig> remoteConfigProvider;

  public LockScreenStartReceiver_MembersInjector(Provider<ScreenIntentFunnel> intentFunnelProvider,
      Provider<LockScreenStartHandler> lockScreenStartHandlerProvider,
      Provider<DeviceInfoUtil> deviceInfoUtilProvider,
      Provider<HeadlinesRemoteConfig> remoteConfigProvider) {
    this.intentFunnelProvider = intentFunnelProvider;
    this.lockScreenStartHandlerProvider = lockScreenStartHandlerProvider;
    this.deviceInfoUtilProvider = deviceInfoUtilProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public void injectMembers(LockScreenStartReceiver instance) {
    // The funnel and the handler are resolved separately here. The funnel also receives its own
    // handler through ScreenIntentFunnel_Factory, so whether both refer to one object depends on
    // the handler binding's scope.
    instance.intentFunnel = intentFunnelProvider.get();
    instance.lockScreenStartHandler = lockScreenStartHandlerProvider.get();
    instance.deviceInfoUtil = deviceInfoUtilProvider.get();
    // A second call overwrites all four fields with fresh provider values.
    instance.remoteConfig = remoteConfigProvider.get();
  }
}
