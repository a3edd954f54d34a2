/*
 * Success carries nothing, and Error carries the exception caught while adding the event.
 */
package com.valsaro.dm.diareporting.events

/** Outcome of [EventManager.addEventWithResult]. */
sealed class EventResult {
    object Success : EventResult()
    data class Error(val error: Throwable) : EventResult()
}
