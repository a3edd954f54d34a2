/*
 * Contract for gathering the ad items of a feed-item list into a mutable ArrayList.
 */
package com.lanvora.lib.ads.collector

import com.lanvora.headlines.v2.domain.model.models.ad.AdItem
import com.lanvora.headlines.v2.domain.model.models.modular.FeedItem

interface BaseAdCollector {
    fun collectAdItems(feedItems: List<FeedItem>): ArrayList<AdItem>
}
