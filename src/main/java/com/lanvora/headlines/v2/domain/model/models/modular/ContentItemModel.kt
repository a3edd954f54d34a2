/*
 * Closed set of feed content shapes: the article, sponsored and video items each pair a source
 * with content details, while the chip item stands alone with an icon, label, click URL and
 * gradient colors.
 */
package com.lanvora.headlines.v2.domain.model.models.modular

import com.lanvora.headlines.v2.domain.model.models.ad.TortaLioConfigModel

sealed class ContentItemModel {
    data class ArticleItemModel(
        val source: String,
        val contentDetails: ContentDetailsModel
    ) : ContentItemModel()

    /**
     * Differs from the article item only by also carrying a TortaLio config.
     */
    data class SponsoredItemModel(
        val source: String,
        val tortaLioConfig: TortaLioConfigModel,
        val contentDetails: ContentDetailsModel
    ) : ContentItemModel()

    data class VideoItemModel(
        val source: String,
        val contentDetails: ContentDetailsModel
    ) : ContentItemModel()

    data class ChipItemModel(
        val iconUrl: String,
        val displayName: String,
        val clickUrl: String,
        val gradientColors: List<String>,
    ) : ContentItemModel()
}
