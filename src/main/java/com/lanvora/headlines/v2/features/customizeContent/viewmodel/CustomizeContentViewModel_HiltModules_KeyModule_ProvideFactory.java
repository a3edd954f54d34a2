/*
 * Dagger factory that always supplies Boolean.TRUE for the view model's key binding. A single
 * shared instance sits in the nested InstanceHolder class.
 */
package com.lanvora.headlines.v2.features.customizeContent.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomizeContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {

    /**
     * Created once, when InstanceHolder is first initialized, so every caller shares it without
     * any explicit locking.
     */
    static final CustomizeContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomizeContentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
