/*
 * Keeps a process-wide, bounded list of diagnostic events, each paired with a subscription id. The
 * public addEvent takes SubscriptionManager's default id, while addEventWithResult takes the
 * caller's id or that default. Both go through the private addEvent, which appends under the
 * list's lock.
 */
package com.valsaro.dm.diareporting.events

import android.content.Context
import android.telephony.SubscriptionManager
import timber.log.Timber

/** Keeps the diagnostic events of this process, newest last, up to [MAX_EVENTS]. */
class EventManager private constructor() {
    private val events = ArrayList<Pair<Int, EventData>>()

    fun addEvent(event: EventData) {
        addEvent(event, SubscriptionManager.getDefaultSubscriptionId())
    }

    private fun addEvent(event: EventData, subscriptionId: Int) {
        Timber.d("addEvent(): sub=%s %s", subscriptionId, event)
        synchronized(events) {
            events.add(subscriptionId to event)
            // Adding the 501st pair drops index 0, so the list never holds more than 500 pairs.
            if (events.size > MAX_EVENTS) events.removeAt(0)
        }
    }

    suspend fun addEventWithResult(
        event: EventData,
        subscriptionId: Int = SubscriptionManager.getDefaultSubscriptionId(),
    ): EventResult =
        try {
            addEvent(event, subscriptionId)
            EventResult.Success
        } catch (e: Exception) {
            // Any Exception thrown while adding becomes EventResult.Error instead of propagating
            // to the caller.
            EventResult.Error(e)
        }

    companion object {
        const val MAX_EVENTS = 500

        @Volatile
        private var instance: EventManager? = null

        @JvmStatic
        fun get(context: Context): EventManager =
            instance ?: synchronized(this) { instance ?: EventManager().also { instance = it } }
    }
}
