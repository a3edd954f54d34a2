/*
 * Sends a native ad's click or impression tracker URLs through the repository, one awaited request
 * per URL in list order.
 */
package com.lanvora.headlines.v2.features.lockscreen.trackers

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.NativeAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.trackers.NativeAdEventTrackerRepository

/**
 * Calls a native ad's own click and impression tracker URLs, one request each.
 */
class NativeAdTracker(
    private val nativeAdEventTrackerRepository: NativeAdEventTrackerRepository,
) {
    /**
     * An empty URL list sends nothing; the impression path works the same way.
     */
    suspend fun trackClick(item: NativeAdContentItemModel) =
        item.nativeAd.clickTrackerUrls.forEach { nativeAdEventTrackerRepository.trackEvent(it) }

    suspend fun trackImpression(item: NativeAdContentItemModel) =
        item.nativeAd.impressionTrackerUrls.forEach { nativeAdEventTrackerRepository.trackEvent(it) }
}
