package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.MarkupAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel

/**
 * What one lock screen slot shows: a backend item (article or sponsored) or an ad that the app
 * loads itself.
 */
sealed class ContentType {
    abstract val item: AdModel

    /** Id of the slot's content, used to report its impression once. */
    val interactionId: String
        get() = when (val model = item) {
            is ContentItemModel -> model.id
            is AdContentItemModel -> model.id
            else -> ""
        }

    data class Article(val contentItem: ContentItemModel) : ContentType() {
        override val item: ContentItemModel get() = contentItem
    }

    data class Sponsored(val contentItem: ContentItemModel) : ContentType() {
        override val item: ContentItemModel get() = contentItem
    }

    data class Nimbus(override val item: SdkAdContentItemModel) : ContentType()

    data class NimbusDynamic(override val item: SdkAdContentItemModel) : ContentType()

    data class AdMob(override val item: SdkAdContentItemModel) : ContentType()

    data class GoogleNative(override val item: SdkAdContentItemModel) : ContentType()

    data class ValuationEngineMarkUpAd(override val item: MarkupAdContentItemModel) : ContentType()

    data class ValuationEngineNativeAd(override val item: NativeAdContentItemModel) : ContentType()
}

/** The backend item of an article or sponsored slot; null for ads. */
fun ContentType.toContentItemModel(): ContentItemModel? = item as? ContentItemModel
