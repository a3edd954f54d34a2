package com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem

import com.google.android.gms.ads.nativead.NativeAd
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeVariantModel

/**
 * An ad that an SDK (Nimbus, AdMob, GAM) loads into the slot. [nativeAd] is set once a Google
 * native ad has been loaded for it; [onDispose] releases the SDK's ad.
 */
data class SdkAdContentItemModel(
    override val adConfig: AdItemConfigModel,
    override val type: LayoutItemTypeModel,
    override val layoutItemTypeVariant: LayoutItemTypeVariantModel,
    override val contentPosition: AdContentPositionModel,
    val adUnitId: String,
    val adSessionId: String,
    val creativeType: String,
    val adPosition: Int,
    val nativeAd: NativeAd? = null,
    val adLoadError: AdError? = null,
    val onDispose: (() -> Unit)? = null,
    override val isFallbackAd: Boolean = false,
    override val isWebView: Boolean = false,
) : AdContentItemModel() {
    val sdkAd: SdkAd get() = SdkAd(adConfig.contentSource, adUnitId)
    val adModel: SdkAd get() = sdkAd
    val adId: String get() = "${adUnitId}_$adSessionId"

    fun copyWith(adError: AdError? = adLoadError, onDispose: (() -> Unit)? = this.onDispose) =
        copy(adLoadError = adError, onDispose = onDispose)

    /** The SDK source and unit the ad is requested from. */
    data class SdkAd(val source: ContentSourceModel, val adUnitId: String) {
        val network: ContentSourceModel get() = source
        val id: String get() = adUnitId
    }
}
