package com.lanvora.headlines.v2.features.plusonescreen.categorypage.ads

import com.lanvora.lib.ads.AdComponentProvider
import com.lanvora.lib.ads.feed.FeedAdsForegroundLoaderImpl
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the category page's feed ads in the foreground and keeps their configs in the holder.
 */
class CategoryFeedAdsForegroundLoader(
    provider: AdComponentProvider,
    scope: CoroutineScope,
    holder: CategoryFeedAdConfigHolder
) : FeedAdsForegroundLoaderImpl(provider, scope, holder)
