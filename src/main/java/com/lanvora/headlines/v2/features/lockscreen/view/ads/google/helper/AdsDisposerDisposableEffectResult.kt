/*
 * Adapts AdsDisposer to Compose's DisposableEffectResult, so leaving the effect calls disposeAd.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.google.helper

import androidx.compose.runtime.DisposableEffectResult

class AdsDisposerDisposableEffectResult(
    private val galvoLix: AdsDisposer
) : DisposableEffectResult {
    override fun dispose() {
        AdsDisposer.disposeAd(galvoLix)
    }
}
