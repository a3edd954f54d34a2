/*
 * Dispatches a prepared Intent as an activity start or as a broadcast, depending on launchType,
 * and records each attempt as a local event through the EventManager. The default subscription id
 * and the event manager are fixed once at construction and reused by launch. Every path returns a
 * ProcessorBase: Success(100) after dispatch, Failure(-1) when no activity resolves, and
 * Failure(-2) for a launchType other than 0 or 1. If recording the event fails, the error is only
 * logged and the returned outcome does not change.
 */
package com.valsaro.dm.ms.internal.processors

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telephony.SubscriptionManager
import com.valsaro.dm.diareporting.events.EventData
import com.valsaro.dm.diareporting.events.EventManager
import com.valsaro.dm.diareporting.events.EventResult
import timber.log.Timber

class IntentLauncher(
    val context: Context,
    val eventName: String,
    val launchType: Int,
    val receiverPermission: String?,
    val extras: Bundle?,
    val intent: Intent
) {
    val subscriptionId: Int
    val eventManager: EventManager

    /**
     * Read once here, so launch does not see a change of the default subscription after
     * construction.
     */
    init {
        subscriptionId = SubscriptionManager.getDefaultSubscriptionId()

        eventManager = EventManager.get(context)
    }

    internal suspend fun launch(): ProcessorBase {
        // launch type 0: start the intent as an activity
        if (launchType == 0) {
            return try {
                // Needed because the context may not be an Activity, and starting an activity from
                // outside one requires a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                if (extras != null) {
                    // The Bundle goes to startActivity as launch options and is not merged into
                    // the intent's extras.
                    context.startActivity(intent, extras)
                } else {
                    context.startActivity(intent)
                }

                val event = EventData.LocalData(source = eventName, type = "LAUNCH_ACTIVITY", apiStatus = 100)
                val result = eventManager.addEventWithResult(event, subscriptionId)

                if (result is EventResult.Error) {
                    Timber.d(result.error, "process(): unable to add event")
                }

                Success(100)
            } catch (e: ActivityNotFoundException) {
                Timber.d(e, "unable to launch activity")

                val event = EventData.LocalData(source = eventName, type = "LAUNCH_ACTIVITY", apiStatus = -1)
                val result = eventManager.addEventWithResult(event, subscriptionId)

                if (result is EventResult.Error) {
                    Timber.d(result.error, "process(): unable to add event")
                }

                Failure(-1, "failed_to_launch_activity")
            }
        }

        // launch type 1: send the intent as a broadcast
        if (launchType == 1) {
            // A null or empty permission sends the broadcast without requiring any receiver
            // permission.
            if (!receiverPermission.isNullOrEmpty()) {
                context.sendBroadcast(intent, receiverPermission)
            } else {
                context.sendBroadcast(intent)
            }
            val event = EventData.LocalData(source = eventName, type = "LAUNCH_BROADCAST", apiStatus = 100)
            val result = eventManager.addEventWithResult(event)

            if (result is EventResult.Error) {
                Timber.d(result.error, "process(): unable to add event")
            }

            return Success(100)
        }

        // Reached for any launchType other than 0 or 1, for example 2; nothing is dispatched.
        val event = EventData.LocalData(source = eventName, type = "LAUNCH_ACTIVITY", apiStatus = -2)
        val result = eventManager.addEventWithResult(event)

        if (result is EventResult.Error) {
            Timber.d(result.error, "process(): unable to add event")
        }

        return Failure(-2, "invalid_intent_type")
    }
}
