package com.lanvora.headlines.v2.core.ui.composables

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline

/**
 * While [visible], draws a [color] block in [shape] over the content with a [highlightColor] band
 * across its middle, as a stand-in for content that is still loading.
 */
fun Modifier.placeholder(visible: Boolean, color: Color, highlightColor: Color, shape: Shape): Modifier =
    if (!visible) this else drawWithContent {
        val outline = shape.createOutline(size, layoutDirection, this)
        drawOutline(outline, color)
        drawOutline(outline, Brush.horizontalGradient(listOf(Color.Transparent, highlightColor, Color.Transparent)))
    }
