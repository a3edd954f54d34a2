// Stand-in for the Nimbus ads SDK's OpenRTB request model (the SDK is not served): plain holders of request fields.
package com.adsbynimbus.openrtb.request

/**
 * Plain holders of OpenRTB request fields; NimbusRequest.forBannerAd copies a Format's size into
 * an Impression's Banner.
 */
class Format(val w: Int, val h: Int) {
    companion object {
        @JvmField val BANNER_320_50 = Format(320, 50)
        @JvmField val MREC_300_250 = Format(300, 250)
        @JvmField val LETTERBOX = Format(300, 600)
        @JvmField val INTERSTITIAL_PORT = Format(320, 480)
    }
}

class Banner(
    var w: Int = 0,
    var h: Int = 0,
    var pos: Byte = 0,
    var api: ByteArray? = null,
    var format: Array<Format>? = null,
)

class Video {
    var bidfloor: Float = 0f
    var mimes: Array<String>? = null
    var minduration: Int = 0
    var maxduration: Int = 60
    var protocols: ByteArray? = null
    var w: Int = 0
    var h: Int = 0
    var startdelay: Int = 0
    var placement: Byte = 0
    var linearity: Byte = 0
    var skip: Byte = 0
    var delivery: ByteArray? = null
    var skipmin: Int = 0
    var skipafter: Int = 0
    var minbitrate: Int = 0
    var maxbitrate: Int = 0
    var pos: Byte = 0
    var playbackmethod: ByteArray? = null
    var api: ByteArray? = null
    var companionad: Array<Banner>? = null
    var companiontype: ByteArray? = null
    var ext: MutableMap<String, Any>? = null
}

class Impression(
    var banner: Banner? = null,
    var video: Video? = null,
    var instl: Byte = 0,
)

class BidRequest(val imp: Array<Impression>)

class App {
    var name: String? = null
    var bundle: String? = null
    var storeurl: String? = null
    var domain: String? = null
    var ver: String? = null
}
