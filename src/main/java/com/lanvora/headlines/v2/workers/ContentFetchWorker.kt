/*
 * Keeps the lockscreen content cache refreshed in the background through WorkManager. The
 * companion enqueues one unique periodic request. Each run of doWork waits until onboarding is
 * complete and essential configuration is present, then decides whether to reload. Outside a first
 * launch, it reloads only when the lockscreen activity is not known to be running. reloadCache is
 * the only place that sets the content-ready flag, and it does so only after the loader reports
 * success.
 */
package com.lanvora.headlines.v2.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkerParameters
import com.lanvora.headlines.v2.core.CoroutineScopeIo
import com.lanvora.headlines.v2.core.schedulers.OneTimeScheduler
import com.lanvora.headlines.v2.core.schedulers.PeriodicScheduler
import com.lanvora.headlines.v2.core.schedulers.PeriodicWorkerScheduler
import com.lanvora.headlines.v2.core.utils.ActivityState
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.core.utils.model.OnboardingUtil
import com.lanvora.headlines.v2.domain.model.repository.ConfigurationStateRepository
import com.lanvora.headlines.v2.domain.model.repository.lockscreen.LockscreenVariantProviderRepository
import com.lanvora.headlines.v2.features.lockscreen.cache.ContentCacheLoader
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Built through Hilt's worker factory: WorkManager supplies the context and parameters through
 * assisted injection, and the dependency graph supplies the rest.
 */
@HiltWorker
internal class ContentFetchWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val contentCacheLoader: ContentCacheLoader,
    @CoroutineScopeIo private val coroutineScopeIo: CoroutineScope,
    private val lockScreenStateUtil: LockScreenStateUtil,
    private val onboardingUtil: OnboardingUtil,
    private val lockscreenVariantProviderRepository: LockscreenVariantProviderRepository,
    private val configurationStateRepository: ConfigurationStateRepository,
) : CoroutineWorker(context, workerParams) {
    /**
     * The companion acts as the scheduler, so callers can enqueue this work without an instance of
     * the worker.
     */
    companion object Scheduler : PeriodicScheduler, OneTimeScheduler {

        private const val WORKER_NAME_PERIODIC_WORK = "ContentFetchWorkerPeriodic"
        private const val WORKER_NAME_ONETIME_WORK = "ContentFetchWorkerOneTime"
        private const val PREFETCH_CONTENT_INTERVAL = 15L
        private const val TAG = "ContentFetchWorker"
        /**
         * Input-data key read in doWork; when it is absent, the run is treated as not a first
         * launch.
         */
        private const val IS_FIRST_TIME_LAUNCH = "is_first_time_launch"

        override fun schedule(
            scheduler: PeriodicWorkerScheduler,
            initialDelay: Long,
            timeUnit: TimeUnit
        ) {
            // Each run is held back until the device has a connected network.
            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

            // Fixed at 15 minutes, which is WorkManager's minimum periodic interval.
            val request = PeriodicWorkerScheduler.PeriodicInterval(PREFETCH_CONTENT_INTERVAL, TimeUnit.MINUTES).let {
                PeriodicWorkRequestBuilder<ContentFetchWorker>(it.value, it.timeUnit)
                    .setConstraints(constraints)
                    .build()

            }

            // The unique name keeps repeated calls to a single periodic chain; UPDATE applies the
            // new request to an already enqueued chain instead of cancelling and restarting it.
            scheduler.workManager.enqueueUniquePeriodicWork(
                WORKER_NAME_PERIODIC_WORK, ExistingPeriodicWorkPolicy.UPDATE, request
            )
        }
    }


    override suspend fun doWork(): Result {
        Timber.tag(TAG).d(TAG)
        val isFirstTimeLaunch = inputData.getBoolean(IS_FIRST_TIME_LAUNCH, false)

        Timber.tag(TAG).d("$TAG isFirstTimeLaunch: $isFirstTimeLaunch")

        // Runs in the injected IO scope, not the worker's own scope. Stopping the worker cancels
        // the await and this job, and a failure inside it is rethrown by await.
        val job = coroutineScopeIo.async {

            // combine emits only after each source flow has emitted at least once, and yields true
            // only when both onboarding and essential configs are true.
            val combinedFlow = combine(
                onboardingUtil.getOnboardingCompletedFlow(),
                configurationStateRepository.hasEssentialConfigsFlow()
            )
            { configuration, essentialConfigs ->
                configuration && essentialConfigs
            }

            // first suspends until a true value arrives, so a run can wait indefinitely; if both
            // flows complete without one, it throws NoSuchElementException, which await rethrows.
            val isReadyToFetchContent = combinedFlow.first{
                it
            }
            Timber.tag(TAG).d("$TAG isReadyToFetchContent: $isReadyToFetchContent")
            if (isReadyToFetchContent) {
                if (!isFirstTimeLaunch) {
                    // For example, a run that is not a first launch with state NOT_RUNNING or
                    // UNKNOWN reloads; any other state only logs and skips.
                    when (lockScreenStateUtil.getActivityState()) {
                        ActivityState.NOT_RUNNING, ActivityState.UNKNOWN -> {
                            Timber.tag(TAG).d("Reload Cache via worker")
                            reloadCache()
                        }
                        else -> {
                            Timber.tag(TAG).d("Not reloading the cache as the lockscreen activity is running")
                        }
                    }
                } else {
                    // A first launch reloads without checking the activity state.
                    reloadCache()
                }
            }
        }
        try {
            job.await()
        } finally {
            job.cancel()
        }
        // Success is returned whether or not the cache was reloaded or the loader succeeded.
        return Result.success()
    }

    private suspend fun reloadCache() {
        // Reads the state flow's current value once rather than waiting for it to change.
        val isDiscoveryVariant = lockscreenVariantProviderRepository.isDiscoveryVariantStateFlow.value

        // Skipped for the Discovery variant
        if(isDiscoveryVariant){
            return
        }

        val reloadResult = contentCacheLoader.reloadCache()
        // A false result leaves the ready flag untouched; it is never set to false here.
        if (reloadResult) {
            lockScreenStateUtil.setLockScreenContentReadyToLoad(true)
        }
    }


}
