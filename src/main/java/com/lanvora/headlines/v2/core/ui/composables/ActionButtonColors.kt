/*
 * Holds an action button's background and content colors, with light grey and grey as disabled
 * defaults.
 */
package com.lanvora.headlines.v2.core.ui.composables

import androidx.compose.ui.graphics.Color

data class ActionButtonColors(
    val backgroundColor: Color,
    val contentColor: Color,
    private val disabledBackgroundColor: Color = Color.LightGray,
    private val disabledContentColor: Color = Color.Gray
)
