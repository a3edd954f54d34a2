/*
 * Renders KebabMenu with two entries and a showMenu state held by the test, then taps the kebab
 * icon. It checks that the click callback ran, that the state became true and that the menu's dark
 * background appeared. Menu visibility is judged from pixels by searching a band below the icon
 * for one exact opaque colour.
 */
package com.lanvora.headlines.v2.features.lockscreen.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.core.models.configuration.ItemAction
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.ActionItem
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.DialogItem
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.KebabMenuModel
import java.io.FileOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class KebabMenuTest {

    @Test
    fun tappingTheKebabOpensTheMenuOnItsDarkBackground() {
        // Held outside the composable so the test can read whether the menu is marked open.
        val showMenu = mutableStateOf(false)
        var clicks = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            KebabMenu(
                modifier = Modifier.size(300.dp, 400.dp),
                menuModel = listOf(
                    KebabMenuModel("Settings", "", ActionItem(ItemAction.ACTION_SETTINGS)),
                    KebabMenuModel("Help", "", DialogItem(emptyList())),
                ),
                showMenu = showMenu,
                showRedDot = true,
                includeDialogItems = false,
                onKebabClicked = { clicks++ },
                onMenuItemClick = {},
            )
        }
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        val d = activity.resources.displayMetrics.density
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // Redraws the window and searches a band 300dp wide and 100dp tall, starting 24dp down,
        // for that one colour. Any matching pixel counts as the menu being shown.
        val menuShown = {
            root.draw(Canvas(bitmap))
            (0 until (100 * d).toInt()).any { y ->
                (0 until (300 * d).toInt()).any { x -> bitmap.getPixel(x, (24 * d).toInt() + y) == 0xff494949.toInt() }
            }
        }
        // Before any tap, showMenu is false and no pixel in the band matches.
        assertFalse(menuShown())

        // The kebab icon is the 24dp square at the top end of the column.
        val origin = IntArray(2).also { activity.findViewById<android.view.View>(android.R.id.content)!!.getLocationInWindow(it) }
        // In a box 300dp wide, the 24dp icon at the top end is centred at 288dp across and 12dp
        // down.
        val x = 288 * d + origin[0]
        val y = 12 * d + origin[1]
        val now = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        ShadowLooper.idleMainLooper()

        // One tap ran the kebab callback exactly once.
        assertEquals(1, clicks)
        // After the tap showMenu reads true, and the next redraw finds the menu colour.
        assertTrue(showMenu.value)
        assertTrue(menuShown())
        // The bitmap holds the last drawing made by menuShown, with the menu open.
        FileOutputStream("target/lockscreen-kebab-menu.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
