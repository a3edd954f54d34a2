/*
 * Starts and stops performance traces keyed by id. Stopping a trace records whether it failed.
 */
package com.lanvora.headlines.v2.core.analytics

interface FirebasePerformanceTraces {
    fun startTrace(id: String, attribute: String?)

    fun stopTrace(id: String, hasFailed: Boolean)
}
