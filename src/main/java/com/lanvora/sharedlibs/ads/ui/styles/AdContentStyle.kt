/*
 * Carries only the horizontal margin for ad content, which has no default.
 */
package com.lanvora.sharedlibs.ads.ui.styles

import androidx.compose.ui.unit.Dp

public data class AdContentStyle(
    val horizontalMargin: Dp,
)
