/*
 * Routes lock-screen side effects to platform actions: the camera opens directly, while dialing
 * and dismissing go through the device unlocker with a follow-up action, and any other effect is
 * handed to the caller's callback.
 */
package com.lanvora.headlines.v2.features.lockscreen.view

import android.app.Activity
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.features.lockscreen.navigation.LockScreenNavigation
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects

internal suspend fun Activity.handleSideEffect(
    sideEffect: LockScreenSideEffects,
    navigation: LockScreenNavigation,
    unlocker: DeviceUnlocker,
    onOtherEffect: suspend () -> Unit,
) {
    when (sideEffect) {
        LockScreenSideEffects.OpenCamera -> {
            navigation.openCamera()
        }

        LockScreenSideEffects.MakePhoneCall -> {
            unlocker.unlockLockscreen(this, true) { navigation.openDialer() }
        }

        // The no-argument finishAndRemoveTask resolves to the Activity member, passed as the
        // action to run after unlocking.
        LockScreenSideEffects.Unlock -> unlocker.unlockLockscreen(this, true) { finishAndRemoveTask() }
        else -> onOtherEffect()
    }
}

internal fun finishAndRemoveTask(activity: Activity) {
    activity.finishAndRemoveTask()
}
