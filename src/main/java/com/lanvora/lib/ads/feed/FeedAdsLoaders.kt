package com.lanvora.lib.ads.feed

import com.lanvora.headlines.v2.domain.model.models.modular.FeedItem

/**
 * Loads the ads of a feed before its screen is shown.
 */
interface FeedAdsBackgroundPreloader {
    suspend fun preloadAdsInBackground(feedItems: List<FeedItem>)
}

/**
 * Loads the ads of a feed while its screen is shown (loadAds on each implementation).
 */
interface FeedAdsForegroundLoader
