package com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications

import android.graphics.drawable.Drawable
import android.service.notification.StatusBarNotification

/**
 * Turns the listened notifications into the icons that the lock screen shows.
 */
interface DynamicStatusBarNotificationsUtil {
    fun getNotificationIcons(notifications: List<StatusBarNotification>): List<Drawable>
}
