package com.lanvora.lib.ads.tracking

import com.lanvora.headlines.v2.domain.model.models.ad.AdItem

/**
 * Tracking params that every event of an ad item carries.
 */
interface AdTrackingParamsFactory {
    fun buildParams(adItem: AdItem): Map<String, String>
}
