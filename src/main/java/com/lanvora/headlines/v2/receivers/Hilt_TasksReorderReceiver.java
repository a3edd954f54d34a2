/*
 * Base receiver that injects this TasksReorderReceiver once, lazily, when its first broadcast
 * arrives. It holds no other logic.
 */
package com.lanvora.headlines.v2.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_TasksReorderReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    // The field is volatile, so once one thread has injected, later calls skip the lock without
    // seeing a half-done state.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((TasksReorderReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectTasksReorderReceiver(
              ((TasksReorderReceiver) this));
          injected = true;
        }
      }
    }

  }
}
