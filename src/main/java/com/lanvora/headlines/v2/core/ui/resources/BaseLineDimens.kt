package com.lanvora.headlines.v2.core.ui.resources

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The sizes of the cancellable welcome dialog: checkbox and remind-me-later spacing, logo and close icon. */
data class BaseLineDimens(
    val checkboxTopPadding: Dp = 8.dp,
    val remindMeLaterTopPadding: Dp = 16.dp,
    val logoSize: Dp = 32.dp,
    val closeIconSize: Dp = 24.dp,
)
