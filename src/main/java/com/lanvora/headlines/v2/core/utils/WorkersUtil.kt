/*
 * Schedules periodic and content workers, and an essential configuration sync that suspends.
 */
package com.lanvora.headlines.v2.core.utils

interface WorkersUtil {
    fun schedulePeriodicWorkers()

    fun scheduleContentWorkers()

    suspend fun scheduleEssentialConfigSync()
}
