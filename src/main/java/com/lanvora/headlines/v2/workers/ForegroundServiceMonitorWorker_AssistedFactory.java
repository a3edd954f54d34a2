/*
 * Declares the creation contract that builds a ForegroundServiceMonitorWorker from a Context and
 * WorkerParameters.
 */
package com.lanvora.headlines.v2.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface ForegroundServiceMonitorWorker_AssistedFactory extends WorkerAssistedFactory<ForegroundServiceMonitorWorker> {
}
