package com.lanvora.headlines.v2.core.schedulers

/** Marks a worker's companion whose work is enqueued once through OneTimeWorkerScheduler. */
interface OneTimeScheduler
