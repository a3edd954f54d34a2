package com.lanvora.headlines.v2.features.customizeContent.model.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Hilt's worker factory uses this to build SetTopicsWorker from a Context and WorkerParameters.
 */
@AssistedFactory
public interface SetTopicsWorker_AssistedFactory extends WorkerAssistedFactory<SetTopicsWorker> {
}
