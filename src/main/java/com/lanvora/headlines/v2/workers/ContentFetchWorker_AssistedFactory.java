package com.lanvora.headlines.v2.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Hilt's worker factory uses this to build ContentFetchWorker from a Context and WorkerParameters.
 */
@AssistedFactory
public interface ContentFetchWorker_AssistedFactory extends WorkerAssistedFactory<ContentFetchWorker> {
}
