/*
 * Measures the content once just to learn its size, then builds an image layer from that size, the
 * same content and the blur, corner and color settings. The image layer is laid out at the fixed
 * width and height. The content placeables are never placed, so only what the image slot emits
 * appears on screen, stacked at the origin.
 */
package com.lanvora.headlines.v2.core.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

class RoundedCornerBlurOverlayMeasurePolicy(
    val content: @Composable () -> Unit,
    val width: Dp,
    val height: Dp,
    val modifier: Modifier,
    val padding: Dp,
    val state: MutableState<*>,
    val cornerRadius: Dp,
    val blurRadius: Dp,
    val overlayColor: Color,
    val contentScale: ContentScale
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult = with(scope) {

        // The slot ids must stay distinct, because subcompose keeps and reuses a separate
        // composition for each id.
        val contentPlaceables: List<Placeable> = subcompose(
            "content",
            content
        ).map {
            it.measure(constraints)
        }
        // With no content both sizes fall back to 0. With several children the widest and tallest
        // are taken separately, so children of 100x20 and 40x80 give 100x80.
        val contentWidth = contentPlaceables.maxOfOrNull { it.width } ?: 0
        val contentHeight = contentPlaceables.maxOfOrNull { it.height } ?: 0

        val placeables: List<Placeable> =
            subcompose("image") {
                roundedCornerBlurOverlayImagePlaceables(
                    modifier = modifier,
                    padding = padding,
                    width = width,
                    height = height,
                    state = state,
                    measureScope = scope,
                    contentWidth = contentWidth,
                    contentHeight = contentHeight,
                    cornerRadius = cornerRadius,
                    blurRadius = blurRadius,
                    overlayColor = overlayColor,
                    contentScale = contentScale,
                    content = content,
                )
            }.map { it.measure(constraints) }

        // The size ignores constraints and content, using the Dp values converted with the scope
        // density and truncated. For example, 100.dp at density 2.5 gives 250.
        layout(width.toPx().toInt(), height.toPx().toInt()) {
            placeables.forEach { it.place(0, 0) }
        }
    }
}
