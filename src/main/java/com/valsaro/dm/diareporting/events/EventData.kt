package com.valsaro.dm.diareporting.events

/** A diagnostic event recorded by [EventManager]. */
sealed class EventData {
    abstract val type: String

    /** An event of a local request: who asked ([source]), what, and how it ended ([apiStatus]). */
    data class LocalData(
        val source: String?,
        override val type: String,
        val value: Int? = null,
        val msg: String? = null,
        val details: String? = null,
        val errorLabel: String? = null,
        val apiStatus: Int? = null,
    ) : EventData()
}
