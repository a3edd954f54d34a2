/*
 * Builds a ScreenIntentFunnel from five providers: the lock screen start handler, a coroutine
 * scope, remote config, camera state and lock screen state. The funnel receives a
 * LockScreenStartHandler from LockScreenStartHandler_Factory, and LockScreenStartReceiver receives
 * both this funnel and a handler. Each get makes a new funnel.
 */
package com.lanvora.headlines.v2.receivers;

import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;
import com.lanvora.headlines.v2.utils.CameraStateUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenIntentFunnel_Factory implements Factory<ScreenIntentFunnel> {
  // Resolving the funnel resolves a full LockScreenStartHandler first, with all thirteen of its
  // dependencies, unless that binding is scoped and reuses an instance.
  private final Provider<LockScreenStartHandler> startHandlerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<HeadlinesRemoteConfig> remoteConfigProvider;

  private final Provider<CameraStateUtil> cameraStateUtilProvider;

  private final Provider<LockScreenStateUtil> lockScreenStateUtilProvider;

  public ScreenIntentFunnel_Factory(Provider<LockScreenStartHandler> startHandlerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<HeadlinesRemoteConfig> remoteConfigProvider,
      Provider<CameraStateUtil> cameraStateUtilProvider,
      Provider<LockScreenStateUtil> lockScreenStateUtilProvider) {
    this.startHandlerProvider = startHandlerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.cameraStateUtilProvider = cameraStateUtilProvider;
    this.lockScreenStateUtilProvider = lockScreenStateUtilProvider;
  }

  @Override
  public ScreenIntentFunnel get() {
    // The arguments follow the funnel constructor's order. The camera and lock screen state
    // utilities sit next to each other, so their order here must match the constructor exactly.
    return new ScreenIntentFunnel(startHandlerProvider.get(), coroutineScopeProvider.get(), remoteConfigProvider.get(), cameraStateUtilProvider.get(), lockScreenStateUtilProvider.get());
  }
}
