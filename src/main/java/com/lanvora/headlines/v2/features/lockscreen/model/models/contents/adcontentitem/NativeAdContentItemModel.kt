/*
 * Pairs the ad unit identity (NativeAdUnit) with the fields the app draws (NativeAdFields).
 * ContentType.ValuationEngineNativeAd wraps it and takes adModel.id as the opportunity id.
 * isWebView defaults to openInWebView, so the two agree unless a caller sets them apart.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem

import com.lanvora.headlines.v2.domain.model.models.ad.TortaLioConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeVariantModel

/**
 * A valuation engine ad served as native fields that the app draws itself.
 */
data class NativeAdContentItemModel(
    override val adConfig: AdItemConfigModel,
    override val type: LayoutItemTypeModel,
    override val layoutItemTypeVariant: LayoutItemTypeVariantModel,
    override val contentPosition: AdContentPositionModel,
    val adModel: NativeAdUnit,
    val nativeAd: NativeAdFields,
    val openInWebView: Boolean = false,
    override val isFallbackAd: Boolean = false,
    override val isWebView: Boolean = openInWebView,
) : AdContentItemModel() {

    /**
     * The id feeds ContentType.getId, while adUnitId and network are kept as given.
     */
    data class NativeAdUnit(val id: String, val adUnitId: String, val network: String)

    /** What the native ad shows, with the URLs its clicks and impressions are reported to. */
    data class NativeAdFields(
        val title: String,
        val body: String,
        val callToAction: String,
        val imageUrl: String,
        val logoUrl: String,
        val clickUrl: String,
        val adChoices: TortaLioConfigModel,
        val clickTrackerUrls: List<String> = emptyList(),
        val impressionTrackerUrls: List<String> = emptyList(),
    ) {
        /**
         * This joins title and body with one space, so title "Sale" and body "Today" give "Sale
         * Today". An empty body leaves a trailing space.
         */
        val adDescription: String get() = "$title $body"
    }
}
