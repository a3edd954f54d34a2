package com.lanvora.headlines.v2.core.schedulers

import java.util.concurrent.TimeUnit

/** A worker's companion that enqueues its periodic work; most ignore the period and use their own. */
interface PeriodicScheduler {
    fun schedule(
        scheduler: PeriodicWorkerScheduler,
        period: Long = PeriodicWorkerScheduler.MIN_PERIOD_MINUTES,
        unit: TimeUnit = TimeUnit.MINUTES,
    )
}
