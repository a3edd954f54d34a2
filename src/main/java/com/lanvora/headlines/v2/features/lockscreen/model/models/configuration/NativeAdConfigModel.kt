package com.lanvora.headlines.v2.features.lockscreen.model.models.configuration

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel

/**
 * When and where a native ad of one layout type is fetched ahead, and how long it stays valid.
 */
data class NativeAdConfigModel(
    val source: FrontendSourceModel,
    val placementId: String,
    val layoutItemType: LayoutItemTypeModel,
    val ttlInSeconds: Long,
    val retryWaitInSeconds: Long,
    val isEnabled: Boolean,
)
