/*
 * Merges the foreground and background failed-ad sets into one set, so an item found in both
 * appears once.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.viewmodel

import com.lanvora.headlines.v2.domain.model.models.ad.AdItem

internal class AdFailureUnion {
    operator fun invoke(
        foreground: Set<AdItem>,
        background: Set<AdItem>
    ): Set<AdItem> = foreground.union(background)
}
