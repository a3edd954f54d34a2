package com.lanvora.headlines.v2.core.ui.resources

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable

object AppTheme {

    /**
     * Always the generic light scheme; unlike the other members it reads no CompositionLocal, so
     * no provider can swap it.
     */
    val colors: ColorScheme
        @Composable
        get() = getGenericLightColorScheme()

    val dimens: Dimensions
        @Composable get() = getLocalAppDimens().current

    val shapes: Shapes
        @Composable get() = getLocalShapes().current

    val spacing: Spacing
        @Composable get() = getLocalSpacing().current

    val typography: Typography
        @Composable get() = getLocalAppTypography().current
}
