/*
 * Renders the in-app update card in a 320 dp white column, saves a screenshot, then finds its two
 * buttons from the drawn pixels and taps each one. The buttons are located by scanning one pixel
 * column for the light scheme's primary colour and grouping consecutive matching rows into runs.
 * Each run is tapped at its middle row, top run first, and the actions sent are compared in order.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.composables

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel
import java.io.FileOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InAppUpdateDialogCardContentTest {

    @Test
    fun dialogCardShowsBothButtonsAndEachSendsItsAction() {
        val model = InAppUpdateModel(title = "Update available", description = "A new version is ready.",
            updateNowText = "Update now", remindLaterText = "Remind me later")
        val actions = mutableListOf<LockScreenAction>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // InAppUpdateDialogCardContent takes the model and an action callback and returns the
            // Column's content. Each action it sends is appended to actions.
            Column(Modifier.width(320.dp).background(Color.White), content = InAppUpdateDialogCardContent(model) { actions += it })
        }
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        FileOutputStream("target/lockscreen-in-app-update-dialog.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        // The two full-width buttons are the two runs of the button colour down a line left of their labels.
        val x = (50 * activity.resources.displayMetrics.density).toInt()
        // An exact ARGB match is used, so only pixels drawn in precisely this colour count.
        val primary = lightColorScheme().primary.toArgb()
        // Keeps every row, top to bottom, whose pixel at x equals primary. Blended edge pixels do
        // not match and are left out.
        val rows = (0 until root.height).filter { bitmap.getPixel(x, it) == primary }
        // Groups the sorted rows into runs of consecutive values. A row joins the current run only
        // if it is one more than that run's last row. For example, rows 100, 101, 102, 200, 201
        // give [[100, 101, 102], [200, 201]].
        val runs = rows.fold(mutableListOf<MutableList<Int>>()) { acc, y ->
            if (acc.isNotEmpty() && acc.last().last() == y - 1) acc.last() += y else acc += mutableListOf(y)
            acc
        }
        // Exactly two runs must exist: any other primary-coloured shape crossing this column would
        // add a run and fail.
        assertEquals(2, runs.size)
        // Each run is tapped at its middle row; a run of 5 rows is tapped at its third row. Runs
        // are in top-down order, so the upper button is pressed first.
        runs.forEach { run ->
            val y = run[run.size / 2].toFloat()
            val now = SystemClock.uptimeMillis()
            root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x.toFloat(), y, 0))
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x.toFloat(), y, 0))
            // Idling after each tap lets its action be sent before the next tap.
            ShadowLooper.idleMainLooper()
        }

        // The order ties the upper button to update-now and the lower button to remind-later.
        assertEquals(listOf(LockScreenAction.InAppUpdateNowClick(model), LockScreenAction.InAppUpdateLaterClick(model)), actions)
    }
}
