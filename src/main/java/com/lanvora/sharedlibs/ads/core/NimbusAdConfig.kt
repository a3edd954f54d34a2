/*
 * Holds the settings for one Nimbus ad, using the general AdType with an optional refresh
 * interval.
 */
package com.lanvora.sharedlibs.ads.core

data class NimbusAdConfig(
    override val id: String,
    override val adUnitId: String,
    override val adPlacement: String,
    val adType: AdType,
    val refreshInterval: Long?,
) : AdConfig {

    companion object {
        /**
         * This is a compile-time constant that code can read as NimbusAdConfig.SOURCE without an
         * instance.
         */
        const val SOURCE = "NIMBUS"
    }
}
