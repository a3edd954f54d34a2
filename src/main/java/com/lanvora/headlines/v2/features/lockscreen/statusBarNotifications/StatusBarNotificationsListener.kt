package com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications

import android.service.notification.StatusBarNotification
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the notifications that StatusBarNotificationService hands on, for the lock screens to show.
 */
interface StatusBarNotificationsListener {
    fun updateNotifications(updatedNotifications: List<StatusBarNotification>)

    fun getNotifications(): StateFlow<List<StatusBarNotification>>

    fun isNotificationAccessEnabled(): Boolean
}
