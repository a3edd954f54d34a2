package com.lanvora.headlines.v2.features.lockscreen.view.ads.nimbus

import androidx.compose.runtime.MutableState
import com.adsbynimbus.NimbusAdManager
import com.adsbynimbus.NimbusError
import com.adsbynimbus.render.AdController
import com.adsbynimbus.render.AdEvent
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.AdError

/**
 * Receives the Nimbus request, render and ad events of one slot and sends each to one hook. A
 * rendered ad hides the slot's loading background and is handed to [onAdRendered].
 */
abstract class NimbusBaseListener(
    private val showBackground: MutableState<Boolean>?,
    private val onAdRendered: (AdController) -> Any,
) : NimbusAdManager.Listener, AdController.Listener {
    private var adController: AdController? = null

    /** Destroys the rendered ad. */
    val positiveDispose: () -> Unit = { adController?.destroy() }

    abstract fun onAdClicked()
    abstract fun onAdLoaded()
    abstract fun onAdImpression()
    abstract fun onAdFailedToLoad(error: AdError)

    override fun onAdRendered(controller: AdController) {
        adController = controller
        controller.listeners.add(this)
        showBackground?.value = false
        onAdRendered.invoke(controller)
    }

    override fun onAdEvent(adEvent: AdEvent) {
        when (adEvent) {
            AdEvent.LOADED -> onAdLoaded()
            AdEvent.IMPRESSION -> onAdImpression()
            AdEvent.CLICKED -> onAdClicked()
            else -> {}
        }
    }

    override fun onError(error: NimbusError) = onAdFailedToLoad(AdError(error.message, error))
}
