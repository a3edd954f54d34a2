/*
 * Runs the reset-APN processor's process call and returns the ProcessorBase it yields.
 */
package com.valsaro.dm.scopes

import com.valsaro.dm.ms.internal.processors.ProcessorBase
import com.valsaro.dm.ms.internal.processors.ResetApnProcessor

internal suspend fun processorInvokeCoroutine(processor: ResetApnProcessor): ProcessorBase =
    processor.process()
