package com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications;

import dagger.MembersInjector;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point that injects StatusBarNotificationService.
 */
@OriginatingElement(topLevelClass = StatusBarNotificationService.class)
@InstallIn(ServiceComponent.class)
@GeneratedEntryPoint
public interface StatusBarNotificationService_GeneratedInjector extends MembersInjector<StatusBarNotificationService> {
}
