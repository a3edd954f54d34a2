package com.lanvora.sharedlibs.ads.core

/**
 * Configuration of one ad slot. Sealed, so a `when` over the config families needs no else.
 */
sealed interface AdConfig {
    val id: String
    val adUnitId: String
    val adPlacement: String
}

/**
 * A config served by a Google SDK; adType says which one.
 */
sealed interface GoogleAdConfig : AdConfig {
    val adType: GoogleAdProvider
}

/**
 * Google banner, MPU and adaptive-banner configs.
 */
sealed interface GoogleNonNativeAdConfig : GoogleAdConfig

sealed interface TaboolaSponsoredConfig : AdConfig

sealed interface ValuationEngineAdConfig : AdConfig

/**
 * Ad format of a Nimbus or valuation-engine config.
 */
enum class AdType {
    BANNER,
    MPU,
    NATIVE,
}
