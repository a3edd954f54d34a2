package com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel

/**
 * An ad that the app loads into a slot. [contentDirective] is the step of the slot's waterfall
 * that chose it; the slot's remaining directives are the fallbacks when it fails.
 */
sealed class AdContentItemModel : AdModel() {
    abstract val id: String
    abstract val screenModel: ScreenModel
    abstract val screenItem: ScreenItemModel
    abstract val adConfig: AdConfigModel
    abstract val contentDirective: ContentDirectiveModel
    abstract val layoutItemTypeVariant: LayoutItemTypeVariantModel
    abstract val openInWebView: Boolean

    val source: ContentSourceModel get() = contentDirective.contentSource

    /** No directive of the slot is left to try. */
    val isWaterfallExhausted: Boolean get() = screenItem.contentDirectives.all { it.isProcessed() }

    val isBannerRequested: Boolean get() = screenItem.layoutItemType == LayoutItemTypeModel.BANNER
}
