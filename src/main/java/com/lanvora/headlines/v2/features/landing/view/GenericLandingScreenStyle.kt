/*
 * Bundles the colours, font weights and text styles for a landing screen into one value, with
 * nested data classes for the button, the list items and the content items.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * As a data class it gets copy(), so a variant can change one field and keep all the others.
 */
data class GenericLandingScreenStyle(
    val backgroundColor: Color,
    val iconColor: Color,
    val titleColor: Color,
    val descriptionColor: Color,
    val buttonStyle: ButtonStyle,
    val itemStyle: ItemStyle,
    val dividerColor: Color,
    val headerFontWeight: FontWeight,
    val subtitleFontStyle: TextStyle,
    val contentItemStyle: ContentItemStyle,
) {
    data class ButtonStyle(
        val backgroundColor: Color,
        val onBackgroundColor: Color
    )

    data class ItemStyle(
        val titleColor: Color,
        val descriptionColor: Color
    )

    data class ContentItemStyle(
        val titleFontStyle: TextStyle,
        val subtitleFontStyle: TextStyle
    )
}
