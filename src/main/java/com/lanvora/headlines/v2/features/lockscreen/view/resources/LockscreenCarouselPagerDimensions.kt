package com.lanvora.headlines.v2.features.lockscreen.view.resources

import androidx.compose.ui.unit.Dp

/**
 * Holds the six Dp measurements that carouselPagerDimensions computes for one layout variant and
 * screen width.
 */
data class LockscreenCarouselPagerDimensions
    (
    val leftAlignedPeekSize: Dp,
    val centeredPeekSize: Dp,
    val itemWidth: Dp,
    val itemPadding: Dp,
    val startPadding: Dp,
    val itemSpacing: Dp,
)
