/*
 * Fills the four dependency fields of an existing LockScreenService, with one get() from a stored
 * Dagger provider per field. The constructor only stores providers, and each injectMembers call
 * fetches values again, so sharing of instances follows the providers' scoping.
 */
package com.lanvora.headlines.v2.services;

import android.app.NotificationManager;
import android.content.Context;

import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil;
import com.lanvora.headlines.v2.data.cache.StringResolver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LockScreenService_MembersInjector implements MembersInjector<LockScreenService> {
  private Provider<Context> contextProvider;

  private Provider<AndroidVersionUtil> androidVersionUtilProvider;

  private Provider<StringResolver> stringResolverProvider;

  private Provider<NotificationManager> notificationManagerProvider;

  public LockScreenService_MembersInjector(Provider<Context> contextProvider,
      Provider<AndroidVersionUtil> androidVersionUtilProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.androidVersionUtilProvider = androidVersionUtilProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  /**
   * The fields stay unset until this runs, so the service must not read them before injection. A
   * provider that throws stops the remaining fields from being set.
   */
  @Override
  public void injectMembers(LockScreenService instance) {
    instance.context = contextProvider.get();
    instance.androidVersionUtil = androidVersionUtilProvider.get();
    instance.stringResolver = stringResolverProvider.get();
    instance.notificationManager = notificationManagerProvider.get();
  }
}
