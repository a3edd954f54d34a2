package com.lanvora.headlines.v2.core.schedulers

import androidx.work.WorkManager

/** Holds the WorkManager that one-time workers are enqueued on. */
class OneTimeWorkerScheduler(val workManager: WorkManager)
