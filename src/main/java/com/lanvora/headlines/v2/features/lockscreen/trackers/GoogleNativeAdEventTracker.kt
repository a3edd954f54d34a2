/*
 * Routes Google native ad lifecycle events to analytics. Load finish and load failure are logged
 * straight to the injected strategy, tagged with the frontend source name. Every other event is
 * passed to AdEventTracker with a null second argument. An impression also sends an image pixel
 * for the ad item through MediaOceanPixelRepository, which is why trackAdEvent suspends and must
 * be called from a coroutine.
 */
package com.lanvora.headlines.v2.features.lockscreen.trackers

import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.mediaocean.MediaOceanPixelRepository
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import com.lanvora.sharedlibs.analytics.core.AnalyticsEvent
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy

class GoogleNativeAdEventTracker(
    private val adEventTracker: AdEventTracker,
    private val strategy: AnalyticsStrategy,
    private val mediaOceanPixelRepository: MediaOceanPixelRepository
) {
    @Suppress("LongMethod")
    suspend fun trackAdEvent(adContentEvent: AdContentEvent, frontendSourceModel: FrontendSourceModel) {
        when (adContentEvent) {
            is AdContentEvent.OnAdLoaded -> {
                strategy.logEvent(AnalyticsEvent(
                    "c_ad_loadfinish",
                    mapOf("source" to frontendSourceModel.name)
                ))
            }
            is AdContentEvent.OnAdFailedToLoad -> {
                strategy.logEvent(AnalyticsEvent(
                    "c_ad_loadfail",
                    mapOf(
                        "source" to frontendSourceModel.name,
                        "app_error" to adContentEvent.errorResource.orEmpty()
                    )
                ))
            }
            is AdContentEvent.OnAdImpression -> {
                // The impression is tracked before the pixel is sent, so it is already logged even
                // if sendImagePixel throws.
                adEventTracker.trackAdContentEvent(adContentEvent, null)
                val adContentItemModel = adContentEvent.adContentItem
                mediaOceanPixelRepository.sendImagePixel(adContentItemModel)
            }
            else -> adEventTracker.trackAdContentEvent(adContentEvent, null)
        }
    }
}
