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
  private Provider<Context> contextProvider;

  @Override
  public final Object get() {
    // A new inspector per call, built on whatever context the provider supplies at that moment.
    return new AdMobInspector(contextProvider.get());
  }
}
