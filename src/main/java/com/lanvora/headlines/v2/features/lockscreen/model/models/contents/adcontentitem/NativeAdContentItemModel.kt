package com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem

import com.lanvora.headlines.v2.domain.model.models.ad.TortaLioConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel

/** A valuation-engine native ad, drawn by the app from its parts. */
data class NativeAdContentItemModel(
    override val id: String,
    override val screenModel: ScreenModel,
    override val screenItem: ScreenItemModel,
    override val adConfig: AdConfigModel,
    override val contentDirective: ContentDirectiveModel,
    override val layoutItemTypeVariant: LayoutItemTypeVariantModel,
    override val openInWebView: Boolean,
    val nativeAd: NativeAd,
) : AdContentItemModel() {

    data class NativeAd(
        val headline: String,
        val body: String,
        val imageUrl: String,
        val logoText: String,
        val clickUrl: String,
        val ctaText: String,
        val ctaUrl: String,
        val tortaLioThumbnailUrl: String,
        val tortaLioConfig: TortaLioConfigModel,
    )
}
