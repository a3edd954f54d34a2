package com.lanvora.headlines.v2.core.schedulers

import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Hands the WorkManager to the workers' schedulers; [schedule] runs the one registered under a
 * unique work name.
 */
class PeriodicWorkerScheduler(
    val workManager: WorkManager,
    private val schedulers: Map<String, PeriodicScheduler>,
) {
    fun schedule(name: String) {
        schedulers[name]?.schedule(this) ?: Timber.w("No periodic scheduler for $name")
    }

    data class PeriodicInterval(val value: Long, val timeUnit: TimeUnit)

    companion object {
        /** The shortest period WorkManager allows. */
        const val MIN_PERIOD_MINUTES = 15L
    }
}
