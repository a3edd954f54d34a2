/*
 * Makes a new CameraStateUtil on every get() call, handing it the CameraManager obtained from the
 * stored provider.
 */
package com.lanvora.headlines.v2.utils;

import android.hardware.camera2.CameraManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CameraStateUtil_Factory implements Factory<CameraStateUtil> {
  private Provider<CameraManager> cameraManagerProvider;

  public CameraStateUtil_Factory(Provider<CameraManager> cameraManagerProvider) {
    this.cameraManagerProvider = cameraManagerProvider;
  }

  /**
   * Nothing is cached, so two calls give two objects, and they share one CameraManager only if the
   * provider returns the same one.
   */
  @Override
  public final CameraStateUtil get() {
    return new CameraStateUtil(cameraManagerProvider.get());
  }
}
