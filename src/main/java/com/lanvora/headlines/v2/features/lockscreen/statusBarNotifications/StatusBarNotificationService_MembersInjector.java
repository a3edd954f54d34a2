/*
 * Sets the listener field on a service that already exists, taking a fresh value from the provider
 * on each injectMembers call. Unlike the factory, it never constructs the service, so it suits
 * instances the platform creates itself.
 */
package com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class StatusBarNotificationService_MembersInjector implements MembersInjector<StatusBarNotificationService> {
  private final Provider<StatusBarNotificationsListener> listenerProvider;

  public StatusBarNotificationService_MembersInjector(
      Provider<StatusBarNotificationsListener> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  @Override
  public void injectMembers(StatusBarNotificationService instance) {
    instance.listener = listenerProvider.get();
  }
}
