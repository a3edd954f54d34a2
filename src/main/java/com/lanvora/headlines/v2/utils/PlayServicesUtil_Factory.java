/*
 * Creates a PlayServicesUtil on every get() call from the Context held by its provider.
 */
package com.lanvora.headlines.v2.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayServicesUtil_Factory implements Factory<PlayServicesUtil> {
  private Provider<Context> contextProvider;

  /**
   * No instance is cached: each call asks the provider for a Context and builds a new util.
   */
  @Override
  public final PlayServicesUtil get() {
    return new PlayServicesUtil(contextProvider.get());
  }
}
