package com.lanvora.headlines.v2.features.lockscreen.discovery.ads

import com.lanvora.lib.ads.feed.FeedAdConfigHolder

/**
 * A [FeedAdConfigHolder] holding feed ad configurations specifically for
 * the foreground ads used in the lockscreen discovery screen.
 */
class LockscreenForegroundFeedAdConfigHolder : FeedAdConfigHolder()
