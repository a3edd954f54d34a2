/*
 * Gives the Firebase messaging service a Hilt component that is built lazily on first use. It
 * injects HeadlinesMessagingService from that component once, in onCreate, before the superclass
 * starts.
 */
package com.lanvora.headlines.v2.services;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_HeadlinesMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: volatile lets the unlocked read see a fully built manager, and the
    // second test inside the lock stops two threads from each creating one.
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
    // The flag keeps injection to one run per instance.
    if (!injected) {
      injected = true;
      ((HeadlinesMessagingService_GeneratedInjector) generatedComponent()).injectHeadlinesMessagingService((HeadlinesMessagingService)this);
    }
    super.onCreate();
  }
}
