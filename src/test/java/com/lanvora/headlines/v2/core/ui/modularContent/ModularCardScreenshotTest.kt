package com.lanvora.headlines.v2.core.ui.modularContent

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.lanvora.headlines.v2.core.ui.click
import com.lanvora.headlines.v2.core.ui.modularContent.list.ModularSmallListCardView
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.screenshot
import com.lanvora.headlines.v2.core.ui.texts
import com.lanvora.headlines.v2.domain.model.models.modular.PublisherModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ModularCardScreenshotTest {
    @Test
    fun smallListCardShowsTitlePublisherAndImagePlaceholder() {
        var clicks = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme {
                Box(Modifier.background(Color(0xFF121212))) {
                    ModularSmallListCardView(
                        title = "City council backs the new tram line",
                        // Nothing listens there, so the card keeps its placeholder image.
                        imageUrl = "http://127.0.0.1:9/story.jpg",
                        publisher = PublisherModel(name = "Daily Post", imageUrl = ""),
                        onClick = { clicks++ },
                    )
                }
            }
        }
        val texts = activity.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("City council backs the new tram line", "Daily Post")))
        activity.click("Daily Post")
        assertEquals(1, clicks)

        val shot = activity.screenshot("modular-small-list-card")
        val placeholder = (0 until shot.height step 2).any { y -> (0 until shot.width step 2).any { x -> shot.getPixel(x, y) == 0xFFB0BEC5.toInt() } }
        assertTrue("image placeholder drawn", placeholder)
    }
}
