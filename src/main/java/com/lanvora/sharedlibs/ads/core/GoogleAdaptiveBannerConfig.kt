/*
 * Holds the immutable settings for one adaptive banner served through a GoogleAdProvider.
 */
package com.lanvora.sharedlibs.ads.core

import com.lanvora.sharedlibs.ads.core.nativeads.AdViewType

/**
 * Unlike GoogleBannerConfig, it also carries an AdViewType alongside its height and width.
 */
data class GoogleAdaptiveBannerConfig(
    override val id: String,
    override val adUnitId: String,
    override val adPlacement: String,
    override val adType: GoogleAdProvider,
    val viewType: AdViewType,
    val height: Int,
    val width: Int,
): GoogleNonNativeAdConfig
