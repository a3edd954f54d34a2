package com.lanvora.headlines.v2.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Hilt's worker factory uses this to build WifiDurationLogWorker from a Context and WorkerParameters.
 */
@AssistedFactory
public interface WifiDurationLogWorker_AssistedFactory extends WorkerAssistedFactory<WifiDurationLogWorker> {
}
