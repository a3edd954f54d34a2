/*
 * Draws a placeholder over content. A Transition keyed on the visible flag animates the content
 * alpha and the block alpha in opposite directions, and while the block shows at all an infinite
 * 0-to-1 shimmer progress runs. The remembered paint, refs and progress state go, with those alpha
 * states, into PlaceholderDrawer for the draw pass. drawPlaceholder draws through an alpha layer
 * with cut-offs at 0.01 and 0.99, and blendPlaceholderColor builds the radial shimmer brush for a
 * progress value.
 */
package com.lanvora.headlines.v2.core.ui.composables

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.LayoutDirection

/**
 * While [visible], covers the content with a [color] block in [shape] over which a [highlightColor]
 * shimmer runs; the content fades in as the block fades out ([PlaceholderDrawer] draws both).
 */
@Suppress("UNCHECKED_CAST")
fun Modifier.placeholder(visible: Boolean, color: Color, highlightColor: Color, shape: Shape): Modifier =
    composed {
        // Remembered so one Paint is reused for the layer alpha instead of being allocated on
        // every recomposition.
        val paint = remember { Paint() }
        // These holders, like the paint, survive recomposition and are handed to the drawer as
        // they are.
        val sizeRef = remember { Ref<Size>() }
        val directionRef = remember { Ref<LayoutDirection>() }
        val outlineRef = remember { Ref<Outline?>() }
        // Kept in state so the drawer reads the newest shimmer value; once the shimmer stops
        // running, it keeps its last value.
        val progress = remember { mutableFloatStateOf(0f) }
        val transition = updateTransition(visible, label = "placeholder")
        // Opposite targets on one transition make the two cross-fade: visible true sends the
        // content to 0 and the block to 1, and false does the reverse.
        val contentAlpha = transition.animateFloat(label = "contentAlpha") { if (it) 0f else 1f }
        val placeholderAlpha = transition.animateFloat(label = "placeholderAlpha") { if (it) 1f else 0f }
        // The 0.01 cut-off matches drawPlaceholder, which draws nothing below it, so the shimmer
        // runs only while the block can still be seen; when this branch leaves composition, the
        // infinite transition stops.
        if (visible || placeholderAlpha.value >= 0.01f) {
            // Each cycle waits 200 ms, animates from 0 to 1 over 1700 ms, then restarts at 0.
            progress.floatValue = rememberInfiniteTransition(label = "shimmer").animateFloat(
                0f, 1f, infiniteRepeatable(tween(1700, delayMillis = 200), RepeatMode.Restart), label = "progress"
            ).value
        }
        // The unchecked casts of the animated states are why the function carries
        // @Suppress("UNCHECKED_CAST").
        drawWithContent(
            PlaceholderDrawer(
                paint, sizeRef, directionRef,
                contentAlpha as Transition<Boolean>.TransitionAnimationState<Float, AnimationVector1D>,
                placeholderAlpha as Transition<Boolean>.TransitionAnimationState<Float, AnimationVector1D>,
                shape, color, highlightColor, progress, outlineRef
            )
        )
    }

/** Runs [draw] on [scope] at [alpha] through a layer of [paint]; nothing below 0.01, no layer above 0.99. */
internal fun drawPlaceholder(scope: ContentDrawScope, alpha: Float, paint: Paint, draw: (DrawScope) -> Any?) {
    // Example: alpha 0.5 goes through the layer, 1.0 draws directly, and 0.005 draws nothing.
    if (alpha in 0.01f..0.99f) {
        paint.alpha = alpha
        scope.drawIntoCanvas { canvas ->
            canvas.saveLayer(scope.size.toRect(), paint)
            // Drawing inside the layer applies the paint's alpha to the composed result, so
            // overlapping shapes fade as one image.
            draw(scope)
            // Restoring composites the layer onto the canvas at the paint's alpha and balances the
            // save.
            canvas.restore()
        }
    } else if (alpha > 0.99f) {
        // At full alpha the layer would change nothing, so it is skipped.
        draw(scope)
    }
}

/** The shimmer at [progress]: a [highlightColor] ring that grows from the top-left corner across [size]. */
internal fun blendPlaceholderColor(progress: Float, highlightColor: Color, size: Size): Brush =
    Brush.radialGradient(
        listOf(highlightColor.copy(alpha = 0f), highlightColor, highlightColor.copy(alpha = 0f)),
        center = Offset.Zero,
        radius = (maxOf(size.width, size.height) * progress * 2f).coerceAtLeast(0.01f),
    )
