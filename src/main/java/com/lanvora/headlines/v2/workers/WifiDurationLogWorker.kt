/*
 * Keeps a running count in the session cache of how many runs in a row found the device on Wi-Fi,
 * and resets it to zero on cellular. doWork reads the connection type and updates the stored
 * count. The companion Scheduler enqueues the worker as unique periodic work every 24 hours with
 * no constraints, so runs happen whatever the network state.
 */
package com.lanvora.headlines.v2.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkerParameters
import com.lanvora.headlines.v2.core.schedulers.PeriodicScheduler
import com.lanvora.headlines.v2.core.schedulers.PeriodicWorkerScheduler
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.model.NetworkConnectionType
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit

private const val WORKER_NAME = "WifiDurationLogWorker"
/**
 * This value is read as hours in the builder below, so each increment of the stored count stands
 * for one daily run seen on Wi-Fi.
 */
private const val WORKER_INTERVAL = 24L

@HiltWorker
class WifiDurationLogWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val sessionDataSource: CacheSessionDataSource,
    private val connectionTypeUtil: ConnectionTypeUtil,

) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        // Other connection types fall through both branches and leave the stored count as it is.
        // For example, a stored 3 becomes 4 on Wi-Fi and 0 on cellular.
        if (connectionTypeUtil.getConnectionType() == NetworkConnectionType.WIFI) {
            val previousDuration = sessionDataSource.getWifiDuration()
            val updateDuration = previousDuration + 1
            sessionDataSource.saveWifiDuration(updateDuration)
        } else if (connectionTypeUtil.getConnectionType() == NetworkConnectionType.CELLULAR) {
            sessionDataSource.saveWifiDuration(0)
        }
        return Result.success()
    }

    companion object Scheduler : PeriodicScheduler {
        override fun schedule(
            scheduler: PeriodicWorkerScheduler,
            period: Long,
            periodUnit: TimeUnit,
        ) {
            scheduler.workManager.enqueueUniquePeriodicWork(
                WORKER_NAME,
                ExistingPeriodicWorkPolicy.UPDATE,
                PeriodicWorkerScheduler
                    .PeriodicInterval(WORKER_INTERVAL, TimeUnit.HOURS).let {
                        PeriodicWorkRequest.Builder(WifiDurationLogWorker::class.java, it.value, it.timeUnit)
                            .setConstraints(Constraints.NONE)
                            .build()
                    },
            )
        }
    }
}
