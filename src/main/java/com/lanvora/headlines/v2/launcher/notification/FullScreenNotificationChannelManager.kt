/*
 * Creates the high-importance, DND-bypassing channel that the full-screen launcher notification is
 * posted on.
 */
package com.lanvora.headlines.v2.launcher.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil

class FullScreenNotificationChannelManager(
    private val notificationManager: NotificationManager,
    private val deviceInfoUtil: DeviceInfoUtil,
) {
    fun createChannel() {
        // Channels exist only from Android 8 (O) onward; below that this call does nothing and the
        // builder's priority applies.
        if (deviceInfoUtil.getSdkVersion() >= Build.VERSION_CODES.O) {
            NotificationChannel(
                FULL_SCREEN_INTENT_CHANNEL_ID,
                CHANNEL_NAME,
                NotificationManager.IMPORTANCE_HIGH,
            ).apply {
                vibrationPattern = null
                setBypassDnd(true)
            }.run {
                notificationManager.createNotificationChannel(this)
            }
        }
    }

    companion object {
        private const val CHANNEL_NAME = "Headlines"
        /**
         * Must match FullScreenNotificationBuilder's channel ID. Recreating an existing channel
         * with this ID does not reset settings the user changed.
         */
        private const val FULL_SCREEN_INTENT_CHANNEL_ID = "full_screen_intent"
    }
}
