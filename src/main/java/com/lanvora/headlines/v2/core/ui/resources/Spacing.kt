package com.lanvora.headlines.v2.core.ui.resources

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Only extraTiny, tiny, extraSmall, medium and the named sizes after extraColossal are readable
 * outside the class. The private sizes still take
 * part in equals, hashCode and copy.
 */
data class Spacing(
    private val default: Dp = 0.dp,
    val extraTiny: Dp = 2.dp,
    val tiny: Dp = 4.dp,
    val extraSmall: Dp = 8.dp,
    private val small: Dp = 12.dp,
    val medium: Dp = 16.dp,
    private val extraMedium: Dp = 20.dp,
    private val large: Dp = 24.dp,
    private val larger: Dp = 30.dp,
    private val extraLarge: Dp = 32.dp,
    private val extraLarger: Dp = 38.dp,
    private val huge: Dp = 40.dp,
    private val extraHuge: Dp = 48.dp,
    private val colossal: Dp = 60.dp,
    private val extraColossal: Dp = 72.dp,
    val quarter: Dp = 2.dp,
    val x1: Dp = 8.dp,
    val lineSpacing: Dp = 4.dp,
    val itemSpacing: Dp = 8.dp,
    val cardPadding: Dp = 12.dp,
    val horizontalPadding: Dp = 16.dp,
    val contentPadding: Dp = 16.dp,
    val iconSize: Dp = 24.dp,
    val sectionSpacing: Dp = 24.dp,
)
