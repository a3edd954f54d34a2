package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.MarkupAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel

/**
 * What one lock screen slot shows: a backend article or sponsored item, or an ad of one of the
 * frontend sources. [item] is the model the slot's view draws.
 */
sealed class ContentType {
    abstract val item: Any

    /** Id of the content or ad, reported as the ad opportunity's id. */
    abstract fun getId(): String

    /** Key of the slot's opportunity impression; the same item is counted once a screen. */
    val interactionId: String get() = "${this::class.simpleName}_${getId()}"

    data class Article(val contentItem: ContentItemModel) : ContentType() {
        override val item: ContentItemModel get() = contentItem
        fun get(): ContentItemModel = contentItem
        override fun getId() = contentItem.id
    }

    data class Sponsored(val contentItem: ContentItemModel) : ContentType() {
        override val item: ContentItemModel get() = contentItem
        fun get(): ContentItemModel = contentItem
        override fun getId() = contentItem.id
    }

    data class Nimbus(override val item: SdkAdContentItemModel) : ContentType() {
        fun get(): SdkAdContentItemModel = item
        override fun getId() = item.adId
    }

    data class NimbusDynamic(override val item: SdkAdContentItemModel) : ContentType() {
        fun get(): SdkAdContentItemModel = item
        override fun getId() = item.adId
    }

    data class AdMob(override val item: SdkAdContentItemModel) : ContentType() {
        fun get(): SdkAdContentItemModel = item
        override fun getId() = item.adId
    }

    data class GoogleNative(override val item: SdkAdContentItemModel) : ContentType() {
        fun get(): SdkAdContentItemModel = item
        override fun getId() = item.adId
    }

    data class ValuationEngineMarkUpAd(override val item: MarkupAdContentItemModel) : ContentType() {
        fun get(): MarkupAdContentItemModel = item
        override fun getId() = item.adModel.id
    }

    data class ValuationEngineNativeAd(override val item: NativeAdContentItemModel) : ContentType() {
        fun get(): NativeAdContentItemModel = item
        override fun getId() = item.adModel.id
    }
}
