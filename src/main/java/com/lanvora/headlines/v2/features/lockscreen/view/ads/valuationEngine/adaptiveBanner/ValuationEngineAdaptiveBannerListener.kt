/*
 * Translates MRAID ad callbacks into AdaptiveBannerEvents, each carrying the banner model the
 * listener was built with, so the receiver can tell which banner an event belongs to.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine.adaptiveBanner

import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel
import com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine.ValuationEngineBaseListener
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent

class ValuationEngineAdaptiveBannerListener(
    private val adaptiveBannerModel: AdaptiveBannerModel,
    private val onAdaptiveBannerEvent: (AdaptiveBannerEvent) -> Unit,
) : ValuationEngineBaseListener() {
    /**
     * Picture and video clicks both forward the clicked URL and differ only in the event subtype.
     */
    override fun onPictureAdClicked(url: String) {
        onAdaptiveBannerEvent(
            AdaptiveBannerEvent.OnAdaptiveBannerClicked.Mraid.Picture(
                adaptiveBannerModel,
                url,
            )
        )
    }

    override fun onVideoAdClicked(url: String) {
        onAdaptiveBannerEvent(
            AdaptiveBannerEvent.OnAdaptiveBannerClicked.Mraid.Video(
                adaptiveBannerModel,
                url,
            )
        )
    }

    /**
     * Impression and loaded events carry only the model and no further data.
     */
    override fun onAdImpression() {
        onAdaptiveBannerEvent(
            AdaptiveBannerEvent.OnAdaptiveBannerImpression(
                adaptiveBannerModel,
            )
        )
    }

    /**
     * Only the error's message is kept, so a null error, or one without a message, yields a null
     * message.
     */
    override fun onAdFailedToLoad(error: Throwable?) {
        onAdaptiveBannerEvent(
            AdaptiveBannerEvent.OnAdaptiveBannerFailedToLoad(
                adaptiveBannerModel,
                error?.message,
            )
        )
    }

    override fun onAdLoaded() {
        onAdaptiveBannerEvent(
            AdaptiveBannerEvent.OnAdaptiveBannerLoaded(
                adaptiveBannerModel,
            )
        )
    }

    /**
     * ValuationEngineBannerLoader also sends this event type directly when it loads through
     * Nimbus.
     */
    override fun onAdStartedLoading() {
        onAdaptiveBannerEvent(
            AdaptiveBannerEvent.OnAdaptiveBannerStartedLoading(
                adaptiveBannerModel,
            )
        )
    }
}
