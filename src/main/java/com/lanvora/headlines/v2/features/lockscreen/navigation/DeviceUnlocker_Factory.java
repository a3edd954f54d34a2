/*
 * Creates a DeviceUnlocker on each get() call. It takes the keyguard manager, version helper, ad
 * inspector, remote config and activity manager from their providers and hands them to the
 * constructor in that order. Nothing is cached here: every call asks all five providers again. The
 * two Android system services arrive through providers like any other binding.
 */
package com.lanvora.headlines.v2.features.lockscreen.navigation;

import android.app.ActivityManager;
import android.app.KeyguardManager;

import com.lanvora.headlines.v2.ads.google.AdMobInspector;
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceUnlocker_Factory implements Factory<DeviceUnlocker> {
  private final Provider<KeyguardManager> keyguardManagerProvider;

  private final Provider<AndroidVersionUtil> androidVersionUtilProvider;

  private final Provider<AdMobInspector> adMobInspectorProvider;

  private final Provider<HeadlinesRemoteConfig> remoteConfigProvider;

  private final Provider<ActivityManager> activityManagerProvider;

  public DeviceUnlocker_Factory(Provider<KeyguardManager> keyguardManagerProvider,
      Provider<AndroidVersionUtil> androidVersionUtilProvider,
      Provider<AdMobInspector> adMobInspectorProvider,
      Provider<HeadlinesRemoteConfig> remoteConfigProvider,
      Provider<ActivityManager> activityManagerProvider) {
    this.keyguardManagerProvider = keyguardManagerProvider;
    this.androidVersionUtilProvider = androidVersionUtilProvider;
    this.adMobInspectorProvider = adMobInspectorProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.activityManagerProvider = activityManagerProvider;
  }

  @Override
  public DeviceUnlocker get() {
    // Arguments follow the constructor's parameter order. All five types differ, so a reordering
    // that breaks that match would not compile.
    return new DeviceUnlocker(keyguardManagerProvider.get(), androidVersionUtilProvider.get(), adMobInspectorProvider.get(), remoteConfigProvider.get(), activityManagerProvider.get());
  }
}
