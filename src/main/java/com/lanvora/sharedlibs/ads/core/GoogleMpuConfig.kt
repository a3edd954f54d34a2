/*
 * Holds the immutable settings for one Google MPU slot, given as height and width.
 */
package com.lanvora.sharedlibs.ads.core

/**
 * Data class equality compares all six properties, including both dimensions and adType.
 */
data class GoogleMpuConfig(
    override val id: String,
    override val adUnitId: String,
    override val adPlacement: String,
    override val adType: GoogleAdProvider,
    val height: Int,
    val width: Int,
): GoogleNonNativeAdConfig
