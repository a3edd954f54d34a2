/*
 * Builds one list-type group of two article cards, renders ModularListView inside the app theme in
 * a real activity, and saves a PNG of the window. It then reads the Compose semantics tree to
 * check that the group title and a card title are shown. Finally it taps the second card by
 * invoking its click action and checks what onItemClick received. composeRoot leads from the decor
 * view to the semantics root, and the texts and clickableWith helpers walk down from that root.
 * The looper is idled once before any drawing or searching.
 */
package com.lanvora.headlines.v2.features.plusonescreen.view.modularGroup

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.domain.model.models.modular.BackendContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.ContentDetailsModel
import com.lanvora.headlines.v2.domain.model.models.modular.ContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.ContentLayoutType
import com.lanvora.headlines.v2.domain.model.models.modular.ModularContentItemModel
import com.lanvora.headlines.v2.domain.model.models.modular.PublisherModel
import com.lanvora.headlines.v2.domain.model.models.modular.TrackingConfigModel
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularContentGroupLayoutType
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularContentGroupModel
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularGroupInfo
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularItemInfo
import java.io.FileOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** A list group of the discovery feed shows its title and cards; a tap reports the card's place in the group. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ModularListViewTest {

    /**
     * Wraps an article as a backend item with the small-list-card layout and empty trackers. The
     * image and link URLs are built from the id, so each card gets its own URLs.
     */
    private fun article(id: String, title: String) = ModularContentItemModel.BackendItemModel(
        BackendContentItemModel(
            id, ContentLayoutType.LAYOUT_TYPE_SMALL_LIST_CARD, TrackingConfigModel(emptyList(), emptyList(), null),
            ContentItemModel.ArticleItemModel(
                "Daily Post",
                ContentDetailsModel(title, "http://127.0.0.1:9/$id.jpg", "http://127.0.0.1:9/$id", null, PublisherModel("Daily Post", ""), emptyList())
            )
        )
    )

    /**
     * Searches the view tree depth first and returns the first Compose root in child order, or
     * null when there is none.
     */
    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) }
        }

    /**
     * Gathers this node's Text values and then those of all its descendants, depth first. A node
     * without Text adds nothing to the list.
     */
    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    /**
     * Looks for the deepest clickable node whose subtree holds the text. When this node qualifies,
     * a qualifying descendant is still preferred, and this node is returned only when none of its
     * children qualify. For example, a clickable container holding a clickable card resolves to
     * the card, so the card's own action gets invoked.
     */
    private fun SemanticsNode.clickableWith(text: String): SemanticsNode? =
        if (config.getOrNull(SemanticsActions.OnClick) != null && texts().contains(text)) {
            children.firstNotNullOfOrNull { it.clickableWith(text) } ?: this
        } else children.firstNotNullOfOrNull { it.clickableWith(text) }

    @Test
    fun listGroupShowsItsCardsAndReportsTheTappedOne() {
        // The group's two articles sit at item indices 0 and 1, so the second article is the item
        // the assertion below expects as index 1.
        val group = ModularContentGroupModel(
            "g1", "Top stories", ModularContentGroupLayoutType.LAYOUT_TYPE_LIST, "news",
            listOf(article("a1", "City council backs the new tram line"), article("a2", "Harbour festival returns this weekend")),
            null
        )
        val clicked = mutableListOf<ModularItemInfo>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme {
                Box(Modifier.background(Color(0xFF121212))) {
                    ModularListView(
                        isPlusOnePageSelected = true,
                        groupInfo = ModularGroupInfo(2, true, group),
                        parentListState = rememberLazyListState(),
                        onItemClick = { info, _ -> clicked += info },
                        onMoreButtonClick = {},
                        onItemView = {},
                        onAdItem = { _, _ -> },
                        modifier = Modifier,
                    )
                }
            }
        }
        // Idles the looper so the list is composed and laid out before the window is measured and
        // drawn.
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        FileOutputStream("target/plusone-modular-list.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val semantics = composeRoot(root)!!.semanticsOwner.rootSemanticsNode
        // The lazy message prints every collected text, which shows what was actually on screen
        // when the check fails.
        assert(semantics.texts().containsAll(listOf("Top stories", "Harbour festival returns this weekend"))) { semantics.texts() }
        // Fires the click of the deepest clickable node containing the second article's title,
        // which should be that card and not its group container.
        semantics.clickableWith("Harbour festival returns this weekend")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Expects exactly one recorded click, mapped to the pair (itemIndex, groupIndex) = (1, 2).
        assertEquals(listOf(1 to 2), clicked.map { it.itemIndex to it.groupIndex })
    }
}
