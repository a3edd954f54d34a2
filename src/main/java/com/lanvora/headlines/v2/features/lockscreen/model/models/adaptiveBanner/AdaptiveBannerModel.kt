/*
 * Holds one adaptive banner ad. Its unit, placement, source and refresh interval are fixed, while
 * its index, ad session id and loaded ad can be reassigned later. The secondary constructor starts
 * a new banner, and isValuationEngine is derived from the frontend source.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel

import java.util.UUID

/**
 * The index, adSessionId and adModel properties are var, so they change on the same instance.
 * Because data class equals and hashCode include them, a banner's equality and hash change when
 * they are reassigned.
 */
data class AdaptiveBannerModel(
    val frontendContentSource: FrontendSourceModel,
    val adUnitId: String,
    val placementId: String,
    val refreshIntervalInSeconds: Int,
    var index: Int,
    var adSessionId: String,
    var adModel: AdModel?
) {
    /**
     * Creates a banner at index 0 with a fresh ad session id and no loaded ad.
     * */
    constructor(
        frontendContentSource: FrontendSourceModel,
        adUnitId: String,
        placementId: String,
        refreshIntervalInSeconds: Int
    ) : this(
        frontendContentSource,
        adUnitId,
        placementId,
        refreshIntervalInSeconds,
        index = 0,
        adSessionId = UUID.randomUUID().toString(),
        adModel = null
    )

    /**
     * Recomputed on every read by comparing the frontend source with ValuationEngine using equals.
     */
    val isValuationEngine: Boolean
        get() = frontendContentSource == FrontendSourceModel.ValuationEngine
}
