package com.lanvora.headlines.v2.core.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * The non-scalable [TextUnit] of a scalable [TextUnit] based on the current fontScale, in sp.
 */
val TextUnit.nonScaledSp: TextUnit
    @Composable
    get() {
        val fontScale = LocalDensity.current.fontScale
        // Example: 16.sp with a fontScale of 1.25 gives 12.8.sp.
        val unscaledTextUnit = (this / fontScale).value.sp
        return unscaledTextUnit
    }
