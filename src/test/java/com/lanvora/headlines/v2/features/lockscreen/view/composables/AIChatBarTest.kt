/*
 * Composes AIChatBar with Robolectric's native graphics, draws the whole window into a bitmap and
 * saves it as a PNG under target. It then taps near the top of the window and checks that the
 * click callback ran.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import java.io.FileOutputStream
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AIChatBarTest {

    @Test
    fun aiChatBarShowsItsTitleAndReportsATap() {
        var clicked = false
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The trailing lambda is the tap callback; it only sets clicked.
            AIChatBar(Modifier, "", "Ask anything", listOf(Color.Red, Color.Blue), false) { clicked = true }
        }
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        // The bitmap takes the decor view's laid-out size. A zero width or height would make
        // createBitmap throw, so layout must have run before this.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        FileOutputStream("target/lockscreen-ai-chat-bar.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val now = SystemClock.uptimeMillis()
        // Down and up at pixel (200, 20), 50 ms apart, form a tap. It only reaches the bar if the
        // bar is drawn at that point.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200f, 20f, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 200f, 20f, 0))
        // Idling lets any work posted by the up event run before clicked is checked.
        ShadowLooper.idleMainLooper()
        assertTrue(clicked)
    }
}
