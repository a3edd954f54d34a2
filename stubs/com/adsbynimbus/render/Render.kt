// Stand-in for the Nimbus ads SDK's render package (the SDK is not served); see com.adsbynimbus.Nimbus.
package com.adsbynimbus.render

import android.view.View
import com.adsbynimbus.NimbusError

enum class AdEvent { LOADED, IMPRESSION, CLICKED, DESTROYED }

/** A rendered ad; its listeners hear the ad's events. */
abstract class AdController {
    val listeners: MutableSet<Listener> = linkedSetOf()

    abstract val view: View?

    abstract fun destroy()

    internal fun dispatch(event: AdEvent) = listeners.toList().forEach { it.onAdEvent(event) }

    interface Listener : NimbusError.Listener {
        fun onAdEvent(adEvent: AdEvent)
    }
}

interface Renderer {
    interface Listener {
        fun onAdRendered(controller: AdController)
    }
}

class CompanionAd(val width: Int, val height: Int)
