/*
 * Calls ProcessorInvoker for the given IntentLauncher in a child coroutine of the receiver scope
 * and suspends until the launch result returns.
 */
package com.valsaro.dm.scopes

import com.valsaro.dm.ms.internal.processors.IntentLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.ProcessorAwaiter(processor: IntentLauncher): Any? {
    val invoker = async { ProcessorInvoker(processor) }
    return invoker.await()
}
