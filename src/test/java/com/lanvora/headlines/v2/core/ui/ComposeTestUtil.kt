package com.lanvora.headlines.v2.core.ui

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Runs the main looper's due tasks, at most [max] of them: an endless animation (a spinner) posts
 * frames for ever, so the looper is never idle while one shows.
 */
fun settle(max: Int = 300) {
    val looper = shadowOf(Looper.getMainLooper())
    repeat(max) { if (looper.isIdle) return; looper.runOneTask() }
}

/** Every view of the window, depth first. */
fun View.allViews(): List<View> =
    listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).allViews() } } ?: emptyList())

/** Every semantics node of the activity's compose content, unmerged. */
fun Activity.semanticsNodes(): List<SemanticsNode> {
    settle()
    val root = window.decorView.allViews().filterIsInstance<ViewRootForTest>().first()
    fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { walk(it) }
    return walk(root.semanticsOwner.unmergedRootSemanticsNode)
}

fun Activity.texts(): List<String> =
    semanticsNodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** Clicks the clickable node that holds [text] or carries [text] as its test tag. */
fun Activity.click(text: String) {
    val nodes = semanticsNodes()
    val target = nodes.first { n ->
        n.config.getOrNull(SemanticsProperties.TestTag) == text ||
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
    }
    var n: SemanticsNode? = target
    while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
    n!!.config[SemanticsActions.OnClick].action!!.invoke()
    settle()
}

/** Draws the window into target/<name>.png and returns the bitmap. */
fun Activity.screenshot(name: String): Bitmap {
    settle()
    val v = window.decorView
    val b = Bitmap.createBitmap(v.width.coerceAtLeast(1), v.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    v.draw(Canvas(b))
    File("target/$name.png").outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return b
}
