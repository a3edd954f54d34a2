/*
 * Records a REBOOT event under the owner's event name and then asks PowerManager to reboot the
 * device, returning Success(true) or Failure(-1).
 */
package com.valsaro.dm.ms.internal.processors

import android.content.Context
import android.os.PowerManager
import com.valsaro.dm.diareporting.events.EventData
import com.valsaro.dm.diareporting.events.EventResult
import timber.log.Timber

class RebootCoroutine(private val owner: ProcessorContext) {

    suspend operator fun invoke(): ProcessorBase {
        val powerManager = owner.context.getSystemService(Context.POWER_SERVICE) as PowerManager?

        return try {
            // The success event is written before the reboot call, because a completed reboot
            // leaves no chance to record anything afterwards.
            val event = EventData.LocalData(source = owner.eventName, type = "REBOOT", apiStatus = 100)
            val result = owner.eventManager.addEventWithResult(event, owner.subscriptionId)

            if (result is EventResult.Error) {
                Timber.d(result.error, "process(): unable to add event")
            }

            // If the power service is unavailable, nothing happens here and Success(true) is still
            // returned.
            powerManager?.reboot(null)

            Success(true)
        } catch (e: SecurityException) {
            // When the caller lacks reboot permission, the status-100 event is already stored, so
            // a second REBOOT event with status -1 follows it.
            Timber.d(e, "reboot(): unable to reboot")

            val event = EventData.LocalData(source = owner.eventName, type = "REBOOT", apiStatus = -1)
            val result = owner.eventManager.addEventWithResult(event, owner.subscriptionId)

            if (result is EventResult.Error) {
                Timber.d(result.error, "process(): unable to add event")
            }

            Failure(-1, "reboot_failed")
        }
    }
}
