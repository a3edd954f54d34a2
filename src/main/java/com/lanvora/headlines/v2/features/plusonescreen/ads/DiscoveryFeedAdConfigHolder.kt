package com.lanvora.headlines.v2.features.plusonescreen.ads

import com.lanvora.lib.ads.feed.FeedAdConfigHolder

/**
 * A [FeedAdConfigHolder] holding the feed ad configurations of the discovery (plus-one) page.
 */
class DiscoveryFeedAdConfigHolder : FeedAdConfigHolder()
