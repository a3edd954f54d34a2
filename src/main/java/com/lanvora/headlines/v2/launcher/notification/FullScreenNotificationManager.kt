/*
 * Posts the launcher's single full-screen notification under one fixed ID, making sure its channel
 * exists first.
 */
package com.lanvora.headlines.v2.launcher.notification

import android.app.NotificationManager
import android.content.Intent

class FullScreenNotificationManager(
    private val channelManager: FullScreenNotificationChannelManager,
    private val notificationBuilder: FullScreenNotificationBuilder,
    private val notificationManager: NotificationManager,
) {
    fun cancelNotification() {
        notificationManager.cancel(LAUNCHER_NOTIFICATION_ID)
    }

    fun showNotification(intent: Intent) {
        channelManager.createChannel()
        // The channel must exist before notify on Android 8 and later. Cancelling first makes each
        // call post a new notification instead of updating the earlier one with the same ID.
        cancelNotification()

        val notification =
            notificationBuilder.buildNotification(intent = intent)
        notificationManager.notify(LAUNCHER_NOTIFICATION_ID, notification)
    }

    companion object {
        private const val LAUNCHER_NOTIFICATION_ID = 36475
    }
}
