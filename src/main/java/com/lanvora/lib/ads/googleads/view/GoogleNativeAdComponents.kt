package com.lanvora.lib.ads.googleads.view

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.lanvora.headlines.v2.core.ui.utils.ObstructionStore
import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStore
import com.lanvora.lib.ads.core.AdEventState
import com.lanvora.lib.ads.core.ui.view.AdAndroidViewContainer
import com.lanvora.lib.ads.googleads.holder.GoogleNativeAdsHolder
import com.lanvora.lib.ads.googleads.holder.GoogleNativeHolderData
import com.lanvora.lib.ads.googleads.tracking.buildPaidParams
import com.lanvora.sharedlibs.ads.core.GoogleAdProvider
import com.lanvora.sharedlibs.ads.core.GoogleNativeConfig
import com.lanvora.sharedlibs.ads.core.nativeads.NativeTortaLioPlacement
import com.lanvora.sharedlibs.ads.core.tracker.AdTracker

/**
 * Shows a native ad inside a FrameLayout. It renders nothing once the ad's loading state is an
 * error.
 */
@Composable
fun GoogleNativeItem(
    config: GoogleNativeConfig,
    tracker: AdTracker,
    nativeAdsHolder: GoogleNativeAdsHolder,
    screenInteractionStore: ScreenInteractionStore,
    obstructionStore: ObstructionStore,
    content: @Composable () -> Unit,
    modifier: Modifier,
) {
    val context = LocalContext.current
    val adListener =
    remember(config) {
        // The listener comes from the holder for this config, so recompositions reuse the same
        // listener and the same loading state.
        nativeAdsHolder.getOrCreateListener(adConfig = config, tracker = tracker)
    }

    val adLoadingState = remember(config) { adListener.adLoadingState }

    // This check runs on every composition, so the failure is logged again on each recomposition
    // while the state stays an error.
    if (adLoadingState.value.isFailed) {
        tracker.onFailed("Error in loading ad " + config.id)
        return
    }

    // This call is made on every composition. Only the first call starts a request, because later
    // calls find the state past PLACEHOLDER.
    loadGoogleNativeAd(
        context = context,
        config = config,
        adListener = adListener,
        nativeAdsHolder = nativeAdsHolder,
        onPaid = { adValue -> tracker.onPaid(buildPaidParams(adValue)) },
        onAdStartedLoading = tracker.onAdStartedLoading,
    )

    val loadingState = adLoadingState.value
    val frameLayout =
        remember { FrameLayout(context).apply { layoutParams = ViewGroup.LayoutParams(-1, -1) } }
    AdAndroidViewContainer(
        itemId = config.id,
        adPlacement = config.adPlacement,
        loadingContent = content,
        // The native ad view bound for this config (if any) is shown in the container.
        adContentCallback = { _, container ->
            (nativeAdsHolder.getAdHolderData(config)?.view)?.let { adView ->
                (adView.parent as? ViewGroup)?.removeView(adView)
                container.addView(adView)
            }
        },
        showLoadingBackground = loadingState.isLoading,
        isError = loadingState.isFailed,
        onAdShown = tracker.onAdShown,
        onAdOpportunityView = tracker.onAdOpportunityView,
        screenInteractionStore = screenInteractionStore,
        obstructionStore = obstructionStore,
        modifier = modifier,
        container = frameLayout,
    )
}

/**
 * Starts at most one load per config and moves its state from PLACEHOLDER to CREATED before the
 * request is sent.
 */
fun loadGoogleNativeAd(
    context: Context,
    config: GoogleNativeConfig,
    adListener: GoogleAdsListener,
    nativeAdsHolder: GoogleNativeAdsHolder,
    onPaid: (AdValue) -> Unit,
    onAdStartedLoading: () -> Unit,
) {
    val holderData = nativeAdsHolder.getAdHolderData(config) as GoogleNativeHolderData?

    // Load the ad only if the state is PLACEHOLDER, which means loading has not started yet
    if (holderData?.state != AdEventState.PLACEHOLDER) {
        // Also returns when the holder has no data for this config, since a null state is never
        // PLACEHOLDER.
        return
    } // Early return if loading can't start

    // Update the internal state to start loading
    nativeAdsHolder.updateState(adConfig = config, state = AdEventState.CREATED)

    // Create an AdLoader.Builder for loading the ad
    val adLoader =
        AdLoader.Builder(context, config.adUnitId)
            .forNativeAd(
                // Set up the listener that handles the loaded ad
                GoogleNativeAdLoadedListener(
                    nativeAdsHolder = nativeAdsHolder,
                    config = config,
                    adListener = adListener,
                    onPaid = onPaid,
                )
            )
            .withAdListener(adListener) // Add AdListener for handling events
            .withNativeAdOptions(
                // Define options for configuring the ad
                NativeAdOptions.Builder()
                    .setAdChoicesPlacement(
                        // Set the position of the Ad Choices icon (e.g., top-right)
                        when (config.tortaLioPlacement) {
                            // This when is exhaustive, so adding a placement value will not
                            // compile until it is mapped here.
                            NativeTortaLioPlacement.TOP_LEFT -> NativeAdOptions.ADCHOICES_TOP_LEFT
                            NativeTortaLioPlacement.TOP_RIGHT -> NativeAdOptions.ADCHOICES_TOP_RIGHT
                        }
                    )
                    .build()
            )
            .build() // Build the AdLoader

    onAdStartedLoading.invoke()

    // Store the AdLoader in the holder
    val newHolderData = (nativeAdsHolder.getAdHolderData(config) as GoogleNativeHolderData?)?.copy(
            adLoader = adLoader
        )
    newHolderData?.let {
        GoogleNativeAdsHolder.putAdHolderData(config, it)
    }

    val adRequest =
        when (config.adType) {
            GoogleAdProvider.ADMOB_SDK -> {
                AdRequest.Builder().build()
            }

            GoogleAdProvider.GAM_SDK -> {
                AdManagerAdRequest.Builder().build()
            }
        }

    // Make the ad request
    adLoader.loadAd(adRequest)
}
