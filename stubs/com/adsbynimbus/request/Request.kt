// Stand-in for the Nimbus ads SDK's request package (the SDK is not served); see com.adsbynimbus.Nimbus.
package com.adsbynimbus.request

import com.adsbynimbus.NimbusError
import com.adsbynimbus.openrtb.request.App
import com.adsbynimbus.openrtb.request.Banner
import com.adsbynimbus.openrtb.request.BidRequest
import com.adsbynimbus.openrtb.request.Format
import com.adsbynimbus.openrtb.request.Impression
import com.adsbynimbus.render.CompanionAd

/** An OpenRTB request for one placement, with one impression. */
class NimbusRequest(val position: String) {
    val request = BidRequest(arrayOf(Impression()))
    var companionAds: Array<CompanionAd> = emptyArray()

    companion object {
        /** OpenRTB API frameworks: MRAID 1, 2, 3 and OMID 1. */
        @JvmField
        val defaultApis = byteArrayOf(3, 5, 6, 7)

        /** OpenRTB video protocols: VAST 2 and 3, wrappers included. */
        @JvmField
        val defaultProtocols = byteArrayOf(2, 3, 5, 6)

        @JvmStatic
        fun forBannerAd(position: String, format: Format, adPosition: Byte = 0) = NimbusRequest(position).apply {
            request.imp[0].banner = Banner(w = format.w, h = format.h, pos = adPosition, api = defaultApis, format = arrayOf(format))
        }
    }
}

class NimbusResponse(val position: String, val markup: String)

interface RequestManager {
    interface Listener : NimbusError.Listener {
        fun onAdResponse(nimbusResponse: NimbusResponse)
    }

    companion object
}

private var requestApp: App? = null

/** The app described in every request. */
var RequestManager.Companion.app: App?
    get() = requestApp
    set(value) {
        requestApp = value
    }
