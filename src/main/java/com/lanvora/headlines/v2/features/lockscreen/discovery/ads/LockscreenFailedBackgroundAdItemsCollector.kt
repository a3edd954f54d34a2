package com.lanvora.headlines.v2.features.lockscreen.discovery.ads

import com.lanvora.lib.ads.utils.AdItemsCollector

import javax.inject.Singleton

/** Collects background ad failures for the lockscreen discovery feed. */
@Singleton
class LockscreenFailedBackgroundAdItemsCollector : AdItemsCollector()
