/*
 * Supplies an optional BackPressNotifier to composables, or null when none is provided.
 */
package com.lanvora.headlines.v2.core.ui.utils

import androidx.compose.runtime.staticCompositionLocalOf

val LocalBackPressNotifier = staticCompositionLocalOf<BackPressNotifier?> { null }
