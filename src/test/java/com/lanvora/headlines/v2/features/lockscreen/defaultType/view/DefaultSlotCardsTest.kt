/*
 * Draws three lock-screen slot cards (an MPU article, a banner article and a sponsored banner) in
 * a Robolectric activity with native graphics. It saves the rendered window as a PNG, then reads
 * the Compose semantics tree to check what the cards show and what a tap reports. The item helper
 * builds content models that differ only in id, title, layout and the sponsored flag. Each card's
 * click callback appends to one shared list, so a tap is checked by which model lands there.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.domain.model.models.ad.TortaLioConfigModel
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.article.BannerArticleLayoutA
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.article.MpuArticleLayoutA
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.contents.sponsored.BannerSponsoredLayoutA
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.BackendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.CategoryModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ConnectionTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.PostClickContentTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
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
class DefaultSlotCardsTest {

    /**
     * Only id, title, layout and sponsored vary; sponsored feeds both the TortaLioConfigModel and
     * the BackendSourceModel flag, and the click URL ends with the id so each item's link differs.
     */
    private fun item(id: String, title: String, layout: LayoutItemTypeModel, sponsored: Boolean) = ContentItemModel(
        id = id, title = title, description = "", publisherName = "Daily Planet",
        imageUrl = "http://127.0.0.1:9/none.jpg", clickUrl = "https://example.org/$id",
        publishTimestamp = 0L, category = CategoryModel("World", ""), expiryInSeconds = 3600,
        layoutItemTypeModel = layout, showOnLockscreen = true,
        tortaLioConfig = TortaLioConfigModel("https://example.org/adchoices", sponsored),
        fetchTimeInSeconds = 0L, impressionMetadata = "", contentPlacement = "",
        contentSource = BackendSourceModel("backend", sponsored),
        postClickContentType = PostClickContentTypeModel.TEXT, userAction = UserActionModel.PRE_CLICK,
        widgetClickUrl = "", impressionTrackerUrlsList = emptyList(),
        screenItem = ScreenItemModel(layout, emptyList()), connectionType = ConnectionTypeModel.Wifi,
    )

    @Test
    fun slotCardsShowTheItemsAndHandTheTappedOneOn() {
        val mpu = item("a1", "Markets rally as rates hold", LayoutItemTypeModel.MPU, false)
        val banner = item("a2", "Storm heads north", LayoutItemTypeModel.BANNER, false)
        val sponsored = item("s1", "Try the new trail shoe", LayoutItemTypeModel.BANNER, true)
        // Collects the model each card passes to its click callback; the callback's second
        // argument is ignored.
        val clicked = mutableListOf<ContentItemModel>()
        // setup() takes the activity through create, start and resume, so setContent has an
        // attached window to compose into.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column(Modifier.background(Color(0xFF203040))) {
                // The fixed 320x250 and 320x71 dp boxes give each layout bounded constraints; the
                // MPU comes first in the column, which the tap check below relies on.
                Column(Modifier.width(320.dp).height(250.dp)) { MpuArticleLayoutA(mpu) { m, _ -> clicked += m } }
                Spacer(Modifier.height(8.dp))
                Column(Modifier.width(320.dp).height(71.dp)) { BannerArticleLayoutA(banner) { m, _ -> clicked += m } }
                Spacer(Modifier.height(8.dp))
                Column(Modifier.width(320.dp).height(71.dp)) {
                    BannerSponsoredLayoutA(sponsored, { m, _ -> clicked += m }, {})
                }
            }
        }
        // Runs pending main-looper work so composition, layout and drawing happen before the
        // window is measured and read; without it the decor view can still be 0x0, and
        // createBitmap rejects a zero width or height.
        ShadowLooper.idleMainLooper()

        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory and the target folder must already exist;
        // `use` closes the stream, and the quality value does not matter for PNG.
        FileOutputStream("target/default-slot-cards.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        // Walks the view tree level by level: each step maps the previous level's ViewGroups to
        // their children, ifEmpty ends the sequence at the leaves, and the first RootForTest found
        // is the Compose host view; `first` throws if none exists.
        val owner = generateSequence(listOf(root)) { views ->
            views.flatMap { (it as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }
                .ifEmpty { null }
        }.flatten().first { it is RootForTest } as RootForTest
        // Unmerged nodes keep each Text on its own node, so every card's title is read directly.
        val nodes = owner.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
        // Nodes without a Text property give an empty list through orEmpty, so only real texts are
        // gathered.
        val texts = nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        // containsAll ignores order and extra texts; the full list is the failure message.
        assertTrue(texts.toString(), texts.containsAll(listOf(mpu.title, banner.title, sponsored.title)))

        // Takes the first node with an OnClick in traversal order, expected to be the MPU card at
        // the top; a null action is skipped, which leaves the list empty and fails the check
        // below.
        nodes.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action?.invoke()
        ShadowLooper.idleMainLooper()
        // Exactly one click must arrive, and it must carry the MPU item.
        assertEquals(listOf(mpu), clicked)
    }
}
