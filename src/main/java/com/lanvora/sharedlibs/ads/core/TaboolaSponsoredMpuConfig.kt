/*
 * Holds Taboola sponsored MPU settings, with the same fields as TaboolaSponsoredBannerConfig but a
 * distinct type.
 */
package com.lanvora.sharedlibs.ads.core

data class TaboolaSponsoredMpuConfig(
    override val id: String,
    override val adUnitId: String,
    override val adPlacement: String,
) : TaboolaSponsoredConfig
