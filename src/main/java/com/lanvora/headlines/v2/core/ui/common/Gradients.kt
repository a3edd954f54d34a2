/*
 * Defines a shared vertical brush that runs from the dark grey as-is to that grey passed through
 * withAlphaPercent at 50 and 80, clamped beyond its ends.
 */
package com.lanvora.headlines.v2.core.ui.common

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import com.lanvora.headlines.v2.core.ui.resources.withAlphaPercent

@Suppress("MagicNumber")
private val darkGrey = Color(0x111111)

@Suppress("MagicNumber")
val verticalGradientBrush = Brush.verticalGradient(
    colors = listOf(
        darkGrey,
        withAlphaPercent(50f, darkGrey),
        withAlphaPercent(80f, darkGrey)
    ),
    startY = 0f,
    tileMode = TileMode.Clamp
)
