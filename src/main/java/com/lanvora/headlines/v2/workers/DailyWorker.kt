/*
 * Runs once a day to refresh remote configuration and report analytics state. When essential
 * configs exist, doWork drops the auth token, fetches the lock-screen configuration again, and
 * clears cached content items and the content mix if the layout variant changed. It then reloads
 * the landing config, resets consent, records sync events and user properties, and advances two
 * stored day counters. The companion Scheduler enqueues the worker as unique periodic work that
 * needs a network connection.
 */
package com.lanvora.headlines.v2.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkerParameters
import com.lanvora.headlines.v2.activities.ConfigPropertyLogger
import com.lanvora.headlines.v2.analytics.backend.BackgroundSyncEventsTracker
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.domain.DomainResult
import com.lanvora.headlines.v2.core.schedulers.PeriodicScheduler
import com.lanvora.headlines.v2.core.schedulers.PeriodicWorkerScheduler
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel
import com.lanvora.headlines.v2.domain.model.repository.ConfigurationStateRepository
import com.lanvora.headlines.v2.features.landing.model.repository.AppLandingRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.ContentItemsRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.ContentMixRepository
import com.lanvora.sharedlibs.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.sharedlibs.analytics.firebase.properties.FirebaseUserPropertiesTracker
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit
import timber.log.Timber

@HiltWorker
internal class DailyWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val backgroundSyncEventsTracker: BackgroundSyncEventsTracker,
    private val userPreferences: CacheSettingsPreferencesDataSource,
    private val lockscreenConfigurationRepository: LockscreenConfigurationRepository,
    private val sessionDataSource: CacheSessionDataSource,
    private val propertiesLogger: FirebaseUserPropertiesLogger,
    private val cmpCore: CMPCore,
    private val contentItemsRepository: ContentItemsRepository,
    private val contentMixRepository: ContentMixRepository,
    private val configPropertyLogger: ConfigPropertyLogger,
    private val landingRepository: AppLandingRepository,
    private val configurationStateRepository: ConfigurationStateRepository,
    private val userPropertiesTracker: FirebaseUserPropertiesTracker
) : CoroutineWorker(context, workerParams) {

    /**
     * The steps run in a fixed order, and no repository result stops a later step. A failed
     * configuration fetch only skips the variant comparison and logging, and everything after the
     * if block runs whether or not essential configs exist.
     */
    override suspend fun doWork(): Result {
        // Without essential configs, the whole refresh block is skipped, so the token is kept and
        // no content is reset. Otherwise, the cached variant is captured before the fetch so it
        // can be compared with the fetched one.
        if(configurationStateRepository.hasEssentialConfigs()) {
            // Store current layout type
            val cachedLayoutType = lockscreenConfigurationRepository.getCachedConfiguration()?.layoutVariant
            // Clear auth token
            sessionDataSource.clearAuthToken("")
            Timber.d("DailyWorker: Clear auth token")
            // Reload configuration
            when (val newConfigurationResult = lockscreenConfigurationRepository.getDomainResult(Unit)) {
                is DomainResult.Success -> {
                    val newLayoutType = newConfigurationResult.value.layoutVariant
                    Timber.d("DailyWorker: Cached layout type = $cachedLayoutType," +
                            " newly fetched layout type = $newLayoutType")
                    // Only the Success branch compares variants and logs the new one; any other
                    // result leaves the cache and the logged variant untouched.
                    resetCachedContentsIfLayoutVariantChanged(
                        cachedLayoutType = cachedLayoutType,
                        newLayoutType = newConfigurationResult.value.layoutVariant
                    )
                    // Register new layout type for analytics property
                    configPropertyLogger.logLayoutVariant(newConfigurationResult.value.layoutVariant)
                }
                else -> {}
            }
        }
        // Reload the landing config
        landingRepository.getDomainResult()

        cmpCore.resetConsent()

        // The sync-enabled flag is set from user preferences before the three events are tracked,
        // and the started and finished events are recorded back to back within this run.
        backgroundSyncEventsTracker.apply {
            setSyncEnabled(userPreferences.isBackgroundSyncEnabled())
            trackSyncEvent()
            trackSyncStarted()
            trackSyncFinished()
        }

        // Report the common and lock-screen user properties
        userPropertiesTracker.trackUserProperties()

        // Increment the stored day counters and report them as user properties
        sessionDataSource.getNucSmsCount()?.let { nucSmsCount ->
            sessionDataSource.setNucSmsCount(nucSmsCount + 1)
            // Example: a stored count of 3 becomes 4 and "4" is logged, because the value is read
            // again after the write. A null count means nothing is stored or logged. The call
            // counter below follows the same rule independently of this one.
            propertiesLogger.logProperty(
                key = "days_since_nuc_sms",
                value = sessionDataSource.getNucSmsCount().toString()
            )
        }
        sessionDataSource.getNucCallCount()?.let { nucCallCount ->
            sessionDataSource.setNucCallCount(nucCallCount + 1)
            propertiesLogger.logProperty(
                key = "days_since_nuc_call",
                value = sessionDataSource.getNucCallCount().toString()
            )
        }

        // Success is returned in every case, so WorkManager does not retry a run whose fetches
        // failed.
        return Result.success()
    }

    private suspend fun resetCachedContentsIfLayoutVariantChanged(
        cachedLayoutType: LayoutVariantModel?,
        newLayoutType: LayoutVariantModel?
    ) {
        // Content is reset only when a variant was cached and differs from the fetched one. A
        // cached A with a fetched B clears both caches, while A and A keeps them. A null cached
        // value keeps them, and a null fetched value against a cached A counts as a change.
        if (cachedLayoutType != null && cachedLayoutType != newLayoutType) {
            // Clean-up content cache
            Timber.d("DailyWorker: reset cached content")
            contentItemsRepository.deleteAll()
            contentMixRepository.resetContentMix()
        }
    }

    companion object Scheduler : PeriodicScheduler {
        private const val WORKER_NAME: String = "DailyWorker"
        private const val SYNC_CONFIGURATION_WORKER_INTERVAL: Long = 24

        override fun schedule(
            scheduler: PeriodicWorkerScheduler,
            period: Long,
            unit: TimeUnit
        ) {
            // The period and unit arguments are not used; the interval is always 24 hours.
            val interval = PeriodicWorkerScheduler.PeriodicInterval(SYNC_CONFIGURATION_WORKER_INTERVAL, TimeUnit.HOURS)
            // If the work already exists, update it with the newly built request
            val existingPeriodicWorkPolicy: ExistingPeriodicWorkPolicy =
                ExistingPeriodicWorkPolicy.UPDATE

            val constraints: Constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val periodicWorkRequest = PeriodicWorkRequestBuilder<DailyWorker>(
                interval.value,
                interval.timeUnit
            )
                .setConstraints(constraints)
                .build()

            // The work is enqueued under the unique name DailyWorker with UPDATE, so calling
            // schedule again replaces the existing request rather than adding a second periodic
            // job. Each run waits until a connected network is available.
            scheduler.workManager.enqueueUniquePeriodicWork(
                WORKER_NAME,
                existingPeriodicWorkPolicy,
                periodicWorkRequest
            )
        }
    }
}
