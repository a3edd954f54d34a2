/*
 * Holds the latest notification list in a StateFlow that the notification service writes and
 * readers collect. The access check reports whether this app's package is among the enabled
 * notification listener packages.
 */
package com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications

import android.content.Context
import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationManagerCompat
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
internal class StatusBarNotificationsListenerImpl(
    private val context: Context
) : StatusBarNotificationsListener {

    private val _notifications =
        MutableStateFlow<List<StatusBarNotification>>(emptyList())
    private val notifications: StateFlow<List<StatusBarNotification>> =
        _notifications.asStateFlow()

    override fun updateNotifications(updatedNotifications: List<StatusBarNotification>) {
        // Stores a copy, so the service's later edits to its own mutable list do not reach
        // collectors. StateFlow skips a value equal to the current one, so an update with the same
        // notifications emits nothing.
        _notifications.value = updatedNotifications.toList()
    }

    override fun getNotifications() = notifications

    override fun isNotificationAccessEnabled(): Boolean =
        NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)
}
