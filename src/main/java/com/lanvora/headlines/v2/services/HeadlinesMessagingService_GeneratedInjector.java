/*
 * Installed in ServiceComponent, so the service's fields can use bindings scoped to that service
 * as well as application-wide ones.
 */
package com.lanvora.headlines.v2.services;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated entry point that injects HeadlinesMessagingService. */
@OriginatingElement(topLevelClass = HeadlinesMessagingService.class)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface HeadlinesMessagingService_GeneratedInjector {
  void injectHeadlinesMessagingService(HeadlinesMessagingService headlinesMessagingService);
}
