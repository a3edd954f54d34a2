/*
 * Styles an ad button with optional ARGB colors, a text style, a horizontal margin and a flag to
 * hide it.
 */
package com.lanvora.sharedlibs.ads.ui.styles

import androidx.compose.ui.graphics.Color.Companion.White
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

public data class AdButtonStyle(
    val backgroundColor: Int? = null,
    val textStyle: TextStyle? = null,
    val textColor: Int? = White.toArgb(),
    val horizontalMargin: Dp? = null,
    val hide: Boolean = false,
)
