/*
 * Keeps a set of ad configs, accepting only Google native configs on add; getAdConfigs returns a
 * copy, so later adds or clears don't affect it.
 */
package com.lanvora.lib.ads.feed

import com.lanvora.sharedlibs.ads.core.AdConfig
import com.lanvora.sharedlibs.ads.core.GoogleNativeConfig

abstract class FeedAdConfigHolder {
    private val adConfigs = mutableSetOf<AdConfig>()

    fun addConfig(config: GoogleNativeConfig) {
        adConfigs.add(config)
    }

    fun clearConfigs() {
        adConfigs.clear()
    }

    fun getAdConfigs(): Set<AdConfig> = adConfigs.toSet()
}
