package com.lanvora.headlines.v2.features.plusonescreen.categorypage.ads

import com.lanvora.lib.ads.feed.FeedAdConfigHolder

/**
 * A [FeedAdConfigHolder] holding the feed ad configurations of the category page.
 */
class CategoryFeedAdConfigHolder : FeedAdConfigHolder()
