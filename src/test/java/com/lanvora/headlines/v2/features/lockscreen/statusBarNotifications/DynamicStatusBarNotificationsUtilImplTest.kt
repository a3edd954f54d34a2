/*
 * Passes a list of status-bar notifications to DynamicStatusBarNotificationsUtilImpl and checks
 * which icons it returns and in what order. Each notification's small icon is a 1×1 bitmap filled
 * with a chosen int. Reading pixel (0, 0) from a returned BitmapDrawable therefore shows which
 * notification the icon came from.
 */
package com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications

import android.app.Notification
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Icon
import android.os.Process
import android.service.notification.StatusBarNotification
import com.lanvora.headlines.v2.data.cache.DrawableResolver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DynamicStatusBarNotificationsUtilImplTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Builds a notification for pkg with id 1, channel "c" and the given post time; the package
     * name is also passed as the op package.
     */
    private fun sbn(pkg: String, postTime: Long, color: Int) = StatusBarNotification(
        pkg, pkg, 1, null, 0, 0,
        Notification.Builder(context, "c").setSmallIcon(Icon.createWithBitmap(
            android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        )).build(),
        Process.myUserHandle(), null, postTime
    )

    @Test
    fun newestAppIconPerPackageFirstOwnAndSystemDroppedAndADotPastFive() {
        val util = DynamicStatusBarNotificationsUtilImpl(context, DrawableResolver(context))
        // Six packages, com.app1 to com.app6, posted at times 10 to 60 with fill values 1 to 6.
        val others = (1..6).map { sbn("com.app$it", it * 10L, it) }
        // com.app1 posts again later with value 99. The app's own package, "android" and
        // "com.android.systemui" post last, yet none of these three may appear.
        val icons = util.getNotificationIcons(
            others + sbn("com.app1", 100, 99) + sbn(context.packageName, 200, 7) +
                sbn("android", 300, 8) + sbn("com.android.systemui", 400, 9)
        )
        // com.app1's newest (post time 100) comes first, then app6..app4; the fifth slot is the dot.
        assertEquals(5, icons.size)
        val firstPixels = icons.take(4).map { (it as android.graphics.drawable.BitmapDrawable).bitmap.getPixel(0, 0) }
        assertEquals(listOf(99, 6, 5, 4), firstPixels)
        // The dot is matched by drawable class only, not by its content.
        assertEquals(
            DrawableResolver(context).getDrawable(com.lanvora.headlines.v2.features.lockscreen.R.drawable.dynamic_notifications_dot)!!.javaClass,
            icons[4].javaClass,
        )

        // Four packages: all icons, no dot.
        assertEquals(4, util.getNotificationIcons(others.take(4)).size)
    }
}
