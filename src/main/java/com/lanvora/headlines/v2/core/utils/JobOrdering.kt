package com.lanvora.headlines.v2.core.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Launches [block] in [scope] once this job (if any) has finished; the new job is returned. */
fun Job?.launchAfterJob(scope: CoroutineScope, block: suspend () -> Unit): Job {
    val previous = this
    return scope.launch {
        previous?.join()
        block()
    }
}

/** Runs [block] here, after this job (if any) has finished. */
suspend fun Job?.runAfterJob(block: suspend () -> Unit) {
    this?.join()
    block()
}

/** Runs [block] in this scope without waiting for it. */
fun CoroutineScope.runInScope(block: suspend () -> Unit): Job = launch { block() }
