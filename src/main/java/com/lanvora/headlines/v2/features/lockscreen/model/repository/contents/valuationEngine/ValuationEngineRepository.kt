package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.valuationEngine

import com.lanvora.headlines.stub.ValuationEngineAdService
import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdModel
import javax.inject.Inject

/** Ads of the valuation engine, the ad service that fills valuation-engine slots. */
class ValuationEngineRepository @Inject constructor() {
    /** The adaptive banner's ad, or null when the service has none (no fill). */
    fun getAdaptiveBannerAd(adaptiveBannerModel: AdaptiveBannerModel): AdModel? =
        ValuationEngineAdService.requestBannerAd(adaptiveBannerModel.adUnitId, adaptiveBannerModel.placementId, adaptiveBannerModel.adSessionId)
}
