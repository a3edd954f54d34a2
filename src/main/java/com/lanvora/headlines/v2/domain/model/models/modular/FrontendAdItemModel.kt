/*
 * Feed item naming an ad slot, its placement and its provider waterfall.
 */
package com.lanvora.headlines.v2.domain.model.models.modular

data class FrontendAdItemModel(
    val id: String,
    val lanvoraAdPlacement: String,
    val adProviderWaterfall: List<AdProviderModel>
) : FeedItem
