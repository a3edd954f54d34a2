/*
 * Dismisses the keyguard for a lockscreen activity by suspending until the outcome is known, then
 * acts on it. The activity is reached only through a WeakReference and is checked for finishing or
 * destroyed state before each use. The suspension resolves to an UnlockState. Success or an
 * already unlocked device runs the caller's callback. Cancellation or an unusable activity may
 * bring the task back to the front, depending on remote config. A dismiss error finishes and
 * removes the task. A companion helper finishes the activity unless the AdMob inspector is
 * showing.
 */
package com.lanvora.headlines.v2.features.lockscreen.navigation

import android.app.Activity
import android.app.ActivityManager
import android.app.KeyguardManager
import com.lanvora.headlines.v2.ads.google.AdMobInspector
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

@Singleton
internal class DeviceUnlocker @Inject constructor(
    private val keyguardManager: KeyguardManager,
    private val androidVersionUtil: AndroidVersionUtil,
    private val adMobInspector: AdMobInspector,
    private val remoteConfig: HeadlinesRemoteConfig,
    private val activityManager: ActivityManager
) {

    /**
     * Outcome of one unlock attempt; the when after the suspension maps each value to one action.
     */
    enum class UnlockState {
        UNAVAILABLE, NOT_LOCKED, UNLOCK_DISMISS_WITH_ERROR, UNLOCK_DISMISS_WITH_CANCEL, UNLOCK_SUCCESS
    }

    suspend fun unlockLockscreen(activity: Activity?, isLoadAdAfterUnlock: Boolean, onSuccess: () -> Unit) {
        // The weak reference keeps the pending dismiss request from holding the activity
        // reachable, so every later read may return null and is handled as unavailable.
        val reference = WeakReference(activity)

        when (suspendCancellableCoroutine<UnlockState> { continuation ->
            val referenceActivity = reference.get()

            when (referenceActivity) {
                // A collected or dead activity resolves at once as UNAVAILABLE, without asking the
                // keyguard.
                null -> continuation.resume(UnlockState.UNAVAILABLE, null)
                else -> {
                    val aliveActivity = referenceActivity.getAliveActivity()
                    when (aliveActivity) {
                        null -> continuation.resume(UnlockState.UNAVAILABLE, null)
                        else -> when {
                            keyguardManager.isKeyguardLocked -> {
                                keyguardManager.requestDismissKeyguard(
                                    aliveActivity,
                                    object : KeyguardManager.KeyguardDismissCallback() {
                                        override fun onDismissSucceeded() {
                                            // Each callback checks isActive, because resuming a
                                            // cancelled or already resumed continuation a second
                                            // time would throw.
                                            if (continuation.isActive) {
                                                continuation.resume(UnlockState.UNLOCK_SUCCESS, null)
                                            }
                                        }

                                        override fun onDismissCancelled() {
                                            if (continuation.isActive) {
                                                continuation.resume(UnlockState.UNLOCK_DISMISS_WITH_CANCEL, null)
                                            }
                                        }

                                        override fun onDismissError() {
                                            if (continuation.isActive) {
                                                continuation.resume(UnlockState.UNLOCK_DISMISS_WITH_ERROR, null)
                                            }
                                        }
                                    })

                                // When an ad loads after unlock and remote config allows it, the
                                // task is sent to the background while the dismiss request is
                                // still pending. The activity is checked for being alive again
                                // just before moving it.
                                if (isLoadAdAfterUnlock && remoteConfig.shouldMoveTaskWhenUnlockInProgress() && aliveActivity.getAliveActivity() != null) {
                                    aliveActivity.moveTaskToBack(true)
                                }
                            }
                            else -> {
                                // No keyguard is locked, so no system prompt is needed and the
                                // call resolves at once.
                                if (continuation.isActive) {
                                    continuation.resume(UnlockState.NOT_LOCKED, null)
                                }
                            }
                        }
                    }
                }
            }
        }) {
            // Under the same remote config flag, both cases bring a still-alive activity's task to
            // the front with MOVE_TASK_WITH_HOME. This undoes any moveTaskToBack done above.
            UnlockState.UNAVAILABLE, UnlockState.UNLOCK_DISMISS_WITH_CANCEL -> {
                if (remoteConfig.shouldMoveTaskWhenUnlockInProgress()) {
                    reference.get()?.getAliveActivity()?.let { activityAviableToRestore ->
                        activityManager.moveTaskToFront(activityAviableToRestore.taskId, ActivityManager.MOVE_TASK_WITH_HOME)
                    }
                }
            }
            // NOT_LOCKED counts as success, so onSuccess also runs when no unlock was needed.
            UnlockState.UNLOCK_SUCCESS, UnlockState.NOT_LOCKED -> onSuccess.invoke()
            else -> {
                // Dismissing the keyguard failed
                reference.get()?.getAliveActivity()?.finishAndRemoveTask()
            }
        }
    }

    /**
     * Treats a finishing or destroyed activity as absent, so callers never request a dismiss or
     * move a task for one.
     */
    private fun Activity.getAliveActivity(): Activity? =
        if (isFinishing || isDestroyed) null else this

    companion object {
        /**
         * Finishes and removes the activity's task unless the AdMob ad inspector is on screen, in
         * which case the activity stays open.
         */
        fun finishActivityIfNotAdUnlocked(unlocker: DeviceUnlocker, activity: Activity) {
            when {
                !unlocker.adMobInspector.isShowingInspector() -> {
                    Timber.d("Unlocking lockscreen for Ad - finish activity")
                    activity.finishAndRemoveTask()
                }
            }
        }
    }
}
