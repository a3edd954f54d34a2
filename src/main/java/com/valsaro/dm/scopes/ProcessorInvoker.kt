/*
 * Calls launch on the given IntentLauncher and passes back whatever it returns.
 */
package com.valsaro.dm.scopes

import com.valsaro.dm.ms.internal.processors.IntentLauncher
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.ProcessorInvoker(processor: IntentLauncher): Any? {
    return processor.launch()
}
