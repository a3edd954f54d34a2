package com.lanvora.headlines.v2.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point that injects MainActivity.
 */
@OriginatingElement(topLevelClass = MainActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface MainActivity_GeneratedInjector {
  /**
   * Injects the members of the given activity.
   *
   * @param injectedClass The class which will have its members injected
   */
  void inject(MainActivity injectedClass);
}
