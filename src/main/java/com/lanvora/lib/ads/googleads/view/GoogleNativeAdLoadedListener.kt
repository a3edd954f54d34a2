package com.lanvora.lib.ads.googleads.view

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.nativead.NativeAd
import com.lanvora.lib.ads.googleads.holder.GoogleNativeAdsHolder
import com.lanvora.lib.ads.googleads.tracking.buildTrackingParams
import timber.log.Timber

/**
 * Stores a loaded native ad in the holder entry of its config, with its paid-event listener and
 * tracking params set.
 */
internal class GoogleNativeAdLoadedListener(
    private val nativeAdsHolder: GoogleNativeAdsHolder,
    private val config: com.lanvora.sharedlibs.ads.core.GoogleNativeConfig,
    private val adListener: GoogleAdsListener,
    private val onPaid: (AdValue) -> Unit,
) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // If this config's loader is still loading, the ad is dropped.
        if (nativeAdsHolder.getAdHolderData(config)?.adLoader?.isLoading == true) return
        Timber.tag("GoogleAds").d(
            "Google AdMob native ad loaded for: $config\nNative ad: NativeAd(headline: '${nativeAd.headline}', " +
                "body: '${nativeAd.body}', advertiser: '${nativeAd.advertiser}', callToAction: '${nativeAd.callToAction}')"
        )
        nativeAd.setOnPaidEventListener { onPaid(it) }
        adListener.nativeTrackingParams = nativeAd.responseInfo?.let(::buildTrackingParams).orEmpty()
        nativeAdsHolder.getAdHolderData(config)?.let { fresh ->
            GoogleNativeAdsHolder.putAdHolderData(config, fresh.copy(nativeAd = nativeAd))
        }
    }
}
