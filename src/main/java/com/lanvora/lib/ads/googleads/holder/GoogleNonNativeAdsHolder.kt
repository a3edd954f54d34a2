package com.lanvora.lib.ads.googleads.holder

import com.lanvora.lib.ads.core.AdStateHolder

/**
 * Per-process state of the Google banner, MPU and adaptive-banner ads.
 */
object GoogleNonNativeAdsHolder : AdStateHolder<GoogleNonNativeHolderData>()
