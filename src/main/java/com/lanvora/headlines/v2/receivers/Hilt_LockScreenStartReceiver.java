/*
 * Base receiver that, on first delivery, fills this LockScreenStartReceiver's fields through the
 * component found from the context. A guarded flag keeps later broadcasts from injecting again.
 */
package com.lanvora.headlines.v2.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_LockScreenStartReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    if (!injected) {
      synchronized (injectedLock) {
        // The cast to LockScreenStartReceiver assumes the runtime object is that subclass; any
        // other subclass would fail with ClassCastException here.
        if (!injected) {
          ((LockScreenStartReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectLockScreenStartReceiver(
              ((LockScreenStartReceiver) this));
          injected = true;
        }
      }
    }

  }
}
