package com.lanvora.headlines.v2.features.plusonescreen.ads

import com.lanvora.lib.ads.AdComponentProvider
import com.lanvora.lib.ads.feed.FeedAdsForegroundLoaderImpl
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the discovery page's feed ads in the foreground and keeps their configs in the holder.
 */
class DiscoveryFeedAdsForegroundLoader(
    provider: AdComponentProvider,
    scope: CoroutineScope,
    holder: DiscoveryFeedAdConfigHolder
) : FeedAdsForegroundLoaderImpl(provider, scope, holder)
