/*
 * Base receiver that, on its first onReceive call, gets the injector component from the context
 * and fills this AppUpdateReceiver's fields. It does nothing with the intent itself.
 */
package com.lanvora.headlines.v2.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_AppUpdateReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    // The flag is volatile, so this unlocked check sees a completed injection. Re-checking inside
    // the lock stops a thread that waited from injecting a second time.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((AppUpdateReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectAppUpdateReceiver(
              ((AppUpdateReceiver) this));
          injected = true;
        }
      }
    }

  }
}
