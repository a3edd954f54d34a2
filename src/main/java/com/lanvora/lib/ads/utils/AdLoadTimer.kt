package com.lanvora.lib.ads.utils

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdLoadTimer() {
    private var timer: Job? = null

    fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    fun start(
        coroutineScope: CoroutineScope,
        durationInSeconds: Long,
        onTimerCompleted: () -> Unit,
    ) {
        // An earlier timer is cancelled here before its reference is overwritten, so only the
        // latest one stays pending.
        cancelTimer()
        timer = coroutineScope.launch {
            delay(durationInSeconds.seconds) // Await the delay

            // The job cancels itself here, but onTimerCompleted still runs because no suspension
            // point follows.
            cancelTimer()

            onTimerCompleted()
        }
    }
}
