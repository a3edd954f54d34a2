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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IntegrationMethodLogger_Factory implements Factory<IntegrationMethodLogger> {
  private Provider<FirebaseUserPropertiesLogger> firebaseUserPropertiesLoggerProvider;

  private Provider<PermissionUtil> permissionUtilProvider;

  private Provider<SystemAppUtil> systemAppUtilProvider;

  private Provider<AndroidVersionUtil> androidVersionUtilProvider;

  private Provider<AppInfoUtil> appInfoUtilProvider;

  private Provider<HeadlinesRemoteConfig> remoteConfigProvider;

  @Override
  public final Object get() {
    // Arguments are positional and must stay in the constructor's order. Each call asks all six
    // providers again and returns a new logger.
    return new IntegrationMethodLogger(firebaseUserPropertiesLoggerProvider.get(), permissionUtilProvider.get(), systemAppUtilProvider.get(), androidVersionUtilProvider.get(), appInfoUtilProvider.get(), remoteConfigProvider.get());
  }
}
