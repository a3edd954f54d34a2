/*
 * Draws each frame in two passes through drawPlaceholder, first with the enter animation's
 * progress and then with the exit animation's progress. The first pass gets a callback that draws
 * the real content; the second gets an OutlineAlphaDrawer that paints the placeholder shape. Size
 * and layout direction go into the shared refs only after both passes, so during a frame those
 * refs hold the previous frame's values.
 */
package com.lanvora.headlines.v2.core.ui.composables

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.LayoutDirection

class PlaceholderDrawer(
    private val paint: Paint,
    private val sizeRef: Ref<Size>,
    private val layoutDirectionRef: Ref<LayoutDirection>,
    private val enterState: Transition<*>.TransitionAnimationState<Float, *>,
    private val exitState: Transition<*>.TransitionAnimationState<Float, *>,
    private val shape: Shape,
    private val backgroundColor: Color,
    private val strokeColor: Color?,
    private val alpha: MutableFloatState,
    private val outlineRef: Ref<Outline?>,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val contentDrawScope = p1 as ContentDrawScope
        val enterProgress = this.enterState.value
        // Draws the wrapped content
        val next = { _: Any? -> contentDrawScope.drawContent() }
        val paint = this.paint
        drawPlaceholder(contentDrawScope, enterProgress, paint, next)
        // A new drawer is built every frame but keeps no state of its own. Anything it reuses
        // comes from the shared refs.
        val outlineAlphaDrawer =
            OutlineAlphaDrawer(
                this.shape,
                this.backgroundColor,
                this.strokeColor,
                this.alpha,
                this.outlineRef,
                this.layoutDirectionRef,
                this.sizeRef
            )
        drawPlaceholder(
            contentDrawScope,
            this.exitState.value,
            paint,
            outlineAlphaDrawer
        )
        // If these were written before the passes, the size and direction check in
        // OutlineAlphaDrawer would always match, and a stale outline could be reused after a
        // resize.
        this.sizeRef.value = contentDrawScope.size
        this.layoutDirectionRef.value = contentDrawScope.layoutDirection
    }
}
