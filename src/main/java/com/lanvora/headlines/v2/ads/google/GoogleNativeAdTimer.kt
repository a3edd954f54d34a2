/*
 * Runs delayed callbacks for native ads, keeping one coroutine Job per timer id inside each of the
 * MPU, BANNER and DOUBLE_CARD layout types. startTimer replaces any job already held for that id.
 * Each job waits, runs the callback and then calls cancelTimer. For a layout type with no inner
 * map, every call does nothing and isTimerRunning returns false.
 */
package com.lanvora.headlines.v2.ads.google

import com.lanvora.headlines.v2.domain.model.models.ad.GoogleAdLayoutType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

internal class GoogleNativeAdTimer(
    private val coroutineScopeIo: CoroutineScope,
) {
    // Keys = timer ids
    private var timerMap: Map<GoogleAdLayoutType, HashMap<String, Job>> = mapOf(
        GoogleAdLayoutType.MPU to hashMapOf<String, Job>(),
        GoogleAdLayoutType.BANNER to hashMapOf(),
        GoogleAdLayoutType.DOUBLE_CARD to hashMapOf(),
    )

    /**
     * A job that finished or was cancelled stays in the map but reports inactive, so the result is
     * false.
     */
    fun isTimerRunning(
        layoutType: GoogleAdLayoutType,
        timerId: String,
    ): Boolean =
        timerMap[layoutType]?.get(timerId)?.isActive ?: false

    fun startTimer(
        timerId: String,
        layoutType: GoogleAdLayoutType,
        delayMillis: Long,
        onTimerCompleted: () -> Unit,
    ) {
        // The previous job for the same id is cancelled first, so one id never fires twice.
        timerMap[layoutType]?.get(timerId)?.cancel()

        Timber.tag("GoogleNativeAd").d("Timer started: $delayMillis ms - ($layoutType) [$timerId]")

        timerMap[layoutType]?.set(
            timerId,
            coroutineScopeIo.launch {
                // A zero or negative delay returns at once, so the callback runs as soon as the
                // coroutine starts.
                delay(delayMillis)
                onTimerCompleted()
                // The entry is only cancelled, not removed, so the map keeps at most one job per
                // id.
                cancelTimer(layoutType, timerId)
            },
        )
    }

    fun cancelTimer(
        layoutType: GoogleAdLayoutType,
        timerId: String,
    ) {
        timerMap[layoutType]?.get(timerId)?.cancel()
        Timber.tag("GoogleNativeAd").d("Timer cancelled - ($layoutType) [$timerId]")
    }
}
