/*
 * Names DiscoveryLockScreenViewModel as a string for the lazy key on KeyModule's provide entry.
 * IdentifierNameString lets a shrinker keep the string in step with the class name after renaming.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class DiscoveryLockScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static DiscoveryLockScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel.DiscoveryLockScreenViewModel";
}
