/*
 * Runs under WorkManager once a network is connected: doWork resends the cached selection through
 * SetTopicsRepository and asks for a retry on failure, so WorkManager runs it again after its
 * backoff. The Scheduler companion is what SetTopicsRepository.saveTopicsLocally calls.
 */
package com.lanvora.headlines.v2.features.customizeContent.model.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler
import com.lanvora.headlines.v2.features.customizeContent.model.repository.SetTopicsRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * Sends the topic selection saved while offline once the device is connected; retried until the
 * server takes it.
 */
@HiltWorker
class SetTopicsWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val topicsRepository: SetTopicsRepository,
) : CoroutineWorker(context, workerParams) {

    /**
     * A retry keeps the work enqueued; no cap on attempts is set here.
     */
    override suspend fun doWork(): Result =
        if (topicsRepository.syncCachedTopics()) Result.success() else Result.retry()

    companion object Scheduler {
        // Unique-work key, so every schedule call names the same work.
        private const val WORKER_NAME = "SetTopicsWorker"

        /** A newer selection replaces a pending one. */
        fun schedule(scheduler: OneTimeWorkerScheduler) {
            val request = OneTimeWorkRequestBuilder<SetTopicsWorker>()
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
            // REPLACE cancels a pending or running request under this name before enqueuing the
            // new one.
            scheduler.workManager.enqueueUniqueWork(WORKER_NAME, ExistingWorkPolicy.REPLACE, request)
        }
    }
}
