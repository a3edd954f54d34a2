/*
 * Dagger factory that builds a new IntegrationMethodLogger on each get() from a Firebase
 * user-properties logger, several permission, system-app, version and app-info helpers, and the
 * remote config. Providers are stored at construction and queried only inside get(), so building
 * the factory creates none of them.
 */
package com.lanvora.headlines.v2.analytics;

import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil;
import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.PermissionUtil;
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig;
import com.lanvora.headlines.v2.utils.SystemAppUtil;
import com.lanvora.sharedlibs.analytics.firebase.properties.FirebaseUserPropertiesLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, so the factory caches no logger.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IntegrationMethodLogger_Factory implements Factory<IntegrationMethodLogger> {
  private final Provider<FirebaseUserPropertiesLogger> firebaseUserPropertiesLoggerProvider;

  private final Provider<PermissionUtil> permissionUtilProvider;

  private final Provider<SystemAppUtil> systemAppUtilProvider;

  private final Provider<AndroidVersionUtil> androidVersionUtilProvider;

  private final Provider<AppInfoUtil> appInfoUtilProvider;

  private final Provider<HeadlinesRemoteConfig> remoteConfigProvider;

  /**
   * Six providers in the order the IntegrationMethodLogger constructor takes them; every type
   * differs, so a mismatched order is a compile error.
   */
  public IntegrationMethodLogger_Factory(Provider<FirebaseUserPropertiesLogger> firebaseUserPropertiesLoggerProvider, Provider<PermissionUtil> permissionUtilProvider, Provider<SystemAppUtil> systemAppUtilProvider, Provider<AndroidVersionUtil> androidVersionUtilProvider, Provider<AppInfoUtil> appInfoUtilProvider, Provider<HeadlinesRemoteConfig> remoteConfigProvider) {
    this.firebaseUserPropertiesLoggerProvider = firebaseUserPropertiesLoggerProvider;
    this.permissionUtilProvider = permissionUtilProvider;
    this.systemAppUtilProvider = systemAppUtilProvider;
    this.androidVersionUtilProvider = androidVersionUtilProvider;
    this.appInfoUtilProvider = appInfoUtilProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public final IntegrationMethodLogger get() {
    // Arguments are evaluated left to right within one call; a failure in any provider aborts
    // construction before the logger exists.
    return new IntegrationMethodLogger(firebaseUserPropertiesLoggerProvider.get(), permissionUtilProvider.get(), systemAppUtilProvider.get(), androidVersionUtilProvider.get(), appInfoUtilProvider.get(), remoteConfigProvider.get());
  }
}
