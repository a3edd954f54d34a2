/*
 * Holds the title text, its style and an ARGB color, all mutable after construction because the
 * fields are var.
 */
package com.lanvora.sharedlibs.ads.ui.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle

public data class AdTitleTextStyle(
    var text: String? = null,
    var textStyle: TextStyle? = null,
    var textColor: Int? = Color(0xFF333333).toArgb(),
)
