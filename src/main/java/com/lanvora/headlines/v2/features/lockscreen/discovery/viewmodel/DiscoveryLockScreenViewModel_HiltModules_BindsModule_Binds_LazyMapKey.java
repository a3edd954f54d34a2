/*
 * Holds, as a string, the class name behind the lazy key of BindsModule's binding.
 * IdentifierNameString lets a shrinker rewrite the string when it renames the class, and
 * keepFieldType keeps the class referenced.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class DiscoveryLockScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static DiscoveryLockScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel.DiscoveryLockScreenViewModel";
}
