/*
 * Holds Taboola sponsored banner settings, limited to the three identifiers its interface
 * declares.
 */
package com.lanvora.sharedlibs.ads.core

data class TaboolaSponsoredBannerConfig(
    override val id: String,
    override val adUnitId: String,
    override val adPlacement: String,
) : TaboolaSponsoredConfig
