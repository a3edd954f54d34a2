/*
 * Holds the immutable settings for one Google native ad, pairing an AdViewType with a
 * NativeTortaLioPlacement.
 */
package com.lanvora.sharedlibs.ads.core

import com.lanvora.sharedlibs.ads.core.nativeads.AdViewType
import com.lanvora.sharedlibs.ads.core.nativeads.NativeTortaLioPlacement

/**
 * Implements GoogleAdConfig directly instead of GoogleNonNativeAdConfig, and has no height or
 * width fields.
 */
data class GoogleNativeConfig(
    override val id: String,
    override val adUnitId: String,
    override val adPlacement: String,
    override val adType: GoogleAdProvider,
    val viewType: AdViewType,
    val tortaLioPlacement: NativeTortaLioPlacement
): GoogleAdConfig
