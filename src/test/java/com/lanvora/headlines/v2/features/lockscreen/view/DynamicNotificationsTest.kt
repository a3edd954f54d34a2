package com.lanvora.headlines.v2.features.lockscreen.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.io.FileOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DynamicNotificationsTest {

    @Test
    fun notificationIconsShowAndATapOpensTheNotifications() {
        var opened = false
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            DynamicNotifications(
                modifier = Modifier.size(40.dp, 120.dp),
                drawables = listOf(ColorDrawable(Color.RED), ColorDrawable(Color.BLUE)),
                onNotificationsClick = { opened = true },
            )
        }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(480, 480, Bitmap.Config.ARGB_8888)
        // The icons load asynchronously; each is 20dp square after 2dp padding, one under the other.
        val density = activity.resources.displayMetrics.density
        val first = { bitmap.getPixel((12 * density).toInt(), (12 * density).toInt()) }
        val second = { bitmap.getPixel((12 * density).toInt(), (36 * density).toInt()) }
        for (attempt in 0 until 50) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
            root.draw(Canvas(bitmap))
            if (first() == Color.RED && second() == Color.BLUE) break
        }
        FileOutputStream("target/lockscreen-notification-icons.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertEquals(Color.RED, first())
        assertEquals(Color.BLUE, second())

        val now = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        ShadowLooper.idleMainLooper()
        assertTrue(opened)
    }
}
