/*
 * Shows, preloads and tears down Google ads for the shared ad provider interface. Rendering hands
 * the config and tracker to GoogleNativeItem along with the native holder. Preloading starts a
 * native load only for a config whose cached entry is still a placeholder. Destroying consults
 * both the native and non-native holders, which are the shared state here: preloadAd fills the
 * native holder, and destroyAds releases and removes entries from both holders once the destroy
 * criteria accept them.
 */
package com.lanvora.lib.ads.googleads

import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.core.ui.utils.ObstructionStore
import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStore
import com.lanvora.lib.ads.core.AdDestroyCriteria
import com.lanvora.lib.ads.core.AdEventState
import com.lanvora.lib.ads.core.providers.GoogleAdViewProvider
import com.lanvora.lib.ads.googleads.holder.GoogleNativeAdsHolder
import com.lanvora.lib.ads.googleads.holder.GoogleNonNativeAdsHolder
import com.lanvora.lib.ads.googleads.tracking.buildPaidParams
import com.lanvora.lib.ads.googleads.view.GoogleNativeItem
import com.lanvora.lib.ads.googleads.view.loadGoogleNativeAd
import com.lanvora.sharedlibs.ads.core.AdConfig
import com.lanvora.sharedlibs.ads.core.GoogleAdConfig
import com.lanvora.sharedlibs.ads.core.GoogleNativeConfig
import com.lanvora.sharedlibs.ads.core.tracker.AdTracker
import timber.log.Timber

class GoogleAdViewProviderImpl(
    private val context: Context,
    private val googleNonNativeAdsHolder: GoogleNonNativeAdsHolder,
    private val googleNativeAdsHolder: GoogleNativeAdsHolder,
    private val adDestroyCriteria: AdDestroyCriteria,
) : GoogleAdViewProvider {

    /**
     * Display, tracking and obstruction handling are left to GoogleNativeItem, which receives the
     * same native holder that preloadAd fills.
     */
    @Composable
    override fun AdView(
        config: GoogleNativeConfig,
        postContent: @Composable () -> Unit,
        tracker: AdTracker,
        screenInteractionStore: ScreenInteractionStore,
        obstructionStore: ObstructionStore,
        modifier: Modifier,
    ) {
        Timber.tag("GoogleAds").d( "Showing AdMob ad: $config")
        GoogleNativeItem(
            config = config,
            tracker = tracker,
            nativeAdsHolder = googleNativeAdsHolder,
            screenInteractionStore = screenInteractionStore,
            obstructionStore = obstructionStore,
            modifier = modifier,
            content = postContent,
        )
    }

    override fun destroyAds(adConfigs: Set<AdConfig>) {
        val googleAdConfigs = adConfigs.filterIsInstance<GoogleAdConfig>()
        val adConfigsToRemove = mutableListOf<GoogleAdConfig>()
        // A config is marked when either holder has an entry for it that the destroy criteria
        // accept; a config with no entry in either holder is left untouched.
        googleAdConfigs.forEach { googleConfig ->
            googleNonNativeAdsHolder.getAdHolderData(googleConfig)?.let {
                if (adDestroyCriteria.shouldDestroy(it)) {
                    adConfigsToRemove.add(googleConfig)
                }
            }
            googleNativeAdsHolder.getAdHolderData(googleConfig)?.let {
                if (adDestroyCriteria.shouldDestroy(it)) {
                    adConfigsToRemove.add(googleConfig)
                }
            }
        }

        Timber.tag("GoogleAds").d( "Destroying AdMob ads (${googleAdConfigs.size}) [${googleAdConfigs.joinToString(" ,") { it.id }}")

        Timber.tag("GoogleAds").d( "AfterCriteria: ${adConfigsToRemove.joinToString(",") { it.id }}")
        // Views and native ads are released while their entries can still be looked up by config;
        // the entries are dropped from both holders only after this loop.
        adConfigsToRemove.forEach { adConfig ->
            googleNonNativeAdsHolder.getAdHolderData(adConfig)?.adView?.destroy()
            // Emptying the view's parent container detaches the rendered view together with any
            // siblings.
            googleNativeAdsHolder.getAdHolderData(adConfig)?.let {
                it.nativeAd?.destroy()
                (it.view?.parent as? ViewGroup)?.removeAllViews()
            }
        }
        googleNonNativeAdsHolder.removeAds(adConfigsToRemove.toSet())
        googleNativeAdsHolder.removeAds(adConfigsToRemove.toSet())
    }

    override fun preloadAd(
        config: GoogleNativeConfig,
        tracker: AdTracker,
        adTypeName: String
    ) {
        // Loading goes ahead only for an entry whose state is still PLACEHOLDER; every other state
        // counts as already preloaded.
        val alreadyPreloaded = googleNativeAdsHolder.getAdHolderData(config)?.state != AdEventState.PLACEHOLDER
        val shouldPreloadAd = !alreadyPreloaded

        Timber.tag("GoogleAds").d( "Google ad preloading: $shouldPreloadAd (preloaded=$alreadyPreloaded): $config")

        Timber.tag("GoogleAds").d( "Should preload ad = $shouldPreloadAd for $config")

        // An entry in ERROR reports the failure on every call, e.g. "Failed to load <id>
        // <adTypeName>", and then returns below, because ERROR is not PLACEHOLDER.
        if (googleNativeAdsHolder.getAdHolderData(config)?.state == AdEventState.ERROR) {
            tracker.onFailed("Failed to load ${config.id} $adTypeName")
        }

        if (alreadyPreloaded) {
            return
        }
        // The cached listener is reused when there is one, so callbacks stay bound to the tracker
        // that first created it.
        val listener = googleNativeAdsHolder.getOrCreateListener(config, tracker)
        listener.startLoading()

        loadGoogleNativeAd(
            context = context,
            config = config,
            adListener = listener,
            nativeAdsHolder = googleNativeAdsHolder,
            onPaid = { adValue -> tracker.onPaid(buildPaidParams(adValue)) },
            onAdStartedLoading = tracker.onAdStartedLoading
        )
    }
}
