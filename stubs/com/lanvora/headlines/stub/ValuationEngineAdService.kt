// Stand-in for the valuation engine ad service (the outside ad server that fills the lock screen's valuation-engine banners): every request answers no fill.
package com.lanvora.headlines.stub

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.MarkupAdModel

object ValuationEngineAdService {
    /** The markup ad for the ad unit and placement; null is no fill. */
    @Suppress("UNUSED_PARAMETER")
    fun requestBannerAd(adUnitId: String, placementId: String, adSessionId: String): MarkupAdModel? = null
}
