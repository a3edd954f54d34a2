/*
 * WorkManager job that asks BackendEventsSource to send and clear cached events. schedule enqueues
 * it once per hour under a unique name, with a connected-network constraint.
 */
package com.lanvora.sharedlibs.analytics.backend.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.lanvora.sharedlibs.analytics.backend.BackendEventsSource
import java.util.concurrent.TimeUnit

/**
 * Sends the backend events cached after a failed send, once the device is online.
 */
class EventsRecoverWorker(
    context: Context,
    params: WorkerParameters,
    private val backendEventsSource: BackendEventsSource,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // Success is returned once this call returns, with no retry request, so a failed send
        // waits for the next hourly run.
        backendEventsSource.trySendAndClearCachedEvents()
        return Result.success()
    }

    companion object {
        const val WORK_NAME = "EVENTS_RECOVER_WORKER"

        fun schedule(workManager: WorkManager) {
            // KEEP leaves an already enqueued request in place, so repeated schedule calls do not
            // reset the hourly period.
            workManager.enqueueUniquePeriodicWork(
                WORK_NAME,
                ExistingPeriodicWorkPolicy.KEEP,
                PeriodicWorkRequestBuilder<EventsRecoverWorker>(1, TimeUnit.HOURS)
                    .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .build(),
            )
        }
    }
}
