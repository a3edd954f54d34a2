/*
 * Turns status bar notifications into a short row of app icons for the lockscreen. Notifications
 * are reduced to the newest one per package. Those from this app, from packages containing
 * "com.android.systemui" and from the "android" package are dropped, and the rest are ordered
 * newest first. Icons are reused by package name from the previous call's cache before a small
 * icon is loaded. The cache is replaced with each result.
 */
package com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications

import android.content.Context
import android.graphics.drawable.Drawable
import android.service.notification.StatusBarNotification
import com.lanvora.headlines.v2.data.cache.DrawableResolver
import com.lanvora.headlines.v2.features.lockscreen.R

internal class DynamicStatusBarNotificationsUtilImpl(
    private val context: Context,
    private val drawableResolver: DrawableResolver
) : DynamicStatusBarNotificationsUtil {

    /**
     * Package name to icon pairs from the last call, so a package that keeps notifying does not
     * reload its icon each time.
     */
    private var notificationsDrawablesCache: List<Pair<String, Drawable>> = listOf()
    private val moreNotificationsIcon: Drawable? by lazy { drawableResolver.getDrawable(R.drawable.dynamic_notifications_dot) }

    override fun getNotificationIcons(
        notifications: List<StatusBarNotification>
    ): List<Drawable> {
        // groupBy followed by maxByOrNull on postTime keeps exactly one notification per package,
        // the most recent. The filters then apply case-insensitively.
        val notificationsNoDuplicates =
            notifications
                .toList()
                .groupBy { it.packageName }
                .mapNotNull { it.value.maxByOrNull { statusBarNotification -> statusBarNotification.postTime } }
                .filter { statusBarNotification ->
                    statusBarNotification.packageName != context.packageName
                }
                .filter { statusBarNotification ->
                    statusBarNotification.packageName.contains(ANDROID_UI_NOTIFICATION, ignoreCase = true)
                            .not() &&
                            statusBarNotification.packageName.equals(ANDROID_NOTIFICATION, ignoreCase = true)
                                .not()
                }
                .sortedByDescending {
                    it.postTime
                }

        // A package whose icon cannot be resolved is skipped, so the icon list may be shorter than
        // the notification list.
        val drawableIcons = notificationsNoDuplicates
            .mapNotNull {
                val icon = notificationsDrawablesCache
                    .firstOrNull { currentCache -> currentCache.first == it.packageName }
                    ?.second
                    ?: it.notification?.smallIcon?.loadDrawable(context)
                icon?.let { loadedIcon -> Pair(it.packageName, loadedIcon) }
            }
            .toMutableList()
        // Replacing rather than merging drops cached icons for packages that no longer have a
        // notification.
        notificationsDrawablesCache = drawableIcons

        val result = drawableIcons.map { it.second }

        // Five or fewer icons are shown as they are. With six or more, the first four are kept and
        // the dot icon becomes the fifth: seven icons give four icons plus the dot. If the dot
        // cannot be resolved, only four are returned.
        return if (result.size <= MAX_NOTIFICATION_ICONS_TO_DISPLAY) {
            result
        } else {
            val resultNotifications = result.take(4).toMutableList()
            moreNotificationsIcon?.let { resultNotifications.add(it) }
            resultNotifications
        }
    }

    @SuppressWarnings("MagicNumber")
    private companion object {
        const val MAX_NOTIFICATION_ICONS_TO_DISPLAY = 5
        const val ANDROID_NOTIFICATION = "android"
        const val ANDROID_UI_NOTIFICATION = "com.android.systemui"
    }
}
