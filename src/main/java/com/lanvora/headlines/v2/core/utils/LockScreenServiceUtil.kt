/*
 * Checks, starts and stops the lock screen service; starting suspends.
 */
package com.lanvora.headlines.v2.core.utils

interface LockScreenServiceUtil {
    fun isServiceRunning(): Boolean

    fun stopLockScreenService()

    suspend fun startLockScreenService()
}
