package com.lanvora.lib.ads.feed

import java.util.concurrent.ConcurrentHashMap
import javax.inject.Singleton
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/** Ad reload scheduler for native ads. */
@Singleton
class FeedAdsBackgroundScheduler(
    private val defaultCoroutineScope: CoroutineScope,
    val adMobMainCoroutineScope: CoroutineScope,
) {

    /**
     * Ad id to its pending timer job. There is at most one timer per id, and its entry is removed
     * when it finishes or is cancelled.
     */
    private val timers = ConcurrentHashMap<String, Job>()

    /* Ad id mapped to its current retry duration */
    private val retryDurationValues = ConcurrentHashMap<String, Duration>()

    /**
     * Sets the retry duration (the amount of time to wait before loading an ad again) for the
     * given ad id to [RETRY_DURATION_IN_MINUTES] and returns it.
     */
    private fun resetRetryDuration(id: String): Duration {
        val duration = RETRY_DURATION_IN_MINUTES.minutes
        retryDurationValues[id] = duration
        return duration
    }

    /**
     * False when there is no entry, so a timer removed by cancelTimer during its delay skips its
     * callback.
     */
    private fun isTimerActive(id: String) = timers[id]?.isCancelled == false

    /**
     * Waits for the specified duration before calling [onTimerCompleted].
     * Does nothing if a timer for [id] already exists.
     */
    private suspend fun startTimer(id: String, duration: Duration, onTimerCompleted: () -> Unit) {
        Timber.tag(TAG).d("Starting ad timer, id: $id (duration = $duration)")

        // An existing timer for the id wins, and the new duration and callback are ignored.
        if (!timers.containsKey(id)) {
            // This job is a child of the caller's job, so the launching coroutine stays active
            // until the timer ends.
            timers[id] = CoroutineScope(currentCoroutineContext()).launch {
                delay(duration)

                if (isTimerActive(id)) {
                    Timber.tag(TAG).d("Ad timer completed, id: $id")
                    onTimerCompleted()
                }

                // Removes the entry so that a later schedule call for this id can start a new
                // timer.
                cancelTimer(id)
            }
        }
    }

    fun cancelTimer(id: String) {
        Timber.tag(TAG).d("Cancelling ad timer, id: $id")
        timers[id]?.cancel()
        timers.remove(id)
    }

    /**
     * Schedules a reload of the ad identified by [id] once the ad is expected to expire.
     */
    fun scheduleReloadAfterExpiry(id: String, reload: () -> Unit) {
        defaultCoroutineScope.launch {
            Timber.tag(TAG).d("Scheduling ad reload after expiry, id: $id")
            // A pending retry timer for this id still blocks the expiry timer from starting.
            retryDurationValues.remove(id)
            startTimer(id, AD_EXPIRY_TIME_MS) {
                adMobMainCoroutineScope.launch {
                    Timber.tag(TAG).d("Reloading ad after expiry, id: $id")
                    reload()
                }
            }
        }
    }

    /**
     * Schedules a retry for the ad identified by [id] to occur after a failure.
     */
    fun scheduleRetryLoadAfterError(id: String, retry: () -> Unit) {
        defaultCoroutineScope.launch {
            Timber.tag(TAG).d("Scheduling ad retry after error, id: $id")
            // Every error resets the delay to 15 minutes, so it never grows across repeated
            // failures.
            val retryDuration = resetRetryDuration(id)

            startTimer(id, retryDuration) {
                adMobMainCoroutineScope.launch {
                    Timber.tag(TAG).d("Retrying ad after error, id: $id")
                    retry()
                }
            }
        }
    }

    companion object {
        private const val TAG = "PreloadAdsInBackground"
        private const val RETRY_DURATION_IN_MINUTES = 15
        private val AD_EXPIRY_TIME_MS: Duration = 1.hours
    }
}
