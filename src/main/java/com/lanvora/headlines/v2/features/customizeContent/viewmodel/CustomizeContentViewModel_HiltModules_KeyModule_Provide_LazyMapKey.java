/*
 * Records CustomizeContentViewModel's fully qualified name as a string key for Dagger's lazy
 * class-key map, next to a field typed with that class.
 */
package com.lanvora.headlines.v2.features.customizeContent.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CustomizeContentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static CustomizeContentViewModel keepFieldType;

  /**
   * Must match CustomizeContentViewModel's package and class name exactly.
   */
  public static String lazyClassKeyName = "com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentViewModel";
}
