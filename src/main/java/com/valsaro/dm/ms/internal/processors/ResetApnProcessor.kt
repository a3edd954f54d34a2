/*
 * Issues a delete against the telephony carriers restore URI, treats the returned row count as the
 * outcome, records a RESET_APN event with it and returns Success or Failure.
 */
package com.valsaro.dm.ms.internal.processors

import android.content.Context
import android.net.Uri
import android.telephony.SubscriptionManager
import com.valsaro.dm.diareporting.events.EventData
import com.valsaro.dm.diareporting.events.EventManager
import com.valsaro.dm.diareporting.events.EventResult
import timber.log.Timber

private val APN_RESTORE_URI = Uri.parse("content://telephony/carriers/restore")

internal class ResetApnProcessor(private val context: Context, private val source: String) {
    private val subscriptionId = SubscriptionManager.getDefaultSubscriptionId()
    private val eventManager = EventManager.get(context)

    suspend fun process(): ProcessorBase {
        // Any exception from the resolver becomes -1, which is then used both as event status and
        // as failure code.
        var itemsUpdated = try {
            context.contentResolver.delete(APN_RESTORE_URI, null, null)
        } catch (e: Exception) {
            Timber.d(e, "unable to restore apn")
            -1
        }
        // A positive row count reports 100. A count of 0 or -1 passes through, so a delete
        // touching no rows records status 0 and returns Failure(0).
        val code = if (itemsUpdated > 0) 100 else itemsUpdated

        val event = EventData.LocalData(
            source = source,
            type = "RESET_APN",
            apiStatus = code,
        )

        val result = eventManager.addEventWithResult(event, subscriptionId)
        if (result is EventResult.Error) {
            Timber.d(result.error, "process(): unable to add event")
        }

        if (itemsUpdated > 0) {
            return Success(itemsUpdated)
        }
        return Failure(
            itemsUpdated,
            "failed_to_reset_apn",
        )
    }
}
