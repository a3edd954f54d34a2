/*
 * Holds the immutable settings for one Google banner slot, including its height and width.
 */
package com.lanvora.sharedlibs.ads.core

/**
 * Its fields match GoogleMpuConfig exactly, so only the type tells the two apart.
 */
data class GoogleBannerConfig(
    override val id: String,
    override val adUnitId: String,
    override val adPlacement: String,
    override val adType: GoogleAdProvider,
    val height: Int,
    val width: Int,
): GoogleNonNativeAdConfig
