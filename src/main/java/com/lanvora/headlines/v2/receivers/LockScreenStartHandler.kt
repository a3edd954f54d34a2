/*
 * Turns screen broadcast intents into lock-screen actions. On screen off, it launches the lock
 * screen when allowed and the essential configs exist. When the reorder flag is on, it also starts
 * a repeating poll that brings the main activity forward while the screen stays non-interactive.
 * Screen on and user present stop that poll. handleIntent runs every handler in a new coroutine on
 * coroutineScope, so pollingJob and iterationCount are shared between the poll loop, stopPolling
 * and handleScreenOff. A screen off replaces any running poll, and stopPolling resets the interval
 * sequence for the next poll.
 */
package com.lanvora.headlines.v2.receivers

import android.content.Intent
import android.os.PowerManager
import android.text.format.DateUtils
import com.lanvora.headlines.v2.cache.ContentCacheScheduler
import com.lanvora.headlines.v2.core.analytics.FirebasePerformanceTraces
import com.lanvora.headlines.v2.core.models.configuration.DeviceScreenState
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.core.utils.WorkersUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.domain.model.repository.ConfigurationStateRepository
import com.lanvora.headlines.v2.features.lockscreen.trackers.LockScreenEventsTracker
import com.lanvora.headlines.v2.launcher.LockScreenLauncher
import com.lanvora.headlines.v2.utils.LauncherUtil
import java.util.concurrent.CancellationException
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@Singleton
internal class LockScreenStartHandler internal constructor(
    private val sessionPrefs: CacheSessionDataSource,
    private val eventsTracker: LockScreenEventsTracker,
    private val workersUtil: WorkersUtil,
    private val remoteConfig: HeadlinesRemoteConfig,
    private val lockscreenLauncher: LockScreenLauncher,
    private val contentCacheScheduler: ContentCacheScheduler,
    private val mainDispatcher: CoroutineDispatcher,
    private val coroutineScope: CoroutineScope,
    private val performanceTrace: FirebasePerformanceTraces,
    private val lockScreenStateUtil: LockScreenStateUtil,
    private val powerManager: PowerManager,
    private val launcherUtil: LauncherUtil,
    private val configurationStateRepository: ConfigurationStateRepository,
) {

    /**
     * The one poll loop that may be running; handleScreenOff replaces it and stopPolling cancels
     * it.
     */
    private var pollingJob: Job? = null
    /**
     * Index into initialIntervals. Only stopPolling resets it, so a second screen off with no stop
     * in between carries on from the current position.
     */
    private var iterationCount: Int = 0
    private var initialIntervals: List<Long> = emptyList()
    /**
     * Stays at the 20-second fallback until the reorder flag is seen on during a screen off.
     */
    private var defaultPollingInterval: Long = FALLBACK_POLLING_INTERVAL_MS

    // Uses the configured initial intervals one by one, then falls back to the default interval.
    private fun nextPollingInterval(): Long {
        // The index is read before it is incremented. With intervals [5000, 10000, 30000], the
        // calls return 5000, 10000 and 30000, then 5000 from then on, because
        // defaultPollingInterval is set to the first entry.
        return if (iterationCount < initialIntervals.size) {
            initialIntervals[iterationCount++]
        } else {
            defaultPollingInterval
        }
    }

    private suspend fun handleScreenOff(
        shouldRefreshContentState: Boolean
    ) {
        Timber.tag(TAG).d("handleScreenOff")
        if (launcherUtil.isAllowedToShowLockScreen()) {
            if (configurationStateRepository.hasEssentialConfigs()) {
                // Only the lock-screen launch is switched to mainDispatcher; the rest of the
                // handler stays on coroutineScope's dispatcher.
                withContext(mainDispatcher) {
                    lockscreenLauncher.launchLockScreen()
                }

                if (remoteConfig.isEnableReorderLockscreen()) {
                    initialIntervals = remoteConfig.getReorderPollingIntervals()
                    // An empty list gives the 20-second fallback, and every poll interval is then
                    // 20 seconds.
                    defaultPollingInterval = initialIntervals.firstOrNull()
                        ?: FALLBACK_POLLING_INTERVAL_MS
                }

                Timber.tag(TAG).d("Start Polling")
                if(remoteConfig.isEnableReorderLockscreen()) {
                    // Cancelling the previous job first keeps at most one poll loop alive.
                    pollingJob?.cancel()
                    Timber.tag(TAG).d("Polling job is launching")
                    pollingJob = coroutineScope.launch {
                        try {
                            // The first wait comes before any check, so nothing is reordered right
                            // after the lock screen launches.
                            delay(nextPollingInterval())
                            while (true) {
                                // The loop ends on its own once the device is interactive, even if
                                // no screen-on intent arrives.
                                if (isScreenInteractive()) {
                                    Timber.tag(TAG).d("Screen is currently on, stopping polling")
                                    break
                                }
                                // The flag is read again on each pass. Turning it off skips
                                // startMainActivity, but the loop keeps waking until the screen
                                // turns on or the job is cancelled.
                                if (isRemoteConfigEnabled()) {
                                    Timber.tag(TAG).d("Reordering LockScreen")
                                    lockscreenLauncher.startMainActivity()
                                }
                                delay(nextPollingInterval())
                            }
                        } catch (e: Throwable) {
                            when (e) {
                                is CancellationException -> Timber.tag(TAG)
                                    .d("Polling job is cancelled")

                                else -> Timber.tag(TAG).e(e)
                            }
                        }
                    }
                    Timber.tag(TAG).d("Polling job is " + pollingJob)
                }

                // Caching runs in its own coroutine and is not awaited, whether or not polling
                // started.
                coroutineScope.launch {
                    contentCacheScheduler.initContentCaching()
                }
            } else {
                // Without essential configs, no lock screen is shown on this screen off; only a
                // config sync is scheduled.
                workersUtil.scheduleEssentialConfigSync()
            }
        }

        // The steps from here on run even when the lock screen is not allowed, so state and
        // tracking follow every screen off.
        if (shouldRefreshContentState) {
            lockScreenStateUtil.setRefreshState(false)
        }
        lockScreenStateUtil
            .setDeviceScreenState(DeviceScreenState.SCREEN_OFF)
        eventsTracker.trackScreenOff()
        ScreenEventHandler.sendScreenOff()
    }

    private suspend fun handleScreenOn(
        shouldRefreshContentState: Boolean
    ) {
        Timber.tag(TAG).d("handleScreenOn")
        if (shouldRefreshContentState) {
            lockScreenStateUtil.setRefreshState(true)
        }
        // Stopping first means a poll pass cannot reorder activities after the screen is reported
        // on.
        stopPolling()
        lockScreenStateUtil.setDeviceScreenState(DeviceScreenState.SCREEN_ON)
        performanceTrace.startTrace(
            "lockscreen_initial_load",
            null
        )
        eventsTracker.trackScreenOn()
        // The caching strategy is picked from the current lock-screen variant, then scheduled.
        contentCacheScheduler.selectStrategy(
            contentCacheScheduler.resolveLockscreenVariant(),
        ).schedule()
        ScreenEventHandler.onScreenOn()
    }

    private fun isScreenInteractive(): Boolean = powerManager.isInteractive
    private fun isRemoteConfigEnabled():Boolean = remoteConfig.isEnableReorderLockscreen()

    fun handleIntent(intent: Intent?, shouldRefreshContentState: Boolean) {
        Timber.tag(TAG).d("handleIntent $intent")
        // The try wraps only the launch call; exceptions thrown later inside the handlers are not
        // caught here.
        try {
            coroutineScope.launch {
                // A null intent or any other action makes the coroutine do nothing.
                when (intent?.action) {
                    Intent.ACTION_SCREEN_OFF -> {
                        handleScreenOff(shouldRefreshContentState)
                    }

                    Intent.ACTION_SCREEN_ON -> {
                        handleScreenOn(shouldRefreshContentState)
                    }

                    Intent.ACTION_USER_PRESENT -> {
                        Timber.tag(TAG).d("handleUserPresent")
                        stopPolling()
                        ScreenEventHandler.sendScreenUserPresent()
                    }
                }
            }

        } catch (e: UninitializedPropertyAccessException) {
            Timber.tag(LockScreenStartHandler::class.java.name).e(e)
        }
    }

    /**
     * Called on screen on and user present. It leaves the cancelled job in pollingJob and restarts
     * the interval sequence at its first entry.
     */
    fun stopPolling() {
        Timber.tag(TAG).d("Stop Polling $pollingJob")
        pollingJob?.cancel()
        iterationCount = 0
    }

    companion object {
        const val TAG = "LockScreenStartHandler"
        /**
         * 20 000 ms.
         */
        const val FALLBACK_POLLING_INTERVAL_MS = DateUtils.SECOND_IN_MILLIS * 20
    }
}
