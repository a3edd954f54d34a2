/*
 * Dagger factory that gives each get() a new AdMobInspector built on the Context its provider
 * supplies.
 */
package com.lanvora.headlines.v2.ads.google;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdMobInspector_Factory implements Factory<AdMobInspector> {
  private final Provider<Context> contextProvider;

  public AdMobInspector_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final AdMobInspector get() {
    // The Context is resolved on every call; which Context arrives is set by the binding.
    return new AdMobInspector(contextProvider.get());
  }
}
