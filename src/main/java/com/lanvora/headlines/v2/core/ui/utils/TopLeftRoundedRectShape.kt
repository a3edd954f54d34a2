/*
 * Outlines a rounded rectangle anchored at the top-left corner, sized by its own Dp width and
 * height and not by the size the shape is given.
 */
package com.lanvora.headlines.v2.core.ui.utils

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class TopLeftRoundedRectShape(
    private val rectWidth: Dp,
    private val rectHeight: Dp,
    private val cornerRadius: Dp,
) : Shape {
    override fun createOutline(
        size: Size, layoutDirection: LayoutDirection, density: Density
    ): Outline {
        val rectWidthPx = with(density) { rectWidth.toPx() }
        val rectHeightPx = with(density) { rectHeight.toPx() }
        val cornerRadiusPx = with(density) { cornerRadius.toPx() }

        // The size argument is unused, so the outline may be smaller or larger than the component
        // it clips. All four corners get the same radius, so 8.dp at density 2 rounds each by
        // 16px.
        val rect = Rect(0f, 0f, rectWidthPx, rectHeightPx)
        val path = Path().apply {
            addRoundRect(RoundRect(rect, CornerRadius(cornerRadiusPx)))
        }
        return Outline.Generic(path)
    }
}
