/*
 * Gives the lock screen components one shared in-process place to publish and read device screen,
 * activity, refresh and content readiness state. Writers call the setters, and readers either
 * collect the observe methods or take a snapshot through the getters. Every setter replaces the
 * whole value and does not merge it with the old one.
 */
package com.lanvora.headlines.v2.utils

import com.lanvora.headlines.v2.core.models.configuration.DeviceScreenState
import com.lanvora.headlines.v2.core.utils.ActivityState
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * Holds five independent in-memory states that start at false, UNSPECIFIED, UNKNOWN, false and false, and
 * are lost when the process dies. Being StateFlows, observers get the current value at once and
 * are not re-notified when an equal value is set again.
 */
class LockScreenStateUtilImpl() : LockScreenStateUtil {
    private val refreshState = MutableStateFlow(false)
    private val deviceScreenState = MutableStateFlow(DeviceScreenState.UNSPECIFIED)
    private val activityState = MutableStateFlow(ActivityState.UNKNOWN)
    private val lockScreenContentReadyToLoad = MutableStateFlow(false)
    private val lockScreenActive = MutableStateFlow(false)

    /**
     * asStateFlow returns a read-only view, so the setters in this class are the only way to
     * change the value.
     */
    override fun observeDeviceScreenState(): StateFlow<DeviceScreenState> = deviceScreenState
        .asStateFlow()

    /**
     * update with a lambda that ignores its input just stores the new value. Setting the value it
     * already holds emits nothing to collectors.
     */
    override suspend fun setRefreshState(refresh: Boolean) {
        Timber.d("setting lockscreen refresh state $refresh")
        refreshState.update { refresh }
    }

    override fun observeActivityState(): StateFlow<ActivityState> = activityState
        .asStateFlow()

    override suspend fun setLockScreenContentReadyToLoad(ready: Boolean) {
        lockScreenContentReadyToLoad.update { ready }
    }

    override fun setActivityState(state: ActivityState) {
        activityState.update { state }
    }

    /**
     * Reads the current value without suspending, so it can be called outside a coroutine.
     */
    override fun getDeviceScreenState(): DeviceScreenState = deviceScreenState.value

    override fun observeLockScreenContentReadyToLoad(): StateFlow<Boolean> =
        lockScreenContentReadyToLoad
            .asStateFlow()

    override suspend fun setDeviceScreenState(state: DeviceScreenState) {
        Timber.d("setting device screen state $state")
        deviceScreenState.update { state }
    }

    override fun getActivityState(): ActivityState = activityState.value

    override fun observeRefreshState(): StateFlow<Boolean> = refreshState.asStateFlow()

    override fun setLockScreenActive(active: Boolean) {
        lockScreenActive.update { active }
    }
}
