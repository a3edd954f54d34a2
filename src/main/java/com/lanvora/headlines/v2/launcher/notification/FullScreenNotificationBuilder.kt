/*
 * Builds the alarm-category, maximum-priority notification whose full-screen intent opens the
 * given activity intent.
 */
package com.lanvora.headlines.v2.launcher.notification

import android.app.KeyguardManager
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.core.app.NotificationCompat
import com.lanvora.headlines.v2.R

class FullScreenNotificationBuilder(
    private val context: Context,
    private val keyguardManager: KeyguardManager,
) {

    fun buildNotification(intent: Intent): Notification =
        NotificationCompat.Builder(
            context,
            FULL_SCREEN_INTENT_CHANNEL_ID,
        ).apply {
            setCategory(Notification.CATEGORY_ALARM)
            priority = Notification.PRIORITY_MAX
            color = Color.WHITE
            // The fixed request code combined with FLAG_UPDATE_CURRENT makes every build reuse one
            // PendingIntent, with its extras replaced by the newest intent's. The true argument
            // marks it high priority.
            setFullScreenIntent(
                PendingIntent.getActivity(
                    context,
                    NOTIFICATION_REQUEST_CODE,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                ),
                true,
            )
            setSmallIcon(R.drawable.ic_fullscreen_notification_icon)

            // Auto-cancel is set only when the device is unlocked at build time, so a notification
            // built on a locked keyguard stays after a tap.
            if (!keyguardManager.isKeyguardLocked) {
                setAutoCancel(true)
            }
            setContentTitle(null)
            setContentText(null)
        }.build()

    companion object {
        private const val NOTIFICATION_REQUEST_CODE = 78954
        // Must equal the channel ID in FullScreenNotificationChannelManager, or the notification
        // targets a channel that was never created.
        private const val FULL_SCREEN_INTENT_CHANNEL_ID = "full_screen_intent"
    }
}
