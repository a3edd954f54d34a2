/*
 * Calls the processor's applySetting and returns its result unchanged.
 */
package com.valsaro.dm.scopes

import com.valsaro.dm.ms.internal.processors.DeviceSettingProcessor2

internal suspend fun RequestProcessorRun(
    processor: DeviceSettingProcessor2,
) = processor.applySetting()
