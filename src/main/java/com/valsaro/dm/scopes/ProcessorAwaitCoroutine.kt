/*
 * Runs processorDispatchCoroutine in an async job on a ScopeFactory scope and suspends until its
 * result arrives.
 */
package com.valsaro.dm.scopes

import com.valsaro.dm.ms.internal.processors.ProcessorContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun processorAwaitCoroutine(
    scope: CoroutineScope,
    processor: ProcessorContext
): Any = com.valsaro.dm.scopes.ScopeFactory().async  {
    processorDispatchCoroutine(processor)
}.await()
