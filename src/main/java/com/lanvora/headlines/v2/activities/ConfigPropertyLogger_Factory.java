/*
 * Dagger factory that builds a new ConfigPropertyLogger on each get(), passing it whatever
 * FirebaseUserPropertiesLogger its provider yields at that moment.
 */
package com.lanvora.headlines.v2.activities;

import com.lanvora.sharedlibs.analytics.firebase.properties.FirebaseUserPropertiesLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigPropertyLogger_Factory implements Factory<ConfigPropertyLogger> {
  private final Provider<FirebaseUserPropertiesLogger> firebasePropertyLoggerProvider;

  public ConfigPropertyLogger_Factory(Provider<FirebaseUserPropertiesLogger> firebasePropertyLoggerProvider) {
    this.firebasePropertyLoggerProvider = firebasePropertyLoggerProvider;
  }

  @Override
  public final ConfigPropertyLogger get() {
    // The logger is fetched on every call, so a scoped binding shares one instance while an
    // unscoped one builds a fresh logger each time.
    return new ConfigPropertyLogger(firebasePropertyLoggerProvider.get());
  }
}
