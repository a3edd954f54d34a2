/*
 * Registers DefaultLockScreenViewModel with Hilt in two parts that share one class key. KeyModule
 * puts the key into the key set in the activity-retained component, and BindsModule maps that key
 * to the instance Dagger builds in the view model component.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = DefaultLockScreenViewModel.class
)
public final class DefaultLockScreenViewModel_HiltModules {
  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DefaultLockScreenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set is used; the true value carries nothing.
      return true;
    }
  }

  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DefaultLockScreenViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DefaultLockScreenViewModel vm);
  }
}
