/*
 * Declares static composition locals for dimensions, typography, spacing and shapes, each with a
 * default instance, and the AppTheme wrapper that installs dimensions plus Material colors and
 * typography.
 */
package com.lanvora.headlines.v2.core.ui.resources

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

const val defaultIndex = 0

val LocalAppDimens = staticCompositionLocalOf { Dimensions() }

val LocalAppTypography = staticCompositionLocalOf { AppTypography }

val LocalSpacing = staticCompositionLocalOf { Spacing() }

val LocalShapes = staticCompositionLocalOf { Shapes() }

@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // Only LocalAppDimens is provided here, so readers of the other three locals get their default
    // instances.
    CompositionLocalProvider(
        LocalAppDimens provides defaultDimensions()
    ) {
        MaterialTheme(
            colorScheme = AppTheme.colors.scheme, typography = AppTypography.material, content = content
        )
    }
}
