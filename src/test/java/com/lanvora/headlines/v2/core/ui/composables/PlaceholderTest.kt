package com.lanvora.headlines.v2.core.ui.composables

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.core.ui.screenshot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlaceholderTest {
    @Test
    fun aLoadingCardShowsTheBlockInsteadOfItsContentAndALoadedOneItsContent() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Row {
                for (loading in listOf(true, false)) {
                    Box(
                        Modifier.size(100.dp).background(Color.Green)
                            .placeholder(loading, Color.Red, Color.White, RoundedCornerShape(8.dp))
                    )
                }
            }
        }
        val shot = activity.screenshot("placeholder")
        val size = 100 * activity.resources.displayMetrics.density
        // The red block (with white shimmer over it) hides the loading card's green content.
        val loading = shot.getPixel((size / 2).toInt(), (size - 6).toInt())
        val loaded = shot.getPixel((size * 1.5f).toInt(), (size - 6).toInt())
        assertEquals(0xFF00FF00.toInt(), loaded)
        assertEquals(0xFF, loading shr 16 and 0xFF)
        assertNotEquals(0xFF00FF00.toInt(), loading)
    }
}
