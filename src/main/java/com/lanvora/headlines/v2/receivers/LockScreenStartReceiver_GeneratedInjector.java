/*
 * Singleton-component entry point, so the funnel, start handler, device util and remote config
 * resolve from application-wide bindings.
 */
package com.lanvora.headlines.v2.receivers;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated entry point that injects LockScreenStartReceiver. */
@OriginatingElement(topLevelClass = LockScreenStartReceiver.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface LockScreenStartReceiver_GeneratedInjector {
  /**
   * The generated receiver base calls this to fill those fields.
   */
  void injectLockScreenStartReceiver(LockScreenStartReceiver receiver);
}
