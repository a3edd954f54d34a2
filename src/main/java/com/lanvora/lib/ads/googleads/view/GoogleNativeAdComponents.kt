/*
 * Renders a Google native ad inside a Compose layout and starts loading it when needed.
 * GoogleNativeItem gets a listener and its loading state from the holder for the config. If the
 * state has failed, it logs once and renders nothing. Otherwise it calls loadGoogleNativeAd and
 * gives an AdAndroidViewContainer a callback that attaches the ad's view. loadGoogleNativeAd runs
 * only while the holder's state for the config is PLACEHOLDER: it moves that state to CREATED,
 * builds an AdLoader wired to the loaded listener and the ad listener, stores the loader in the
 * holder data and sends the request. Loading and rendering are linked only through the holder data
 * per config: state, loaded ad, cached view and loader.
 */
package com.lanvora.lib.ads.googleads.view

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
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
import com.lanvora.sharedlibs.ads.core.nativeads.AdViewType
import com.lanvora.sharedlibs.ads.core.nativeads.NativeTortaLioPlacement
import com.lanvora.sharedlibs.ads.core.tracker.AdTracker
import com.lanvora.sharedlibs.ads.ui.createNativeAdView
import com.lanvora.sharedlibs.ads.ui.styles.AdBodyTextStyle
import com.lanvora.sharedlibs.ads.ui.styles.AdButtonStyle
import com.lanvora.sharedlibs.ads.ui.styles.AdContainerStyle
import com.lanvora.sharedlibs.ads_ui.R

/**
 * Callers pass one config per slot; content is handed to the container as its loading content.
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
        // remember(config) keeps this listener across recompositions and asks the holder again
        // only when the config changes.
        nativeAdsHolder.getOrCreateListener(adConfig = config, tracker = tracker)
    }

    val adLoadingState = remember(config) { adListener.adLoadingState }

    // This check runs on every composition, but the failure is logged once per config while the
    // state stays an error.
    if (adLoadingState.value.isFailed) {
        LaunchedEffect(config) { tracker.onFailed("Error in loading ad " + config.id) }
        // Returning here skips both the load call and the container, so a failed config renders
        // nothing.
        return
    }

    // This runs on every composition, but repeated calls do little: the load goes ahead only while
    // the holder state is PLACEHOLDER, and it is set to CREATED before the request is sent.
    loadGoogleNativeAd(
        context = context,
        config = config,
        adListener = adListener,
        nativeAdsHolder = nativeAdsHolder,
        onPaid = { adValue -> tracker.onPaid(buildPaidParams(adValue)) },
        onAdStartedLoading = tracker.onAdStartedLoading,
    )

    val loadingState = adLoadingState.value
    // Remembered without a key, so the same FrameLayout stays the container even if the config
    // changes; -1 is MATCH_PARENT for both width and height.
    val frameLayout =
        remember { FrameLayout(context).apply { layoutParams = ViewGroup.LayoutParams(-1, -1) } }
    AdAndroidViewContainer(
        itemId = config.id,
        adPlacement = config.adPlacement,
        loadingContent = content,
        // With no loaded ad nothing is touched. A view cached by an earlier call for the same
        // config is reused; otherwise the layout of the config's view type is inflated and cached.
        adContentCallback = { _, container ->
            val ad = nativeAdsHolder.getAdHolderData(config)?.nativeAd
            if (ad != null) {
                // Clearing first keeps the container to a single ad view when the callback runs
                // again.
                container.removeAllViews()
                val cachedView = nativeAdsHolder.getAdHolderData(config)?.view
                if (cachedView == null) {
                    val adView = context.createNativeAdViewFor(ad, config.viewType)
                    // The new view is cached only if holder data still exists for the config;
                    // otherwise it is shown but built again on the next call.
                    nativeAdsHolder.getAdHolderData(config)?.let {
                        GoogleNativeAdsHolder.putAdHolderData(config, it.copy(view = adView))
                    }
                    container.addView(adView)
                } else {
                    (cachedView.parent as? ViewGroup)?.removeAllViews()
                    // An Android view that still has a parent can't be added to another one, which
                    // is why its earlier parent is emptied just before this add.
                    container.addView(cachedView)
                }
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
 * The native ad layout and styles of each view type; types without a layout of their own take
 * the article layout.
 */
private fun Context.createNativeAdViewFor(ad: NativeAd, viewType: AdViewType): FrameLayout {
    // Shared by the small, medium, card and fallback types; the large type builds its own copy
    // with an 8dp radius.
    val dark = AdContainerStyle(backgroundColor = Color.parseColor("#FF2B2B2B"))
    return when (viewType) {
        AdViewType.VIEW_TYPE_SMALL ->
            createNativeAdView(ad, R.layout.google_native_ad_article, containerStyle = dark, buttonStyle = AdButtonStyle())
        AdViewType.VIEW_TYPE_MEDIUM -> createNativeAdView(ad, R.layout.google_native_ad_medium, containerStyle = dark)
        AdViewType.VIEW_TYPE_LARGE -> createNativeAdView(
            ad, R.layout.google_native_ad_universal_mpu,
            containerStyle = AdContainerStyle(backgroundColor = Color.parseColor("#FF2B2B2B"), radius = 8.dp),
            buttonStyle = AdButtonStyle(backgroundColor = Color.parseColor("#FF666666")),
        )
        AdViewType.VIEW_TYPE_CARD ->
            createNativeAdView(ad, R.layout.google_native_ad_card, containerStyle = dark, bodyTextStyle = AdBodyTextStyle())
        AdViewType.VIEW_TYPE_SMALL_CARD -> createNativeAdView(ad, R.layout.google_native_ad_small_card)
        AdViewType.VIEW_TYPE_MEDIUM_VERTICAL_CARD -> createNativeAdView(ad, R.layout.google_native_ad_medium_vertical_card)
        AdViewType.VIEW_TYPE_MEDIUM_CARD -> createNativeAdView(ad, R.layout.google_native_ad_medium_card)
        AdViewType.VIEW_TYPE_LARGE_CARD -> createNativeAdView(ad, R.layout.google_native_ad_large_card)
        AdViewType.VIEW_TYPE_HERO_CARD -> createNativeAdView(ad, R.layout.google_native_ad_hero_card)
        else -> createNativeAdView(ad, R.layout.google_native_ad_article, containerStyle = dark)
    }
}

/**
 * Does nothing unless holder data for the config exists with state PLACEHOLDER, so a second call
 * for the same config returns early once the first has set CREATED. The loaded ad reaches the
 * holder through GoogleNativeAdLoadedListener, and load events go to adListener.
 */
fun loadGoogleNativeAd(
    context: Context,
    config: GoogleNativeConfig,
    adListener: GoogleAdsListener,
    nativeAdsHolder: GoogleNativeAdsHolder,
    onPaid: (AdValue) -> Unit,
    onAdStartedLoading: () -> Unit,
) {
    // A config with no holder entry yields null here; its state is then null, so the check below
    // returns.
    val holderData = nativeAdsHolder.getAdHolderData(config) as GoogleNativeHolderData?

    // Load the ad only if the state is PLACEHOLDER, which means loading has not started yet
    if (holderData?.state != AdEventState.PLACEHOLDER) {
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
                            // The when is an expression over the enum, so a new placement value
                            // won't compile until it gets a mapping here.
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
    // Holder data is read again instead of copying holderData, which was taken before updateState.
    // If the entry is gone, the loader is not stored, but the request is still made.
    newHolderData?.let {
        GoogleNativeAdsHolder.putAdHolderData(config, it)
    }

    val adRequest =
        when (config.adType) {
            // AdMob units take a plain AdRequest and Ad Manager units take an AdManagerAdRequest;
            // the when has no else, so every provider must be listed.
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
