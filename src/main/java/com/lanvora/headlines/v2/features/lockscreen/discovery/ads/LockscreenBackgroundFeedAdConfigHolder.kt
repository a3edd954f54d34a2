/*
 * Distinct FeedAdConfigHolder type consumed by the lockscreen background ad preloader.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.ads

import com.lanvora.lib.ads.feed.FeedAdConfigHolder

class LockscreenBackgroundFeedAdConfigHolder : FeedAdConfigHolder()
