/*
 * Pairs the markup ad's id, markup and MRAID url with its slot config.
 * ContentType.ValuationEngineMarkUpAd wraps it and uses adModel.id as its id. isWebView defaults
 * to openInWebView.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem

import androidx.compose.ui.unit.DpSize
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeVariantModel

/**
 * A valuation engine ad served as MRAID markup, drawn at [adSize].
 */
data class MarkupAdContentItemModel(
    override val adConfig: AdItemConfigModel,
    override val type: LayoutItemTypeModel,
    override val layoutItemTypeVariant: LayoutItemTypeVariantModel,
    override val contentPosition: AdContentPositionModel,
    val adModel: MarkupAd,
    val adSize: DpSize,
    val openInWebView: Boolean = false,
    override val isFallbackAd: Boolean = false,
    override val isWebView: Boolean = openInWebView,
) : AdContentItemModel() {
    /**
     * This is an alias of adModel and returns the same instance.
     */
    val markupAd: MarkupAd get() = adModel

    data class MarkupAd(val id: String, val adMarkup: String, val mraidUrl: String) {
        /**
         * This returns mraidUrl, not adMarkup.
         */
        val content: String get() = mraidUrl
    }
}
