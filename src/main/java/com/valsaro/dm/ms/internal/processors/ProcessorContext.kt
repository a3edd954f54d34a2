/*
 * Holds the context and event name together with the default subscription id and the EventManager,
 * both resolved once at construction for processors to share.
 */
package com.valsaro.dm.ms.internal.processors

import android.content.Context
import android.telephony.SubscriptionManager
import com.valsaro.dm.diareporting.events.EventManager

class ProcessorContext(val context: Context, val eventName: String) {
    val subscriptionId: Int = SubscriptionManager.getDefaultSubscriptionId()

    val eventManager: EventManager = EventManager.get(context)
}
