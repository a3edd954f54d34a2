/*
 * Gives a plain Android service a lazily built Hilt component and injects LockScreenService from
 * it once in onCreate, before super.onCreate() runs.
 */
package com.lanvora.headlines.v2.services;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_LockScreenService extends Service implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // The volatile read plus a second null test under the lock mean only one manager is created,
    // even when threads race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final void onCreate() {
    if (!injected) {
      // The flag is set before the cast, so a later onCreate call does not inject again.
      injected = true;
      ((LockScreenService_GeneratedInjector) generatedComponent()).injectLockScreenService((LockScreenService)this);
    }
    super.onCreate();
  }
}
