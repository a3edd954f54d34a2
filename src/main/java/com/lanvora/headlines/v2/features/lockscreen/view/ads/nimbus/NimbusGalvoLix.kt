/*
 * Holds the Nimbus controller whose view fills a GalvoLix slot and tears it down when the
 * composition leaves. rememberDisposer keeps one instance per composition and calls dispose from a
 * DisposableEffect.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.LifecycleOwner
import com.adsbynimbus.render.AdController
import com.lanvora.lib.ads.core.GalvoLix

/**
 * Holds the Nimbus ad controller shown in a slot; dispose destroys it and detaches its view.
 */
class NimbusGalvoLix : GalvoLix<View>() {
    private var adController: AdController? = null

    fun attachAdController(adController: AdController) {
        this.adController = adController
        // adView is inherited from GalvoLix and is set to the controller's view, which
        // removeAdView later detaches.
        adView = adController.view
    }

    fun dispose() {
        // A second dispose finds the controller null and only calls removeAdView again.
        adController?.destroy()
        adController = null
        removeAdView(this)
    }

    companion object {
        @Composable
        fun rememberDisposer(lifecycleOwner: LifecycleOwner): NimbusGalvoLix {
            val disposer = remember { NimbusGalvoLix() }
            // Keyed on lifecycleOwner: a new owner runs onDispose, destroying the old controller,
            // before the effect restarts.
            DisposableEffect(lifecycleOwner) {
                onDispose { disposer.dispose() }
            }
            return disposer
        }
    }
}
