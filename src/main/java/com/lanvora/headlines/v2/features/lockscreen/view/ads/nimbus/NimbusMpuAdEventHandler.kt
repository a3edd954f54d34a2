/*
 * Wraps an AdContentEvent callback so that, for MPU ads, a load also forces a global layout pass
 * on the ad's FrameLayout. Because it implements the function type, it can stand in for
 * onAdContentEvent in NimbusListener.
 */
package com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus

import android.widget.FrameLayout
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AdContentEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class NimbusMpuAdEventHandler(
    val scope: CoroutineScope,
    val onAdContentEvent: (AdContentEvent) -> Unit,
    val frameLayout: FrameLayout
) : (AdContentEvent) -> Unit {

    override fun invoke(adContentEvent: AdContentEvent) {
        when (adContentEvent) {
            is AdContentEvent.OnAdLoaded -> {
                // Force a global layout to be dispatched
                scope.launch {
                    frameLayout.viewTreeObserver.dispatchOnGlobalLayout()
                }
            }
            else -> {}
        }
        // Every event, OnAdLoaded included, is forwarded, and forwarding does not wait for the
        // launched layout dispatch.
        onAdContentEvent.invoke(adContentEvent)
    }
}
