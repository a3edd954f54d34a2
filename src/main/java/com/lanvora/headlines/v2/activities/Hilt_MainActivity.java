package com.lanvora.headlines.v2.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** A hilt implementation to Android's MainActivity. */
public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

  /** Lazily created component manager. */
  private volatile ActivityComponentManager componentManager;

  /** Holder of the saved state handle, taken from the component manager. */
  private SavedStateHandleHolder savedStateHandleHolder;

  /** Lock for componentManager. */
  private final Object componentManagerLock = new Object();

  /** Flag to indicate whether the injection of the object is made. */
  private boolean injected = false;

  /** Constructs an instance of {@link Hilt_MainActivity}. */
  public Hilt_MainActivity() {
    super();
    // Inject once a context is available
    addOnContextAvailableListener(new Hilt_MainActivity$1((MainActivity) this));
  }

  /**
   * Creates or returns the generated {@link ActivityComponentManager} instance to manage the
   * component state.
   */
  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: the volatile field and the second null check under the lock mean
    // only one manager is ever created, even when threads race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ActivityComponentManager componentManager() {
    return getComponentManager();
  }

  /** Injects the MainActivity. */
  public final void injectIfNecessary() {
    // The flag is set before injecting, so a repeated callback cannot inject twice; it is not
    // guarded by a lock.
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).inject((MainActivity) this);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only when the application hosts generated components; otherwise it
    // stays null, which onDestroy checks for.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when onCreate skipped fetching the holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework's default factory is passed on through the entry point rather than discarded.
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
  }
}
