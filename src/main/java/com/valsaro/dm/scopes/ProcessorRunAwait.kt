/*
 * Runs ProcessorRun as an async job from ScopeFactory; await suspends until the Success arrives
 * and rethrows any failure.
 */
package com.valsaro.dm.scopes

import com.valsaro.dm.ms.internal.processors.DeviceStatusCollector
import com.valsaro.dm.ms.internal.processors.Success
import kotlinx.coroutines.async

internal suspend fun ProcessorRunAwait(processor: DeviceStatusCollector): Success =
    ScopeFactory.scope(Unit).async {
        ProcessorRun(processor)
    }.await()
