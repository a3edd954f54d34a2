/*
 * Dagger factory for KeyModule's map entry. get always returns Boolean.TRUE, matching provide. The
 * factory holds no state, so InstanceHolder keeps one shared instance, created when that holder
 * class is first initialized.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoveryLockScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static final DiscoveryLockScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscoveryLockScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
