package com.lanvora.lib.ads.core.actions

import com.lanvora.headlines.v2.domain.model.models.ad.AdItem
import com.lanvora.headlines.v2.domain.model.models.ad.GoogleAdItem

/**
 * What a screen does when one of its ad items is drawn.
 */
interface AdAction {
    fun onAdItemRendered(item: GoogleAdItem)
}

/**
 * A screen that replaces a failed ad item with its next fallback.
 */
interface AdScreenFallbackAction : AdAction {
    fun loadFallback(item: AdItem)
}
