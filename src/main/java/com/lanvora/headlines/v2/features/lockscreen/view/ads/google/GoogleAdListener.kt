/*
 * Converts Google Mobile Ads listener callbacks into AdContentEvent values tagged with the ad item
 * they belong to. On a successful load it also clears the shared background flag so the container
 * stops showing its shimmer.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.google

import androidx.compose.runtime.MutableState
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent

/**
 * A null showBackgroundState means events are still forwarded but no background is cleared.
 */
class GoogleAdListener(
    private val sdkAdContentItem: SdkAdContentItemModel,
    private val onAdContentEvent: (AdContentEvent) -> Unit,
    private val showBackgroundState: MutableState<Boolean>?,
) : AdListener() {

    override fun onAdLoaded() {
        onAdContentEvent(AdContentEvent.OnAdLoaded(sdkAdContentItem))
        // The event is sent before the flag is cleared. A failed load never reaches this line, so
        // the shimmer background stays visible in that case.
        showBackgroundState?.value = false
    }

    override fun onAdImpression() {
        onAdContentEvent(AdContentEvent.OnAdImpression(sdkAdContentItem))
    }

    override fun onAdOpened() {
        // Code to be executed when an ad opens an overlay that
        // covers the screen.
        onAdContentEvent(AdContentEvent.OnAdOpened(sdkAdContentItem))
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        // Only the error's message text goes into the event; any other fields on LoadAdError are
        // not passed on.
        onAdContentEvent(AdContentEvent.OnAdFailedToLoad(sdkAdContentItem, adError.message))
    }

    override fun onAdClicked() {
        // Code to be executed when the user clicks on an ad.
        onAdContentEvent(AdContentEvent.OnAdClicked.Regular(sdkAdContentItem))
    }
}
