/*
 * Builds a read-only map of tracking parameters for an ad item. card_type is hero for the
 * hero-card layout and general otherwise, and the three position values are added as strings.
 */
package com.lanvora.lib.ads.tracking

import com.lanvora.headlines.v2.domain.model.models.ad.AdItem
import com.lanvora.sharedlibs.ads.core.nativeads.AdViewType

class AdTrackingParamsFactoryImpl : AdTrackingParamsFactory {
    override fun buildParams(adItem: AdItem): Map<String, String> {
        val cardType =
            when (adItem.layoutType) {
                AdViewType.VIEW_TYPE_HERO_CARD -> HERO
                else -> GENERAL
            }
        return mutableMapOf<String, String>().apply {
            put("card_type", cardType)
            // Example: parentIndex 2 and index 5 give parent_module_index "2" and index "5".
            put("parent_module_index", adItem.parentIndex.toString())
            put("parent_module_category", adItem.parentCategory.toString())
            put("index", adItem.index.toString())
        }.toMap()
    }

    companion object {
        private const val HERO = "hero"
        private const val GENERAL = "general"
    }
}
