/*
 * Notification listener service that keeps an in-memory list of notifications that are neither
 * ongoing nor VISIBILITY_SECRET. It pushes that list to the injected
 * StatusBarNotificationsListener on connect, after each accepted posting and after each removal.
 * The same mutable list object is passed every time.
 */
package com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications

import android.app.Notification
import android.service.notification.StatusBarNotification
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@AndroidEntryPoint
internal class StatusBarNotificationService @Inject constructor() : Hilt_StatusBarNotificationService() {

    @Inject
    lateinit var listener: StatusBarNotificationsListener

    private val notifications: MutableList<StatusBarNotification> = mutableListOf()

    override fun onListenerConnected() {
        super.onListenerConnected()
        // Active notifications are appended to whatever the list already holds; the list is not
        // cleared first.
        listener.updateNotifications(notifications.apply {
            addAll(activeNotifications.filter {
                !it.isOngoing && it.notification.visibility != Notification.VISIBILITY_SECRET
            })
        })
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        if (sbn.isOngoing.not() && sbn.notification.visibility != Notification.VISIBILITY_SECRET) {
            // Postings keep one entry per package. A newer posting replaces the stored one, and an
            // older or equally timed posting is ignored, yet the listener is still updated.
            val alreadyAdded =
                notifications.firstOrNull { currentNotification -> currentNotification.packageName == sbn.packageName }
            alreadyAdded?.let {
                if (sbn.postTime > it.postTime) {
                    notifications.remove(it)
                    notifications.add(sbn)
                }
            } ?: notifications.add(sbn)
            listener.updateNotifications(notifications)
        }
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification) {
        // The removed notification arrives as a new object, so entries are matched by key. The
        // listener is updated even when nothing changed.
        listener.updateNotifications(notifications.apply { removeAll { it.key == sbn.key } })
    }
}
