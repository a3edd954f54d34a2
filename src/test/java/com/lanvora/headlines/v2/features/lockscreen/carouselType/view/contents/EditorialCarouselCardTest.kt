/*
 * Composes EditorialMpuCarouselLayout for one MPU item and collects every ImageLoadEvent it emits.
 * It then polls until an image load error arrives, saves a PNG of the window and checks the event
 * sequence. The first event must be a load request for the item. Exactly one error must follow,
 * carrying the same item and a non-empty message.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.lanvora.headlines.v2.domain.model.models.ad.TortaLioConfigModel
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.editorial.EditorialMpuCarouselLayout
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.BackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.CategoryModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ConnectionTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.PostClickContentTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ImageLoadEvent
import java.io.FileOutputStream
import java.util.concurrent.CopyOnWriteArrayList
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
class EditorialCarouselCardTest {

    @Test
    fun mpuCardShowsTheItemAndReportsItsImageLoadFailing() {
        val item = ContentItemModel(
            id = "c1", title = "City council backs new bike lanes", description = "",
            publisherName = "Metro Times", imageUrl = "http://127.0.0.1:9/cover.jpg",
            clickUrl = "https://example.org/c1", publishTimestamp = 0L, category = CategoryModel("Local", ""),
            expiryInSeconds = 3600, layoutItemTypeModel = LayoutItemTypeModel.MPU, showOnLockscreen = true,
            tortaLioConfig = TortaLioConfigModel("", false), fetchTimeInSeconds = 0L, impressionMetadata = "",
            contentPlacement = "", contentSource = BackendSourceModel("backend", false),
            postClickContentType = PostClickContentTypeModel.TEXT, userAction = UserActionModel.PRE_CLICK,
            widgetClickUrl = "", impressionTrackerUrlsList = emptyList(),
            screenItem = ScreenItemModel(LayoutItemTypeModel.MPU, emptyList()), connectionType = ConnectionTypeModel.Wifi,
        )
        // CopyOnWriteArrayList lets the polling loop read the list while the card's callback
        // appends to it, whichever thread that callback runs on.
        val events = CopyOnWriteArrayList<Any>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Box(Modifier.background(Color(0xFF203040))) {
                // The click callback is a no-op. The last argument receives the image load events,
                // which are the only thing this test checks.
                EditorialMpuCarouselLayout(item, null, { _, _ -> }, { events += it })
            }
        }
        // Polls for up to 20 s of real time. If no error arrives by then, the loop just exits and
        // the single() call below fails.
        val deadline = System.currentTimeMillis() + 20_000
        while (events.none { it is ImageLoadEvent.OnImageLoadError } && System.currentTimeMillis() < deadline) {
            // Running the main looper delivers results posted back to it. The real-time sleep
            // gives the image request time to fail on its own thread.
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }

        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        FileOutputStream("target/carousel-editorial-mpu.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        // first() throws if nothing was emitted. The equality check requires the request to name
        // this exact item.
        assertEquals(ImageLoadEvent.OnImageLoadRequest(item), events.first())
        // single() also fails if the error is reported more than once.
        val error = events.filterIsInstance<ImageLoadEvent.OnImageLoadError>().single()
        assertEquals(item, error.source)
        assertTrue(error.error.isNotEmpty())
    }
}
