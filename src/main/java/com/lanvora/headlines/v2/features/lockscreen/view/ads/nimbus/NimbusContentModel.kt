package com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus

import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel

/**
 * A Nimbus ad slot: the ad item, the CCPA string for the request and the screen's layout variant.
 * A dynamic ([isFixedSize] false) slot is requested as the lock-screen MPU.
 */
data class NimbusContentModel(
    val sdkAdContentItem: SdkAdContentItemModel,
    val usPrivacyString: String?,
    val isFixedSize: Boolean = true,
    val layoutVariant: LayoutVariantModel,
) {
    val adContentItem: SdkAdContentItemModel get() = sdkAdContentItem
    val isLockScreenMpu: Boolean get() = !isFixedSize
}
