/*
 * Calls collectStatus on the given collector in the caller's coroutine and returns its Success.
 */
package com.valsaro.dm.scopes

import com.valsaro.dm.ms.internal.processors.DeviceStatusCollector
import com.valsaro.dm.ms.internal.processors.Success

internal suspend fun ProcessorRun(processor: DeviceStatusCollector): Success =
    processor.collectStatus()
