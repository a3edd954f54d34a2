/*
 * Holds the colours, text style, paddings and corner radius that snackBarLayout reads. Every
 * default except textColor and textVerticalPadding comes from the shared resources, and each
 * Dimensions() default builds its own Dimensions instance.
 */
package com.lanvora.headlines.v2.core.ui.composables

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.lanvora.headlines.v2.core.ui.resources.Dimensions
import com.lanvora.headlines.v2.core.ui.resources.AppTypography
import com.lanvora.headlines.v2.core.ui.resources.getTransparentBlack_x87

data class SnackBarLayoutStyle(
    val backgroundColor : Color = getTransparentBlack_x87(),
    val textColor: Color = Color.White,
    val textStyle: TextStyle = AppTypography.bodyLarge,
    val cardHorizontalPadding: Dp = Dimensions().spaceX1,
    val cardVerticalPadding: Dp = Dimensions().spaceHalf,
    val textHorizontalPadding: Dp = Dimensions().spaceX2,
    val textVerticalPadding: Dp = 14.dp,
    val roundedCornerSize: Dp = Dimensions().spaceHalf
)
