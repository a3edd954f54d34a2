/*
 * Composes an editorial double card and a sponsored double card side by side in a Row, then saves
 * a PNG of the window. It then taps the centre of each card and checks that each card's click
 * callback receives its own model. The tap positions come from DoubleCardItemWidth converted to
 * pixels, so the test relies on both cards having that width and starting at the content view's
 * left edge. The sponsored callback also gets a GestureInfo, whose click coordinates are checked
 * against the tap.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.lanvora.headlines.v2.domain.model.models.ad.TortaLioConfigModel
import com.lanvora.headlines.v2.domain.model.utils.GestureInfo
import com.lanvora.headlines.v2.domain.model.utils.GestureType
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.editorial.EditorialView
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.contents.sponsored.doublecard.SponsoredDoubleCardLayout
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.BackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.CategoryModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ConnectionTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.PostClickContentTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.view.resources.DoubleCardItemWidth
import java.io.FileOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DoubleCardCarouselTest {

    /**
     * Builds a DOUBLE_CARD item in which only id and title vary. The id also goes into imageUrl
     * and clickUrl, so each card has its own URLs. Nothing here waits for images, so the taps do
     * not depend on them loading.
     */
    private fun item(id: String, title: String) = ContentItemModel(
        id = id, title = title, description = "", publisherName = "Metro Times", imageUrl = "http://127.0.0.1:9/$id.jpg",
        clickUrl = "https://example.org/$id", publishTimestamp = 0L, category = CategoryModel("Local", ""),
        expiryInSeconds = 3600, layoutItemTypeModel = LayoutItemTypeModel.DOUBLE_CARD, showOnLockscreen = true,
        tortaLioConfig = TortaLioConfigModel("", false), fetchTimeInSeconds = 0L, impressionMetadata = "",
        contentPlacement = "", contentSource = BackendSourceModel("backend", false),
        postClickContentType = PostClickContentTypeModel.TEXT, userAction = UserActionModel.PRE_CLICK,
        widgetClickUrl = "", impressionTrackerUrlsList = emptyList(),
        screenItem = ScreenItemModel(LayoutItemTypeModel.DOUBLE_CARD, emptyList()), connectionType = ConnectionTypeModel.Wifi,
    )

    @Test
    fun editorialAndSponsoredDoubleCardsShowSideBySideAndReportTheirClicks() {
        val editorial = item("e1", "Harbour festival opens this weekend")
        val sponsored = item("s1", "Save on winter tyres")
        var editorialClick: ContentItemModel? = null
        var sponsoredClick: Pair<ContentItemModel, GestureInfo>? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The editorial card comes first and the sponsored card sits to its right. The tap x
            // positions of half a card width and one and a half card widths rely on this order.
            Row(Modifier.background(Color(0xFF203040))) {
                // The layout type picks the double card inside EditorialView.
                EditorialView(editorial, null, { model, _ -> editorialClick = model }, null)
                SponsoredDoubleCardLayout(sponsored, null, {}, { model, gesture -> sponsoredClick = model to gesture }, null)
            }
        }
        // Runs pending main-looper work so composition and layout finish before the decor view is
        // measured. createBitmap throws for a zero width or height.
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        FileOutputStream("target/carousel-double-cards.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val d = activity.resources.displayMetrics.density
        // The taps are computed in content-view coordinates. This offset of the content view
        // inside the window is added to them, because the events are dispatched to the decor view.
        val origin = IntArray(2).also { activity.findViewById<android.view.View>(android.R.id.content)!!.getLocationInWindow(it) }
        fun tap(x: Float, y: Float) {
            val now = SystemClock.uptimeMillis()
            // Down and up use the same position, 50 ms apart, with no move events in between. This
            // keeps the gesture a plain tap rather than a drag.
            root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x + origin[0], y + origin[1], 0))
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x + origin[0], y + origin[1], 0))
            ShadowLooper.idleMainLooper()
        }
        // The card width in pixels is its dp value times the density. For example, a width of 100
        // dp at density 2 gives 200 px, so the two taps land at x = 100 and x = 300.
        val cardWidth = DoubleCardItemWidth.value * d
        // Taps 150 dp below the top of the content, which assumes both cards are taller than that.
        tap(cardWidth / 2, 150 * d)
        tap(cardWidth * 1.5f, 150 * d)

        assertSame(editorial, editorialClick)
        assertNotNull(sponsoredClick)
        val (model, gesture) = sponsoredClick!!
        assertSame(sponsored, model)
        assertEquals(GestureType.CLICK, gesture.gestureType)
        // The recorded coordinates are relative to the sponsored card, not the window. The tap at
        // one and a half card widths therefore arrives as half a card width. The 2 px delta
        // absorbs rounding between the float tap position and the integer gesture values.
        assertEquals((cardWidth / 2).toInt().toFloat(), gesture.clickX.toFloat(), 2f)
        assertEquals((150 * d).toInt().toFloat(), gesture.clickY.toFloat(), 2f)
    }
}
