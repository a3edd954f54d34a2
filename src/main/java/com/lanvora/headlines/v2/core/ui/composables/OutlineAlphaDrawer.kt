/*
 * Paints a placeholder background and, when a stroke colour is given, an overlay whose opacity
 * rises and then falls with the shared alpha progress. Rectangles are drawn directly. Other shapes
 * get an Outline, which is taken from outlineRef while sizeRef and directionRef still match the
 * draw scope, and rebuilt otherwise. The outline is returned to the caller, and nothing here
 * writes to any of the refs.
 */
package com.lanvora.headlines.v2.core.ui.composables

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.util.lerp

class OutlineAlphaDrawer(
    private val shape: Shape,
    private val backgroundColor: Color,
    private val strokeColor: Color?,
    private val alpha: MutableFloatState,
    private val outlineRef: Ref<Outline?>,
    private val directionRef: Ref<LayoutDirection>,
    private val sizeRef: Ref<Size>,
) : (Any?) -> Outline? {
    override fun invoke(p1: Any?): Outline? {
        val drawScope = p1 as DrawScope
        val progress = this.alpha.floatValue
        var outline = this.outlineRef.value
        val layoutDirection = this.directionRef.value
        val size = this.sizeRef.value
        val shape = this.shape
        // Rectangles skip outline creation entirely and return null, so nothing is produced for
        // the caller to keep.
        if (shape == RectangleShape) {
            drawScope.drawRect(color = this.backgroundColor)
            if (strokeColor != null) {
                drawScope.drawRect(
                    brush = blendPlaceholderColor(progress, strokeColor, drawScope.size),
                    alpha = if (progress <= 0.6f) {
                        lerp(0.0f, 1.0f, (progress / 0.6f))
                    } else {
                        lerp(
                            1.0f,
                            0.0f,
                            ((progress - 0.6f) / 0.39999998f)
                        )
                    }
                )
            }
            return null
        }
        // Reuse the cached outline only while size and layout direction are unchanged
        if (outline == null || size != drawScope.size || drawScope.layoutDirection != layoutDirection) {
            outline =
                shape.createOutline(drawScope.size, drawScope.layoutDirection, drawScope)
        }
        // The fill is drawn before the stroke overlay, so the blended brush sits on top of the
        // background.
        drawScope.drawOutline(outline, this.backgroundColor)
        if (this.strokeColor != null) {
            drawScope.drawOutline(
                outline,
                blendPlaceholderColor(progress, this.strokeColor, drawScope.size),
                alpha = if (progress <= 0.6f) {
                    lerp(0.0f, 1.0f, (progress / 0.6f))
                } else {
                    lerp(
                        1.0f,
                        0.0f,
                        ((progress - 0.6f) / 0.39999998f)
                    )
                }
            )
        }
        // Callers receive the outline even when it was rebuilt, so they can store it for the next
        // frame's check.
        return outline
    }
}
