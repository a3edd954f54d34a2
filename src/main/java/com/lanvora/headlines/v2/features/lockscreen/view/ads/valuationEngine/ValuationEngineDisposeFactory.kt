/*
 * Builds the DisposableEffect body that ends an OMID session when the effect leaves composition or
 * its key changes.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.valuationEngine

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.lanvora.sharedlibs.omsdk.utils.OmidSessionUtil

// Variant 0 serves the banner, 1 the MPU and any other value the adaptive banner.
class ValuationEngineDisposeFactory(
    private val omidSession: OmidSessionUtil,
    private val variant: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return when (variant) {
            // All three branches register the same callback, so every variant ends the session in
            // the same way.
            0     -> scope.onDispose { omidSession.endSession() }
            1     -> scope.onDispose { omidSession.endSession() }
            else  -> scope.onDispose { omidSession.endSession() }
        }
    }
}
