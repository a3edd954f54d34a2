/*
 * Switches to Dispatchers.Default, invokes a RebootCoroutine built from the processor, and returns
 * its result once that work finishes.
 */
package com.valsaro.dm.scopes

import com.valsaro.dm.ms.internal.processors.ProcessorContext
import com.valsaro.dm.ms.internal.processors.RebootCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun processorDispatchCoroutine(processor: ProcessorContext): Any =
    withContext(Dispatchers.Default) { RebootCoroutine(processor)() }
