/*
 * Fulfils the assisted creation contract by passing each create call's Context and
 * WorkerParameters unchanged to ForegroundServiceMonitorWorker_Factory, which adds the injected
 * logger and service utility.
 */
package com.lanvora.headlines.v2.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ForegroundServiceMonitorWorker_AssistedFactory_Impl implements ForegroundServiceMonitorWorker_AssistedFactory {
  private ForegroundServiceMonitorWorker_Factory delegateFactory;

  @Override
  public ForegroundServiceMonitorWorker create(Context appContext,
      WorkerParameters workerParams) {
    return delegateFactory.newInstanceOfForegroundServiceMonitorWorker(appContext, workerParams);
  }
}
