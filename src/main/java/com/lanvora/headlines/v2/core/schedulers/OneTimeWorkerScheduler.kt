package com.lanvora.headlines.v2.core.schedulers

import androidx.work.WorkManager

/** Hands the WorkManager to the one-time workers' schedulers. */
class OneTimeWorkerScheduler(val workManager: WorkManager) {
    fun cancelAll() {
        workManager.cancelAllWork()
    }
}
