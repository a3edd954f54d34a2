/*
 * Turns Nimbus ad callbacks for the adaptive banner into AdaptiveBannerEvent values, each carrying
 * the same AdaptiveBannerModel so the receiver can tell which banner fired. Disposal is left to
 * NimbusBaseListener, which gets the disposeAction and null as its first argument.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus.adaptiveBanner

import com.adsbynimbus.render.AdController
import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdError
import com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus.NimbusBaseListener
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent

/**
 * disposeAction is not stored in this class; it goes straight to the base class.
 */
internal class NimbusAdaptiveBannerListener(
    private val adaptiveBannerModel: AdaptiveBannerModel,
    private val onAdEvent: (AdaptiveBannerEvent) -> Unit,
    disposeAction: (AdController) -> Any,
) : NimbusBaseListener(null, disposeAction) {
    override fun onAdClicked() = onAdEvent(AdaptiveBannerEvent.OnAdaptiveBannerClicked.Regular(adaptiveBannerModel))
    /**
     * Only error.message reaches the event; the rest of AdError is dropped.
     */
    override fun onAdFailedToLoad(error: AdError) = onAdEvent(AdaptiveBannerEvent.OnAdaptiveBannerFailedToLoad(adaptiveBannerModel, error.message))
    override fun onAdLoaded() = onAdEvent(AdaptiveBannerEvent.OnAdaptiveBannerLoaded(adaptiveBannerModel))
    override fun onAdImpression() = onAdEvent(AdaptiveBannerEvent.OnAdaptiveBannerImpression(adaptiveBannerModel))
}
