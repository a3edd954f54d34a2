/*
 * ServiceComponent entry point: the service's fields resolve from service-scoped and
 * application-wide bindings.
 */
package com.lanvora.headlines.v2.services;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated entry point that injects LockScreenService. */
@OriginatingElement(topLevelClass = LockScreenService.class)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface LockScreenService_GeneratedInjector {
  void injectLockScreenService(LockScreenService lockScreenService);
}
