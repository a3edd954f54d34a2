/*
 * Measures device-wide network traffic by reading the total received and sent byte counters before
 * and after a suspended wait on the collector's dispatcher, then returns their combined growth, or
 * -1 if either counter reports UNSUPPORTED.
 */
package com.valsaro.dm.ms.internal.processors

import android.net.TrafficStats
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class NetworkSamplerLauncher(private val processor: DeviceStatusCollector) {

    suspend fun run() = withContext(processor.dispatcher) {
        // Sampling window in seconds, clamped to 1..120
        val delay = (processor.sampleDelay ?: 0).coerceIn(1, 120)
        Timber.d("Launching network sampler with delay of $delay")

        val rxStart = TrafficStats.getTotalRxBytes()
        val txStart = TrafficStats.getTotalTxBytes()

        return@withContext if (rxStart == TrafficStats.UNSUPPORTED.toLong() || txStart == TrafficStats.UNSUPPORTED.toLong()) {
            -1L
        } else {
            // A null sampleDelay becomes 0 and is raised to 1, giving 1000 ms; 300 is capped at
            // 120, giving 120000 ms.
            val period = delay * 1000L

            delay(period)

            val rxEnd = TrafficStats.getTotalRxBytes()
            val txEnd = TrafficStats.getTotalTxBytes()

            // Both counters are checked again after the wait; if they are supported, the result is
            // received plus sent bytes over the window.
            if (rxEnd == TrafficStats.UNSUPPORTED.toLong() || txEnd == TrafficStats.UNSUPPORTED.toLong()) {
                -1L
            } else {
                (rxEnd - rxStart) + (txEnd - txStart)
            }

        }
    }
}
