/*
 * Renders the customize-content card in a real activity under Robolectric's native graphics, saves
 * a PNG of the whole window, then clicks the card's chip through the Compose semantics tree.
 * composeRoot finds the Compose root in the view hierarchy, and find searches that root's
 * semantics nodes. Both searches run only after the main looper has idled, so the card has been
 * composed and laid out before the test draws it or searches it.
 */
package com.lanvora.headlines.v2.features.plusonescreen.view.modularGroup

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import com.lanvora.headlines.v2.features.plusonescreen.R
import java.io.FileOutputStream
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** The discovery feed's customize-content card shows its texts, and its chip opens customize content. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CustomizeContentCardViewTest {

    /**
     * Searches the view tree depth first. It returns the view itself when it is a Compose root,
     * otherwise the first root found among a ViewGroup's children in child order, and null when
     * there is none.
     */
    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) }
        }

    /**
     * A node matches only when it carries exactly this text and also has a click action, so a
     * plain label inside the chip is passed over. Otherwise the children are searched depth first,
     * and the result is null when nothing matches.
     */
    private fun SemanticsNode.find(text: String): SemanticsNode? =
        if (config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true &&
            config.getOrNull(SemanticsActions.OnClick) != null
        ) this else children.firstNotNullOfOrNull { it.find(text) }

    @Test
    fun cardShowsAndItsChipOpensCustomizeContent() {
        var opened = false
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CustomizeContentCardView(onClick = { opened = true }, modifier = Modifier.size(360.dp, 220.dp))
        }
        // Runs the pending main-looper work so that composition, measure and layout have finished
        // before the decor view's size is read.
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        // The decor view must already have a size here, because Bitmap.createBitmap throws on a
        // zero width or height.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        FileOutputStream("target/plusone-customize-card.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val chip = composeRoot(root)!!.semanticsOwner.rootSemanticsNode
            .find(activity.getString(R.string.unlock_content_lockscreen_chip))!!
        // Invokes the chip's OnClick lambda directly instead of sending a touch, so the test
        // checks the wiring to onClick and not hit-testing.
        chip.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(opened)
    }
}
