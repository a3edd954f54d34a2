/*
 * Groups a button's styling: a gradient background and font weight shared by both states, plus
 * separate background and content colors for disabled and enabled.
 */
package com.lanvora.headlines.v2.core.ui.composables

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.text.font.FontWeight

data class ButtonStatesStyles(
    val backgroundBrush: LinearGradient,
    val textFontWeight: FontWeight,
    val disabledState: ButtonStyle,
    val enabledState: ButtonStyle
) {
    data class ButtonStyle(
        val backgroundColor: Color,
        val contentColor: Color
    )
}
