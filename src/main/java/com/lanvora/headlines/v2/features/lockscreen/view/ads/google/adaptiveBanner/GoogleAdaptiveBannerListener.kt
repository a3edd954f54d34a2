/*
 * Turns Google AdListener callbacks into AdaptiveBannerEvent values that carry the banner's model.
 * Each one is forwarded through the single onAdaptiveBannerEvent callback. Only a successful load
 * touches the optional background state.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.google.adaptiveBanner

import androidx.compose.runtime.MutableState
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent

class GoogleAdaptiveBannerListener(
    private val adaptiveBannerModel: AdaptiveBannerModel,
    private val onAdaptiveBannerEvent: (AdaptiveBannerEvent) -> Unit,
    private val showBackgroundState: MutableState<Boolean>?
) : AdListener() {

    override fun onAdLoaded() {
        // The loaded event is sent before the background is hidden, so handlers run while it is
        // still shown.
        onAdaptiveBannerEvent.invoke(
            AdaptiveBannerEvent.OnAdaptiveBannerLoaded(adaptiveBannerModel)
        )
        // Setting the value makes any composable reading it recompose. With a null state this line
        // does nothing.
        showBackgroundState?.value = false
    }

    override fun onAdImpression() {
        onAdaptiveBannerEvent.invoke(
            AdaptiveBannerEvent.OnAdaptiveBannerImpression(adaptiveBannerModel)
        )
    }

    /**
     * The error message is passed along with the model, unchanged.
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        onAdaptiveBannerEvent.invoke(
            AdaptiveBannerEvent.OnAdaptiveBannerFailedToLoad(adaptiveBannerModel, error.message)
        )
    }

    /**
     * Clicks from this listener are always reported as the Regular variant.
     */
    override fun onAdClicked() {
        onAdaptiveBannerEvent.invoke(
            AdaptiveBannerEvent.OnAdaptiveBannerClicked.Regular(adaptiveBannerModel)
        )
    }

    override fun onAdOpened() {
        onAdaptiveBannerEvent.invoke(
            AdaptiveBannerEvent.OnAdaptiveBannerOpened(adaptiveBannerModel)
        )
    }
}
