/*
 * Calls StatusBarNotificationService's callbacks by hand and reads back what its listener holds.
 * The service is built with Robolectric but never created, and the listener is set directly on it.
 * No lifecycle callback runs before the test's own calls.
 */
package com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications

import android.app.Notification
import android.os.Process
import android.service.notification.StatusBarNotification
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StatusBarNotificationServiceTest {

    /**
     * flags defaults to 0; passing FLAG_ONGOING_EVENT makes an ongoing notification.
     */
    private fun sbn(pkg: String, postTime: Long, flags: Int = 0) = StatusBarNotification(
        pkg, pkg, 1, null, 0, 0,
        Notification().apply { this.flags = flags },
        Process.myUserHandle(), null, postTime
    )

    @Test
    fun postedNotificationsReachTheListenerAndRemovedOnesLeaveIt() {
        val listener = StatusBarNotificationsListenerImpl(RuntimeEnvironment.getApplication())
        val service = Robolectric.buildService(StatusBarNotificationService::class.java).get()
        service.listener = listener

        service.onNotificationPosted(sbn("com.mail", 10))
        service.onNotificationPosted(sbn("com.chat", 20))
        service.onNotificationPosted(sbn("com.music", 30, Notification.FLAG_ONGOING_EVENT))
        service.onNotificationPosted(sbn("com.chat", 40))
        // The ongoing music notification is left out. Chat's second post, at 40, replaces its
        // first post at 20 instead of adding a second row.
        assertEquals(listOf("com.mail" to 10L, "com.chat" to 40L), listener.getNotifications().value.map { it.packageName to it.postTime })

        // The framework hands in a new object for the removed notification.
        service.onNotificationRemoved(sbn("com.mail", 10))
        assertEquals(listOf("com.chat"), listener.getNotifications().value.map { it.packageName })
    }
}
