/*
 * Renders the dialog frame inside the app theme in a Robolectric activity with native graphics,
 * then checks three things: the title and both button labels are in the text tree, a click reaches
 * only the matching button, and the image placeholder colour appears in a screenshot. Each
 * button's lambda records its own tag, which is how the test tells the two buttons apart.
 */
package com.lanvora.headlines.v2.core.ui.dialog

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.lanvora.headlines.v2.core.ui.click
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.screenshot
import com.lanvora.headlines.v2.core.ui.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The dialog shows its image only on screens wider than 320dp.
@Config(qualifiers = "w411dp-h891dp")
class DialogFrameViewScreenshotTest {
    @Test
    fun dialogFrameShowsImageTextAndButtons() {
        // Each button appends a different tag, so the exact-list check below proves that only the
        // right-hand button fired, and fired once.
        val clicks = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme {
                DialogFrameView(
                    leftActionButton = { DialogButton({ clicks += "later" }, Color.Gray, "Later", Modifier) },
                    rightActionButton = { DialogButton({ clicks += "allow" }, Color.Blue, "Allow", Modifier) },
                    title = "Stay up to date",
                    content = { DialogDescription("Top stories on your lock screen, every time you pick up your phone.") },
                )
            }
        }
        val texts = activity.texts()
        // The collected texts serve as the failure message, so a missing label shows what was
        // actually rendered.
        assertTrue(texts.toString(), texts.containsAll(listOf("Stay up to date", "Later", "Allow")))
        activity.click("Allow")
        assertEquals(listOf("allow"), clicks)

        val shot = activity.screenshot("dialog-frame")
        // The welcome image placeholder (purple) fills the top of the dialog.
        val purple = (0 until shot.height step 4).any { y -> (0 until shot.width step 4).any { x -> shot.getPixel(x, y) == 0xFF7E57C2.toInt() } }
        assertTrue("welcome image placeholder drawn", purple)
    }
}
