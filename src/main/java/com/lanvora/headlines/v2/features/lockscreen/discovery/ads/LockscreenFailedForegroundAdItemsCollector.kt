package com.lanvora.headlines.v2.features.lockscreen.discovery.ads

import com.lanvora.lib.ads.utils.AdItemsCollector

/** Collects foreground ad failures for the lockscreen discovery feed. */
class LockscreenFailedForegroundAdItemsCollector : AdItemsCollector()
