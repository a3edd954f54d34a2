/*
 * Creates a NotificationsUtil on each get() call from three providers: Android version checks, the
 * system NotificationManager and a coroutine scope.
 */
package com.lanvora.headlines.v2.utils;

import android.app.NotificationManager;

import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsUtil_Factory implements Factory<NotificationsUtil> {
  private Provider<AndroidVersionUtil> androidVersionUtilProvider;

  private Provider<NotificationManager> notificationManagerProvider;

  private Provider<CoroutineScope> coroutineScopeIoProvider;

  public NotificationsUtil_Factory(Provider<AndroidVersionUtil> androidVersionUtilProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<CoroutineScope> coroutineScopeIoProvider) {
    this.androidVersionUtilProvider = androidVersionUtilProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.coroutineScopeIoProvider = coroutineScopeIoProvider;
  }

  /**
   * The arguments go in a different order from the fields: NotificationManager first, then
   * AndroidVersionUtil, then the scope, matching NotificationsUtil's constructor. The types
   * differ, so a mix-up would not compile.
   */
  @Override
  public final NotificationsUtil get() {
    return new NotificationsUtil(notificationManagerProvider.get(), androidVersionUtilProvider.get(), coroutineScopeIoProvider.get());
  }
}
