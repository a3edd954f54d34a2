/*
 * Brings MainActivity to the front, either by starting it directly or through a full-screen
 * notification. On Android 10 (Q) and later, without overlay permission and without
 * background-start permission, the activity intent goes to FullScreenNotificationManager.
 * Otherwise the activity is started directly. In both paths the ActivityState picks the intent
 * flags, and any state other than RUNNING_BEHIND, NOT_RUNNING or UNKNOWN does nothing.
 */
package com.lanvora.headlines.v2.launcher

import android.content.Context
import android.content.Intent
import android.os.Build
import com.lanvora.headlines.v2.activities.MainActivity
import com.lanvora.headlines.v2.core.utils.ActivityState
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.launcher.notification.FullScreenNotificationManager
import timber.log.Timber

internal class LockScreenLauncher(
    private val fullScreenNotificationManager: FullScreenNotificationManager,
    private val context: Context,
    private val deviceInfoUtil: DeviceInfoUtil,
    private val permissionUtil: PermissionUtil,
    private val lockScreenStateUtil: LockScreenStateUtil,
    private val appInfoUtil: AppInfoUtil,
    private val assistedLauncher: AssistedLauncher,
    private val headlinesRemoteConfig: HeadlinesRemoteConfig,
) {
    fun launchLockScreen() {
        // This guard is the exact negation of the one in startMainActivity, so any given SDK level
        // and permission set selects only one of the two launch styles.
        if (deviceInfoUtil.getSdkVersion() >= Build.VERSION_CODES.Q &&
            !permissionUtil.canDrawOverlays() &&
            !permissionUtil.hasStartActivitiesFromBackgroundPermission()
        ) {
            "Falling back to permission free approach".run { Timber.d(this) }

            lockScreenStateUtil.getActivityState().let { activityState ->
                when (activityState) {
                    ActivityState.RUNNING_BEHIND -> {
                        // Only FLAG_ACTIVITY_NEW_TASK is set, so the activity's existing task is
                        // kept rather than cleared.
                        Intent(context, MainActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            fullScreenNotificationManager.showNotification(intent = this)
                        }
                    }
                    ActivityState.NOT_RUNNING, ActivityState.UNKNOWN -> {
                        Intent(context, MainActivity::class.java).apply {
                            // CLEAR_TASK combined with NEW_TASK wipes any leftover task, so
                            // MainActivity becomes the root of a fresh one.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            fullScreenNotificationManager.showNotification(intent = this)
                        }
                    }

                    else -> {}
                }
            }
        } else {
            "Either below A10 or Overlay Permission granted or background permission is granted".run {
                Timber.d(
                    this,
                )
            }
            lockScreenStateUtil.getActivityState().let { activityState ->
                when (activityState) {
                    // startMainActivity re-checks the permission guard, which passes here unless
                    // the SDK or permission readings changed since the check above.
                    ActivityState.RUNNING_BEHIND -> startMainActivity()
                    ActivityState.NOT_RUNNING, ActivityState.UNKNOWN -> {
                        Intent(context, MainActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            context.startActivity(this)
                        }
                    }

                    else -> {}
                }
            }
        }
    }


    /**
     * Starts MainActivity only when the guard holds and otherwise does nothing, with no
     * notification fallback. NEW_TASK is required because context is not necessarily an Activity.
     */
    fun startMainActivity() {
        // Starting an activity directly only works below A10 or with overlay or background permission
        if (deviceInfoUtil.getSdkVersion() < Build.VERSION_CODES.Q ||
            permissionUtil.canDrawOverlays() ||
            permissionUtil.hasStartActivitiesFromBackgroundPermission()
        ) {
            Intent(
                context,
                MainActivity::class.java,
            ).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(this)
            }
        }
    }
}
