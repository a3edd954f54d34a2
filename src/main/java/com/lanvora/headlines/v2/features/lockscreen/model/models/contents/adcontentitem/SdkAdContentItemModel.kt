package com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem

import com.google.android.gms.ads.nativead.NativeAd
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel

/** An ad that an SDK (Nimbus, AdMob, GAM) renders from [adUnitId]; Google native ads carry [nativeAd]. */
data class SdkAdContentItemModel(
    override val id: String,
    override val screenModel: ScreenModel,
    override val screenItem: ScreenItemModel,
    override val adConfig: AdConfigModel,
    override val contentDirective: ContentDirectiveModel,
    override val layoutItemTypeVariant: LayoutItemTypeVariantModel,
    override val openInWebView: Boolean,
    val adUnitId: String,
    val nativeAd: NativeAd? = null,
) : AdContentItemModel()
