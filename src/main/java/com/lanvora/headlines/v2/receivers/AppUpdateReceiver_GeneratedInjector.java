/*
 * Installed in the singleton component, so each field of the receiver is resolved from
 * application-wide bindings.
 */
package com.lanvora.headlines.v2.receivers;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated entry point that injects AppUpdateReceiver. */
@OriginatingElement(topLevelClass = AppUpdateReceiver.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface AppUpdateReceiver_GeneratedInjector {
  void injectAppUpdateReceiver(AppUpdateReceiver receiver);
}
