package com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.MarkupAdModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel

/** A valuation-engine ad served as markup. */
data class MarkupAdContentItemModel(
    override val id: String,
    override val screenModel: ScreenModel,
    override val screenItem: ScreenItemModel,
    override val adConfig: AdConfigModel,
    override val contentDirective: ContentDirectiveModel,
    override val layoutItemTypeVariant: LayoutItemTypeVariantModel,
    override val openInWebView: Boolean,
    val markupAd: MarkupAdModel,
) : AdContentItemModel()
