/*
 * Bridges Google Mobile Ads events for one AdConfig to caller callbacks and to a Compose state
 * that UI can observe. On each load it gives the ad stored in GoogleNonNativeAdsHolder a fresh
 * creativeId and clears the loading flags. It then reports tracking params, taken from
 * nativeTrackingParams for GoogleNativeConfig or otherwise from the stored view's response info.
 * Failures, clicks and impressions go to their callbacks, and startLoading raises the loading flag
 * again before a new request.
 */
package com.lanvora.lib.ads.googleads.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.lanvora.lib.ads.core.AdLoadingState
import com.lanvora.lib.ads.googleads.holder.GoogleNonNativeAdsHolder
import com.lanvora.lib.ads.googleads.tracking.buildTrackingParams
import com.lanvora.sharedlibs.ads.core.AdConfig
import com.lanvora.sharedlibs.ads.core.GoogleAdaptiveBannerConfig
import com.lanvora.sharedlibs.ads.core.GoogleBannerConfig
import com.lanvora.sharedlibs.ads.core.GoogleMpuConfig
import com.lanvora.sharedlibs.ads.core.GoogleNativeConfig
import com.lanvora.sharedlibs.ads.core.NimbusAdConfig
import com.lanvora.sharedlibs.ads.core.TaboolaSponsoredBannerConfig
import com.lanvora.sharedlibs.ads.core.TaboolaSponsoredGroupItemConfig
import com.lanvora.sharedlibs.ads.core.TaboolaSponsoredMpuConfig
import com.lanvora.sharedlibs.ads.core.ValuationEngineBannerConfig
import com.lanvora.sharedlibs.ads.core.ValuationEngineMpuConfig
import com.lanvora.sharedlibs.ads.core.ValuationEngineNativeConfig
import com.lanvora.sharedlibs.ads.core.ValuationEnginePlaceholderConfig
import com.lanvora.sharedlibs.ads.core.ValuationEngineSponsoredBannerConfig
import com.lanvora.sharedlibs.ads.core.ValuationEngineSponsoredMpuConfig
import timber.log.Timber

class GoogleAdsListener(
    private val adConfig: AdConfig,
    private val onClick: () -> Unit,
    private val onFailed: (message: String) -> Unit,
    private val onLoaded: (trackingParams: Map<String, String>) -> Unit,
    private val onImpression: () -> Unit,
    private val onOpportunity: () -> Unit,
) : AdListener() {
    /**
     * Starts as loading and not failed. onAdLoaded clears isLoading and isFailed, and startLoading sets
     * isLoading again without touching isFailed.
     */
    val adLoadingState: MutableState<AdLoadingState> =
        mutableStateOf(AdLoadingState(isLoading = true, isFailed = false))

    /**
     * Must be set before onAdLoaded runs for a GoogleNativeConfig, otherwise onLoaded receives an empty
     * map.
     */
    var nativeTrackingParams: Map<String, String> = emptyMap()

    override fun onAdLoaded() {
        // Read before the refresh below, so the opportunity check later uses the creativeId this
        // load replaces rather than the new UUID.
        val oldCreativeId = GoogleNonNativeAdsHolder
            .getAdHolderData(adConfig)
            ?.creativeId
        // Nothing is written when the holder has no data for adConfig.
        if (oldCreativeId != null) {
            // The stored ad gets a fresh creativeId on every load event.
            GoogleNonNativeAdsHolder.getAdHolderData(adConfig)?.let { currentData ->
                GoogleNonNativeAdsHolder.putAdHolderData(
                    adConfig = adConfig,
                    data = currentData.withNewCreativeId(),
                )
            }
        }

        // isFailed is reset as well, so a success after an earlier failure reports neither loading
        // nor failed.
        adLoadingState.value = adLoadingState.value.copy(isLoading = false, isFailed = false)
        when (adConfig) {
            is GoogleNativeConfig -> onLoaded(nativeTrackingParams)

            // Non-native ads report the tracking params taken from the loaded ad view's response info,
            // or an empty map when the ad view or its response info is not available.
            is GoogleMpuConfig,
            is GoogleBannerConfig,
            is GoogleAdaptiveBannerConfig,
            is ValuationEngineSponsoredBannerConfig,
            is ValuationEngineSponsoredMpuConfig,
            is ValuationEngineMpuConfig,
            is ValuationEngineBannerConfig,
            is ValuationEnginePlaceholderConfig,
            is ValuationEngineNativeConfig,
            is NimbusAdConfig,
            is TaboolaSponsoredBannerConfig,
            is TaboolaSponsoredMpuConfig,
            is TaboolaSponsoredGroupItemConfig,
            -> {
                // Inside buildTrackingParams each missing field becomes an empty string, so
                // whenever responseInfo exists the map has all eight keys.
                val nonNativeTrackingParams = GoogleNonNativeAdsHolder
                    .getAdHolderData(adConfig)
                    ?.adView
                    ?.responseInfo
                    ?.let(::buildTrackingParams)
                    .orEmpty()

                onLoaded(nonNativeTrackingParams)

                // The opportunity is only reported when the ad already had a non-blank creativeId before this load.
                if (oldCreativeId?.isNotBlank() == true) {
                    // Example: a first load whose stored creativeId is blank skips this block. The
                    // refresh above then stores a UUID, so the next load of the same config
                    // reports an opportunity.
                    onOpportunity()
                    // Notifies any global layout listeners on the ad view's tree right away,
                    // without waiting for a real layout pass.
                    GoogleNonNativeAdsHolder
                        .getAdHolderData(adConfig)
                        ?.adView
                        ?.viewTreeObserver
                        ?.dispatchOnGlobalLayout()
                }
            }
        }
    }

    override fun onAdOpened() {
        Timber.tag("GoogleAds").d("Google AdMob ad opened: $adConfig")
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        onFailed(error.message)
        // isLoading is left as it was, so after a failure the state can read loading and failed
        // together until the next successful load.
        adLoadingState.value = adLoadingState.value.copy(isFailed = true)
    }

    override fun onAdClicked() {
        onClick()
        Timber.tag("GoogleAds").d("Google AdMob ad clicked: $adConfig")
    }

    override fun onAdImpression() {
        Timber.tag("GoogleAds").d("Google AdMob ad impression: $adConfig")
        onImpression()
    }

    /**
     * Only isLoading changes; an earlier isFailed stays true until onAdLoaded clears it.
     */
    fun startLoading() {
        adLoadingState.value = adLoadingState.value.copy(isLoading = true)
    }
}
