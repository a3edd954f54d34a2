/*
 * Supplies SetTopicsWorker instances through assisted injection. Its only injected dependency is a
 * SetTopicsRepository, fetched from its provider on each create call and passed after the caller's
 * context and parameters.
 */
package com.lanvora.headlines.v2

import android.content.Context
import androidx.work.WorkerParameters
import com.lanvora.headlines.v2.features.customizeContent.model.repository.SetTopicsRepository
import com.lanvora.headlines.v2.features.customizeContent.model.worker.SetTopicsWorker
import com.lanvora.headlines.v2.features.customizeContent.model.worker.SetTopicsWorker_AssistedFactory
import javax.inject.Inject
import javax.inject.Provider

// Dependencies are resolved anew for every worker created.
internal class SetTopicsWorkerFactory @Inject constructor(
    private val setTopicsRepository: Provider<SetTopicsRepository>
) : SetTopicsWorker_AssistedFactory {
    override fun create(context: Context, workerParams: WorkerParameters): SetTopicsWorker {
        return SetTopicsWorker(context, workerParams, setTopicsRepository.get())
    }
}
