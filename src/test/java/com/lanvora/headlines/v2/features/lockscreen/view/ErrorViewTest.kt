/*
 * Renders ErrorView for three ErrorType values and tells blank output from drawn output by
 * counting distinct colours. Each render uses its own activity and saves a PNG that can be
 * inspected.
 */
package com.lanvora.headlines.v2.features.lockscreen.view

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.core.ui.error.ErrorType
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
class ErrorViewTest {

    /**
     * Samples every fourth pixel in each direction and returns the set of colours seen.
     */
    private fun render(errorType: ErrorType, file: String): Set<Int> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ErrorView(errorType, Modifier) }
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        // The bitmap is sized to the decor view as laid out after the looper was idled.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return (0 until bitmap.height step 4).flatMap { y -> (0 until bitmap.width step 4).map { x -> bitmap.getPixel(x, y) } }.toSet()
    }

    @Test
    fun offlineAndGenericErrorsShowABannerAndNothingShowsNone() {
        val empty = render(ErrorType.NOTHING, "target/lockscreen-error-nothing.png")
        // NOTHING draws nothing over the background, so only one colour is seen.
        assertEquals(1, empty.size)
        // More than two colours means content was drawn over the background, not just one flat
        // block.
        assertTrue(render(ErrorType.NO_INTERNET_CONNECTION, "target/lockscreen-error-offline.png").size > 2)
        assertTrue(render(ErrorType.GENERIC_ERROR, "target/lockscreen-error-generic.png").size > 2)
    }
}
