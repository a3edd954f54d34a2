/*
 * Declares two provider contracts for Google native ads in Compose: drawing an ad, destroying
 * loaded ads, and loading an ad ahead of display. AppAdViewProvider takes sets of GoogleAdConfig
 * and a screen name, and GoogleAdViewProvider takes any AdConfig set and an ad type name.
 */
package com.lanvora.lib.ads.core.providers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.core.ui.utils.ObstructionStore
import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStore
import com.lanvora.sharedlibs.ads.core.AdConfig
import com.lanvora.sharedlibs.ads.core.GoogleAdConfig
import com.lanvora.sharedlibs.ads.core.GoogleNativeConfig
import com.lanvora.sharedlibs.ads.core.tracker.AdTracker

/**
 * The ads this app flavour can show; without the Google Ad SDK every call does nothing.
 */
interface AppAdViewProvider {
    @Composable
    fun AdView(
        config: GoogleNativeConfig,
        placeholderContent: @Composable () -> Unit,
        adTracker: AdTracker,
        screenInteractionStore: ScreenInteractionStore,
        obstructionStore: ObstructionStore,
        modifier: Modifier,
    )

    /**
     * Accepts only Google configs, so other AdConfig families cannot be passed here.
     */
    fun destroyAds(adConfigs: Set<GoogleAdConfig>)

    /** Starts loading the ad of [config] ahead of showing it. */
    fun handleAdEvent(config: GoogleNativeConfig, adTracker: AdTracker, screen: String?)
}

interface GoogleAdViewProvider {
    @Composable
    fun AdView(
        config: GoogleNativeConfig,
        postContent: @Composable () -> Unit,
        tracker: AdTracker,
        screenInteractionStore: ScreenInteractionStore,
        obstructionStore: ObstructionStore,
        modifier: Modifier,
    )

    /**
     * Accepts any AdConfig, including non-Google families, unlike the app-level destroyAds.
     */
    fun destroyAds(adConfigs: Set<AdConfig>)

    fun preloadAd(config: GoogleNativeConfig, tracker: AdTracker, adTypeName: String)
}
