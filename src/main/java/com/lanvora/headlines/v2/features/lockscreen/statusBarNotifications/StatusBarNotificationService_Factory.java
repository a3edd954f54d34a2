/*
 * Produces a wired service outside Hilt's onCreate path. Each get() constructs a new
 * StatusBarNotificationService with its no-argument constructor, then assigns the provider's
 * listener directly to its field. That field must therefore be visible to this package.
 */
package com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatusBarNotificationService_Factory implements Factory<StatusBarNotificationService> {
  private final Provider<StatusBarNotificationsListener> listenerProvider;

  public StatusBarNotificationService_Factory(
      Provider<StatusBarNotificationsListener> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  @Override
  public StatusBarNotificationService get() {
    StatusBarNotificationService instance = new StatusBarNotificationService();
    instance.listener = listenerProvider.get();
    return instance;
  }
}
