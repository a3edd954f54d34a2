package com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel

/**
 * An ad that fills a lock screen slot: loaded by an SDK ([SdkAdContentItemModel]), served as MRAID
 * markup ([MarkupAdContentItemModel]) or as native fields ([NativeAdContentItemModel]).
 */
sealed class AdContentItemModel {
    abstract val adConfig: AdItemConfigModel
    abstract val type: LayoutItemTypeModel
    abstract val layoutItemTypeVariant: LayoutItemTypeVariantModel
    abstract val contentPosition: AdContentPositionModel
    abstract val isFallbackAd: Boolean
    abstract val isWebView: Boolean

    /** Set once the ad's load timed out, on the item itself, so the failure that may still follow is not handled again. */
    var wasTimedOut: Boolean = false
        private set

    fun onLoadingTimedOut() {
        wasTimedOut = true
    }

    val sourceLabel: String get() = adConfig.contentSource.name
    val placementId: String get() = adConfig.placementId
}

/** The directive an ad was requested with: its source, placement and the DV3 placements. */
data class AdItemConfigModel(
    val contentSource: ContentSourceModel,
    val placementId: String,
    val dv3Response: List<String> = emptyList(),
)

/** Whether the ad's screen comes before or after the user's first click. */
data class AdContentPositionModel(val userAction: UserActionModel)
