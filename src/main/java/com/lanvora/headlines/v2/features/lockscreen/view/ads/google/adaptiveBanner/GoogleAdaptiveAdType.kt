package com.lanvora.headlines.v2.features.lockscreen.view.ads.google.adaptiveBanner

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import adloader.AdLoadAction
import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel
import com.lanvora.headlines.v2.features.lockscreen.view.ads.google.helper.AdsDisposer
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdaptiveBannerEvent

/**
 * Which Google view an adaptive banner loads into: an AdMob AdView, or an Ad Manager view for
 * prebid line items. AdLoadAction's Google branch builds the view and request for it.
 */
enum class GoogleAdaptiveAdType {
    BannerAdView,
    PrebidAdView;

    fun createAdLoadAction(
        onAdaptiveBannerEvent: (AdaptiveBannerEvent) -> Unit,
        model: AdaptiveBannerModel,
        adsDisposer: AdsDisposer,
    ): (Context, FrameLayout, MutableState<Boolean>) -> Unit =
        AdLoadAction(this, { onAdaptiveBannerEvent(it as AdaptiveBannerEvent) }, model, adsDisposer, 0)
}
