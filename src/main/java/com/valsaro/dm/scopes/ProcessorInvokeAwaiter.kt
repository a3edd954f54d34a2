/*
 * Runs processorInvokeCoroutine in an async job on a ScopeFactory scope and suspends until its
 * ProcessorBase result comes back.
 */
package com.valsaro.dm.scopes

import com.valsaro.dm.ms.internal.processors.ResetApnProcessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun processorInvokeAwaiter(scope: CoroutineScope, processor: ResetApnProcessor) =
    com.valsaro.dm.scopes.ScopeFactory().async {
        processorInvokeCoroutine(processor)
    }.await()
