/*
 * Lockscreen foreground feed ad loader that only forwards its constructor arguments to
 * FeedAdsForegroundLoaderImpl.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.ads

import com.lanvora.lib.ads.AdComponentProvider
import com.lanvora.lib.ads.feed.FeedAdConfigHolder
import com.lanvora.lib.ads.feed.FeedAdsForegroundLoaderImpl

import kotlinx.coroutines.CoroutineScope

/**
 * Accepts any FeedAdConfigHolder; the Dagger factory passes a
 * LockscreenForegroundFeedAdConfigHolder.
 */
class LockscreenFeedAdsForegroundLoader(
    provider: AdComponentProvider,
    scope: CoroutineScope,
    holder: FeedAdConfigHolder
) : FeedAdsForegroundLoaderImpl(
    provider,
    scope,
    holder
)
