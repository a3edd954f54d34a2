/*
 * Lets a Compose disposable effect detach the held ad view when the effect is disposed.
 */
package com.lanvora.lib.ads.core

import androidx.compose.runtime.DisposableEffectResult

class GalvoLixEffectResult(private val galvoLix: GalvoLix<*>) : DisposableEffectResult {
  override fun dispose() {
    GalvoLix.removeAdView(galvoLix)
  }
}
