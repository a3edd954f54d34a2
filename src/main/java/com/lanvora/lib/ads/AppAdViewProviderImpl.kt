/*
 * Forwards ad rendering, destruction and preloading to a GoogleAdViewProvider held in an Optional.
 * When the Optional is empty, rendering logs an error instead of drawing, and the other two calls
 * do nothing.
 */
package com.lanvora.lib.ads

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.core.ui.utils.ObstructionStore
import com.lanvora.headlines.v2.core.ui.utils.ScreenInteractionStore
import com.lanvora.lib.ads.core.providers.AppAdViewProvider
import com.lanvora.lib.ads.core.providers.GoogleAdViewProvider
import com.lanvora.sharedlibs.ads.core.GoogleAdConfig
import com.lanvora.sharedlibs.ads.core.GoogleNativeConfig
import com.lanvora.sharedlibs.ads.core.tracker.AdTracker
import timber.log.Timber
import java.util.Optional

internal class AppAdViewProviderImpl(private val googleAdViewProvider: Optional<GoogleAdViewProvider>) :
    AppAdViewProvider {
    @Composable
    override fun AdView(
        config: GoogleNativeConfig,
        placeholderContent: @Composable () -> Unit,
        adTracker: AdTracker,
        screenInteractionStore: ScreenInteractionStore,
        obstructionStore: ObstructionStore,
        modifier: Modifier,
    ) {
        Timber.d("AdViewProvider – render AdView: $config")
        // orElse(null) turns the Optional into a nullable value so that ?. can be used. When the
        // provider is absent, the exception is only logged, never thrown, and placeholderContent
        // is not rendered either.
        googleAdViewProvider.orElse(null)
            ?.AdView(
                config = config,
                postContent = placeholderContent,
                tracker = adTracker,
                screenInteractionStore = screenInteractionStore,
                obstructionStore = obstructionStore,
                modifier = modifier,
            )
            ?: Timber.e(IllegalStateException("Google Ad SDK is not available in this flavor"))
    }

    override fun destroyAds(adConfigs: Set<GoogleAdConfig>) {
        Timber.d("AdViewProvider – destroyAds")
        // With no provider, the given configs are simply left alone.
        googleAdViewProvider.orElse(null)?.destroyAds(adConfigs)
    }

    override fun handleAdEvent(
        config: GoogleNativeConfig,
        adTracker: AdTracker,
        screen: String?,
    ) {
        // This preloads rather than renders. The screen name is passed as adTypeName, with a null
        // screen becoming "".
        googleAdViewProvider.orElse(null)
            ?.preloadAd(
                config = config,
                tracker = adTracker,
                adTypeName = screen.orEmpty(),
            )
    }
}
