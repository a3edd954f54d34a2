/*
 * Gathers the ad items of a feed into one list in feed order, looking one level into content
 * groups.
 */
package com.lanvora.lib.ads.collector

import com.lanvora.headlines.v2.domain.model.models.ad.AdItem
import com.lanvora.headlines.v2.domain.model.models.modular.FeedItem
import com.lanvora.headlines.v2.domain.model.models.modular.plusone.ModularContentGroupModel

class BaseAdCollectorImpl : BaseAdCollector {
  override fun collectAdItems(feedItems: List<FeedItem>): ArrayList<AdItem> {
    val adItems = arrayListOf<AdItem>()
    feedItems.forEach { feedItem ->
      if (feedItem !is ModularContentGroupModel) {
        if (feedItem is AdItem) adItems.add(feedItem)
      } else {
        val feedItems = feedItem.items.filterIsInstance<AdItem>()
        feedItems.forEach { adItems.add(it) }
      }
    }
    return adItems
  }
}
