/*
 * Renders two modular card composables inside the app theme and checks their visible texts, their
 * click behaviour and, for the small list card, that the placeholder colour appears in a
 * screenshot. The first test counts clicks with a plain counter. The second builds a full backend
 * hero item model and checks that this same instance reaches the click callback. Both image URLs
 * point at a local port, so the cards draw without loaded images.
 */
package com.lanvora.headlines.v2.core.ui.modularContent

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.core.ui.click
import com.lanvora.headlines.v2.core.ui.modularContent.list.ModularSmallListCardView
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.screenshot
import com.lanvora.headlines.v2.core.ui.texts
import com.lanvora.headlines.v2.domain.model.models.modular.BackendContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.CategoryModel
import com.lanvora.headlines.v2.domain.model.models.modular.ContentDetailsModel
import com.lanvora.headlines.v2.domain.model.models.modular.ContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.ContentLayoutType
import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.PublisherModel
import com.lanvora.headlines.v2.domain.model.models.modular.TrackingConfigModel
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
        // Captured by the onClick lambda; a value of exactly 1 after one tap proves the handler
        // runs once per click.
        var clicks = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme {
                // The dark background differs from the placeholder colour, so a pixel match can
                // only come from the card's own drawing.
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
        // The tap lands on the publisher text rather than the title, which shows that the click
        // area covers more than the title row.
        activity.click("Daily Post")
        assertEquals(1, clicks)

        val shot = activity.screenshot("modular-small-list-card")
        // Samples every second row and column, so any placeholder region at least two pixels in
        // each direction is found. The colour must match exactly.
        val placeholder = (0 until shot.height step 2).any { y -> (0 until shot.width step 2).any { x -> shot.getPixel(x, y) == 0xFFB0BEC5.toInt() } }
        assertTrue("image placeholder drawn", placeholder)
    }

    @Test
    fun heroCardShowsCategoryAfterLayoutAndHandsItsModelToTheClick() {
        val details = ContentDetailsModel("Storm closes the harbour", "http://127.0.0.1:9/hero.jpg", "https://example.org/a",
            CategoryModel("1", "Weather", ""), PublisherModel(name = "Coast News", imageUrl = ""), listOf("#102030"))
        // Wraps the details in a backend item with the hero layout and empty tracking lists; the
        // click must hand back this exact object.
        val model = ModularContentItemModel.BackendItemModel(BackendContentItemModel("a1", ContentLayoutType.LAYOUT_TYPE_HERO,
            TrackingConfigModel(emptyList(), emptyList(), null), ContentItemModel.ArticleItemModel("Coast News", details)))
        val clicked = mutableListOf<ModularContentItemModel.BackendItemModel>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme {
                // A fixed 320 by 400 dp box gives the hero card bounded constraints to lay out in.
                Box(Modifier.size(320.dp, 400.dp)) {
                    // Blur is off and the frontend content slot is empty, so only the backend
                    // parts are drawn. The click lambda ignores its second argument.
                    ModularHeroCardView(model, { item, _ -> clicked += item }, enableBlur = false, frontendContent = {})
                }
            }
        }
        // The screenshot is taken before the text check because, as the test name states, the
        // category label is expected only after layout has run.
        activity.screenshot("modular-hero-card")
        val texts = activity.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Weather", "Coast News", "Storm closes the harbour")))
        activity.click("Storm closes the harbour")
        // Comparing with a list that holds model shows the callback receives the very item the
        // card was given, once.
        assertEquals(listOf(model), clicked)
    }
}
