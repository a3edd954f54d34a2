/*
 * Runs RequestProcessorRun for the processor via async on ScopeFactory's scope for the receiver,
 * then awaits its result.
 */
package com.valsaro.dm.scopes

import com.valsaro.dm.ms.internal.processors.DeviceSettingProcessor2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.RequestProcessorAsync(
    processor: DeviceSettingProcessor2,
) = ScopeFactory.scopeOf(this).async {
    RequestProcessorRun(processor)
}.await()
