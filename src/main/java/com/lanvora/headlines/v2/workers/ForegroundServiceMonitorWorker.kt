/*
 * Periodically reports whether the lock-screen service is running, as a user property. doWork asks
 * LockScreenServiceUtil once and logs the result as the string "true" or "false" under
 * fg_service_status, also writing it to the log under the worker's tag. The companion Scheduler
 * enqueues the worker as unique periodic work using the caller's period and unit.
 */
package com.lanvora.headlines.v2.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkerParameters
import com.lanvora.headlines.v2.core.schedulers.PeriodicScheduler
import com.lanvora.headlines.v2.core.schedulers.PeriodicWorkerScheduler
import com.lanvora.headlines.v2.core.utils.LockScreenServiceUtil
import com.lanvora.sharedlibs.analytics.firebase.properties.FirebaseUserPropertiesLogger
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit
import timber.log.Timber

@HiltWorker
class ForegroundServiceMonitorWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted workerParams: WorkerParameters,
    private val propertiesLogger: FirebaseUserPropertiesLogger,
    private val lockscreenServiceUtil: LockScreenServiceUtil
) : CoroutineWorker(context, workerParams) {

    /**
     * It always returns success, so a stopped service is reported rather than treated as a failed
     * run that WorkManager would retry.
     */
    override suspend fun doWork(): Result {
        val serviceValue = lockscreenServiceUtil.isServiceRunning().toString()
        propertiesLogger.logProperty(
            key = "fg_service_status",
            value = serviceValue
        )
        Timber.tag(WORKER_NAME).d("Service Status -$serviceValue")

        return Result.success()
    }

    companion object Scheduler : PeriodicScheduler {
        /**
         * This constant is both the log tag and the unique work name, so renaming it makes the
         * next schedule call enqueue a new job beside the old one instead of updating it.
         */
        private const val WORKER_NAME: String = "ForegroundHealthMonitorWorker"

        override fun schedule(scheduler: PeriodicWorkerScheduler, period: Long, unit: TimeUnit) {
            val interval = PeriodicWorkerScheduler.PeriodicInterval(period, unit)
            // If the work already exists, update it with the newly built request
            val existingPeriodicWorkPolicy: ExistingPeriodicWorkPolicy = ExistingPeriodicWorkPolicy.UPDATE

            // With Constraints.NONE the check runs even without a network, unlike DailyWorker,
            // which requires a connection.
            val constraints: Constraints = Constraints.NONE

            val periodicWorkRequest: PeriodicWorkRequest = PeriodicWorkRequestBuilder<ForegroundServiceMonitorWorker>(
                interval.value,
                interval.timeUnit
            )
                .setConstraints(constraints)
                .build()

            scheduler.workManager.enqueueUniquePeriodicWork(
                WORKER_NAME,
                existingPeriodicWorkPolicy,
                periodicWorkRequest
            )
        }
    }
}
