/*
 * Creates a SystemAppUtil on every get() call from a Context and an AppInfoUtil, each taken from
 * its own provider.
 */
package com.lanvora.headlines.v2.utils;

import android.content.Context;

import com.lanvora.headlines.v2.core.utils.AppInfoUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SystemAppUtil_Factory implements Factory<SystemAppUtil> {
  private Provider<Context> contextProvider;

  private Provider<AppInfoUtil> appInfoUtilProvider;

  /**
   * The Context is fetched before the AppInfoUtil, in constructor order, and no instance is kept
   * between calls.
   */
  @Override
  public final SystemAppUtil get() {
    return new SystemAppUtil(contextProvider.get(), appInfoUtilProvider.get());
  }
}
