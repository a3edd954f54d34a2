/*
 * Embeds a platform TextClock in Compose so the lock screen shows a self-updating clock. The
 * composable remembers a factory and an update lambda keyed on every styling input, and both call
 * configureClock, so a newly created view and a recomposed one get identical styling. The same
 * test tag is set on both the Compose semantics and the view itself.
 */
package com.lanvora.headlines.v2.features.lockscreen.view

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.FrameLayout
import android.widget.TextClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import com.lanvora.headlines.v2.core.ui.utils.requireTag
import com.lanvora.headlines.v2.features.lockscreen.R

const val TEXTCLOCKVIEW_TEST_TAG = "textClockViewTestTag"

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun NativeTextClockView(
    textSize: TextUnit,
    centered: Boolean,
    modifier: Modifier,
    format12: String,
    format24: String? = null,
    typeface: Typeface? = null,
) {
    // Exposing test tags as resource IDs lets view-based UI tests find the clock by tag; remember
    // keeps one lambda instance across recompositions.
    val semantics: SemanticsPropertyReceiver.() -> Unit = remember { { testTagsAsResourceId = true } }
    val clockModifier = modifier.semantics(properties = semantics).requireTag(TEXTCLOCKVIEW_TEST_TAG)
    val factory =
        remember(format12, format24, textSize, centered, typeface) {
            { context: Context ->
                TextClock(context).also { configureClock(it, format12, format24, textSize, centered, typeface) }
            }
        }
    // Keyed like the factory, so changed inputs yield a new lambda that restyles the existing
    // view.
    val update =
        remember(format12, format24, textSize, centered, typeface) {
            { textClock: TextClock ->
                configureClock(textClock, format12, format24, textSize, centered, typeface)
            }
        }
    AndroidView(factory = factory, modifier = clockModifier, update = update)
}

private fun configureClock(
    textClock: TextClock,
    format12: String?,
    format24: String?,
    textSize: TextUnit,
    centered: Boolean,
    typeface: Typeface?,
) {
    with(textClock) {
        setFormat12Hour(format12)
        setFormat24Hour(format24)
        // Only the number is used, and TextView.setTextSize reads it as sp, so 48.sp becomes 48
        // sp.
        setTextSize(textSize.value)
        textAlignment = if (centered) View.TEXT_ALIGNMENT_CENTER else View.TEXT_ALIGNMENT_TEXT_START
        setTextColor(Color.White.toArgb())
        // Without an explicit typeface, the bundled figtree_regular font is loaded from resources.
        this.typeface = typeface ?: ResourcesCompat.getFont(textClock.context, R.font.figtree_regular)
        includeFontPadding = false
        tag = TEXTCLOCKVIEW_TEST_TAG
        layoutParams =
            FrameLayout.LayoutParams(
                /* width = */ FrameLayout.LayoutParams.MATCH_PARENT,
                /* height = */ FrameLayout.LayoutParams.WRAP_CONTENT,
            )
    }
}
