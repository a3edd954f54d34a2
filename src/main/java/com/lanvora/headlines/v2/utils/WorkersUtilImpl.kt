/*
 * Sets up the app's background WorkManager jobs: periodic workers are registered through
 * PeriodicWorkerScheduler, either by string name or through each worker's own Scheduler, and
 * one-time jobs are enqueued as unique work on the WorkManager that oneTimeWorkerScheduler
 * exposes. scheduleContentWorkers combines an immediate first-launch content fetch with its
 * periodic jobs, while scheduleEssentialConfigSync enqueues a sync only when
 * ConfigurationStateRepository reports no essential configs yet. Both one-time requests need a
 * connected network and use REPLACE, so repeated calls leave a single pending request per unique
 * name.
 */
package com.lanvora.headlines.v2.utils

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest

import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler
import com.lanvora.headlines.v2.core.schedulers.PeriodicWorkerScheduler
import com.lanvora.headlines.v2.core.utils.WorkersUtil
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.domain.model.repository.ConfigurationStateRepository
import com.lanvora.headlines.v2.workers.ContentFetchWorker
import com.lanvora.headlines.v2.workers.DailyWorker
import com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker
import com.lanvora.headlines.v2.workers.ForegroundServiceMonitorWorker
import com.lanvora.headlines.v2.workers.WifiDurationLogWorker

import java.util.concurrent.TimeUnit

internal class WorkersUtilImpl(
    private val periodicWorkerScheduler: PeriodicWorkerScheduler,
    private val oneTimeWorkerScheduler: OneTimeWorkerScheduler,
    private val dailyWorker: DailyWorker.Scheduler,
    private val essentialConfigSyncScheduler: EssentialConfigSyncWorker.Scheduler,
    private val wifiDurationLogScheduler: WifiDurationLogWorker.Scheduler,
    private val contentFetchWorkerScheduler: ContentFetchWorker.Scheduler,
    private val remoteConfig: HeadlinesRemoteConfig,
    private val foregroundServiceMonitorWorkerScheduler: ForegroundServiceMonitorWorker.Scheduler,
    private val configurationStateRepository: ConfigurationStateRepository,
) : WorkersUtil {

    /**
     * Schedules four periodic jobs by name, with oneTimeWorkerScheduler.cancelAll called after the
     * third and before the last.
     */
    override fun schedulePeriodicWorkers() {
        periodicWorkerScheduler.schedule("DailyWorker")
        periodicWorkerScheduler.schedule("WifiDurationLogWorker")
        periodicWorkerScheduler.schedule("ContentFetchWorkerPeriodic")
        oneTimeWorkerScheduler.cancelAll()
        periodicWorkerScheduler.schedule("ForegroundHealthMonitorWorker")
    }

    override fun scheduleContentWorkers() {
        dailyWorker.schedule(periodicWorkerScheduler)
        wifiDurationLogScheduler.schedule(periodicWorkerScheduler)

        // Initial data load for first-time users
        val inputData = Data.Builder()
            .putBoolean("is_first_time_launch", true)
            .build()

        // The worker starts only once a network connection exists; is_first_time_launch reaches
        // ContentFetchWorker through its input data.
        val immediateFetchWork = OneTimeWorkRequest.Builder(ContentFetchWorker::class.java)
            .setInputData(inputData)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build(),
            )
            .build()

        // REPLACE cancels any unfinished request named ContentFetchWorkerOneTime before enqueuing
        // this one, so two calls still leave one pending fetch.
        oneTimeWorkerScheduler.workManager.enqueueUniqueWork(
            "ContentFetchWorkerOneTime",
            ExistingWorkPolicy.REPLACE,
            immediateFetchWork,
        )

        // Schedule periodic work
        contentFetchWorkerScheduler.schedule(periodicWorkerScheduler)
        // The interval comes from remote config and is always read as minutes, so a value of 30
        // schedules the monitor every 30 minutes.
        foregroundServiceMonitorWorkerScheduler.schedule(
            scheduler = periodicWorkerScheduler,
            period = remoteConfig.getForegroundServiceMonitorInterval(),
            unit = TimeUnit.MINUTES,
        )
    }

    override suspend fun scheduleEssentialConfigSync() {
        // Nothing is enqueued when essential configs are already stored; this suspending
        // repository check is why the method is suspend.
        if (!configurationStateRepository.hasEssentialConfigs()) {
            val syncWork = OneTimeWorkRequest.Builder(EssentialConfigSyncWorker::class.java)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build(),
                )
                .build()

            // As with the content fetch, REPLACE keeps a single pending sync under
            // SyncEssentialConfigWorker if this runs again before the sync finishes.
            oneTimeWorkerScheduler.workManager.enqueueUniqueWork(
                "SyncEssentialConfigWorker",
                ExistingWorkPolicy.REPLACE,
                syncWork,
            )
        }
    }
}
