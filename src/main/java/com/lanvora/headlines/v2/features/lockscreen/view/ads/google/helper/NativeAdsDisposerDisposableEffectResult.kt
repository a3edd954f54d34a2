/*
 * Adapts NativeAdsDisposer to Compose's DisposableEffectResult, so ending the effect calls
 * disposeAd.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.google.helper

import androidx.compose.runtime.DisposableEffectResult

class NativeAdsDisposerDisposableEffectResult(
    private val galvoLix: NativeAdsDisposer
) : DisposableEffectResult {
    override fun dispose() {
        NativeAdsDisposer.disposeAd(galvoLix)
    }
}
