/*
 * Holds the settings for one Taboola sponsored group item, with extra string key-value parameters
 * beyond the identifiers.
 */
package com.lanvora.sharedlibs.ads.core

data class TaboolaSponsoredGroupItemConfig(
    override val id: String,
    override val adUnitId: String,
    override val adPlacement: String,
    val extraParams: Map<String, String>,
) : TaboolaSponsoredConfig
