/*
 * Groups the default lock screen's spacing, text sizes and widths into one immutable value. The
 * defaults describe the regular layout, and defaultLockScreenDimensions replaces most of them on
 * narrow screens.
 */
package com.lanvora.headlines.v2.features.lockscreen.defaultType.view.resources

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

data class DefaultLockScreenDimensions(
    val topMargin: Dp = 24.dp,
    val notificationsVerticalPadding: Dp = 16.dp,
    val topAndMiddleSectionDistance: Dp = 8.dp,
    val lockscreenTimeSizeSp: TextUnit = 50.sp,
    val lockscreenDateSizeSp: TextUnit = 14.sp,
    val moreNewsButtonHeight: Dp = 51.dp,
    val moreNewsSpacer: Dp = 30.dp,
    val bottomMargin: Dp = 32.dp,
    val maxToolTipWidth: Dp = 208.dp,
)
