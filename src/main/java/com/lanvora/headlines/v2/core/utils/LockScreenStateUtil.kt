/*
 * Holds shared lock screen state: device screen state, activity state, a refresh flag and a
 * content-ready flag, each observable as a StateFlow and settable. Some setters suspend while
 * others do not, so callers need a coroutine for those. The lock screen active flag can only be
 * set here.
 */
package com.lanvora.headlines.v2.core.utils

import com.lanvora.headlines.v2.core.models.configuration.DeviceScreenState
import kotlinx.coroutines.flow.StateFlow

interface LockScreenStateUtil {
    fun observeDeviceScreenState(): StateFlow<DeviceScreenState>

    suspend fun setRefreshState(refresh: Boolean)

    fun observeActivityState(): StateFlow<ActivityState>

    suspend fun setLockScreenContentReadyToLoad(ready: Boolean)

    fun setActivityState(state: ActivityState)

    fun getDeviceScreenState(): DeviceScreenState

    fun observeLockScreenContentReadyToLoad(): StateFlow<Boolean>

    suspend fun setDeviceScreenState(state: DeviceScreenState)

    fun getActivityState(): ActivityState

    fun observeRefreshState(): StateFlow<Boolean>

    fun setLockScreenActive(active: Boolean)
}
