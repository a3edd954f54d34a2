/*
 * Keeps lock screen content cached through the loader. A one-time reload runs first, then a
 * background loop reloads on a fixed interval while the time checker reports the configured window
 * as open. If the one-time reload fails, a retry job takes over and waits for connectivity to
 * return. Both jobs run on the injected IO scope and are held in two nullable fields, which the
 * stop methods cancel, join and clear. Each successful reload marks lock screen content ready to
 * load, and the one-time path clears that flag first.
 */
package com.lanvora.headlines.v2.cache

import androidx.compose.runtime.internal.StabilityInferred
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.data.network.utils.connectivity.NetworkMonitor
import com.lanvora.headlines.v2.domain.model.models.configuration.ContentCachingPolicyConfig
import com.lanvora.headlines.v2.features.lockscreen.cache.ContentCacheLoader
import com.lanvora.headlines.v2.features.lockscreen.cache.ContentCacheTimeChecker
import com.lanvora.headlines.v2.features.lockscreen.model.repository.configuration.LockscreenConfigurationRepository
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Caching strategy to cache content locally.
 */
internal class NonModularContentCacheStrategy(
    private val coroutineScopeIo: CoroutineScope,
    private val contentCacheLoader: ContentCacheLoader,
    private val contentCacheTimeChecker: ContentCacheTimeChecker,
    lockscreenRepository: LockscreenConfigurationRepository,
    private val lockScreenStateUtil: LockScreenStateUtil,
    private val networkMonitor: NetworkMonitor,
) : VariantContentCacheStrategy(lockscreenRepository) {

    /**
     * Set only when the interval loop is launched; the active check in startCachingInBackground
     * reads it to avoid launching a second loop.
     */
    private var ongoingBackgroundCachingJob: Job? = null
    /**
     * Holds the connectivity-driven retry launched after a failed one-time reload, and is cleared
     * by stopNetworkMonitorRetryJob.
     */
    private var networkMonitorRetryJob: Job? = null

    /**
     * Both jobs are stopped before reloading so a leftover retry or loop cannot reload at the same
     * time, and so the cleared job field lets the background start pass its already-running check.
     */
    override suspend fun cacheContent() {
        stopNetworkMonitorRetryJob()
        stopCachingInBackground()
        performOneTimeCacheReload()
        startCachingInBackground()
    }

    override suspend fun stopCaching() {
        stopNetworkMonitorRetryJob()
        stopCachingInBackground()
    }

    suspend fun performOneTimeCacheReload() {
        // Cleared before the attempt so content is not treated as ready until a reload succeeds on
        // one of the paths below.
        lockScreenStateUtil.setLockScreenContentReadyToLoad(false)
        val success = contentCacheLoader.reloadCache()

        if (!success) {
            Timber.tag(TAG).d("Cache reload attempt failed. Observing network state,")
            Timber.tag(TAG).d("Observing network state")
            // Retry the reload whenever the network comes back online
            networkMonitorRetryJob = coroutineScopeIo.launch {
                // Because of distinctUntilChanged, a reload that fails while online is retried
                // only after connectivity drops and comes back.
                networkMonitor.observeConnectivity().distinctUntilChanged().collect {
                    if (it) {
                        Timber.tag(TAG).d("Network state changed to online. Retrying cache reload")
                        val success = contentCacheLoader.reloadCache()
                        if (success) {
                            Timber.tag(TAG).d("Cache reload successful via network state observer")
                            lockScreenStateUtil.setLockScreenContentReadyToLoad(true)
                            // Cancels this launched coroutine, which ends collection so later
                            // connectivity changes trigger no further reloads.
                            cancel()
                        }
                    }
                }
            }
        } else {
            Timber.tag(TAG).d("Cache reload successful via one time cache reload")
            lockScreenStateUtil.setLockScreenContentReadyToLoad(true)
        }
    }

    /**
     * Returns without launching when the config is missing or disabled, the window is closed, or a
     * loop is already active.
     */
    suspend fun startCachingInBackground() {
        val cachingConfig = fetchCachingConfig()
        if (cachingConfig == null) {
            Timber.tag(TAG).d("Not starting content cache job - no caching configuration")
            return
        }
        if (!cachingConfig.isEnabled) {
            Timber.tag(TAG).d("Not starting content cache job - caching disabled")
            return
        }

        val cacheWindow = cachingConfig.cacheDuration
        val outsideOfTimeWindow = !contentCacheTimeChecker.isWithinTimeWindow(
            cacheWindow.startTime,
            cacheWindow.endTime
        )

        if (outsideOfTimeWindow) {
            Timber.tag(TAG).d("Not starting background cache job - outside of time window")
            return
        }

        if (ongoingBackgroundCachingJob?.isActive == true) {
            Timber.tag(TAG).d("Not starting background cache job - already running")
            return
        }

        Timber.tag(TAG).d("Starting background cache job")
        // The do-while waits before its first reload, since the one-time reload has just run; for
        // example, a cacheIntervalInSeconds of 300 gives a delay of 300000 ms per pass. The window
        // is rechecked after each reload, so the loop ends once the window closes, and nothing
        // here restarts it.
        ongoingBackgroundCachingJob = coroutineScopeIo.launch {
            do {
                delay(
                    cachingConfig.cacheIntervalInSeconds
                        .toDuration(DurationUnit.SECONDS)
                        .inWholeMilliseconds
                )
                val success = contentCacheLoader.reloadCache()
                // A failed pass leaves the ready flag unchanged, and the loop simply waits for the
                // next interval.
                if (success) {
                    lockScreenStateUtil.setLockScreenContentReadyToLoad(true)
                }
            } while (shouldContinueCaching(cachingConfig))
        }
    }

    suspend fun stopCachingInBackground() {
        Timber.tag(TAG).d("Stopping background cache job")
        // cancelAndJoin waits for the job to finish before the field is cleared; when the field is
        // null, this does nothing.
        ongoingBackgroundCachingJob?.cancelAndJoin()
        ongoingBackgroundCachingJob = null
    }

    suspend fun stopNetworkMonitorRetryJob() {
        Timber.tag(TAG).d("Stop Network Monitory Retry Job")
        networkMonitorRetryJob?.cancelAndJoin()
        networkMonitorRetryJob = null
    }

    private fun shouldContinueCaching(config: ContentCachingPolicyConfig): Boolean {
        val cacheInterval = config.cacheDuration

        // Evaluated inside the loop; a null field counts as not cancelled, so only a cancel or a
        // closed window ends the loop.
        val shouldContinue = ongoingBackgroundCachingJob?.isCancelled !=
            true &&
            contentCacheTimeChecker.isWithinTimeWindow(
                cacheInterval.startTime,
                cacheInterval.endTime,
            )

        Timber.tag(TAG).d("Should continue background cache job - $shouldContinue")
        return shouldContinue
    }

    companion object {
        private const val TAG = "NonModularContentCacheStrategy"
    }
}
