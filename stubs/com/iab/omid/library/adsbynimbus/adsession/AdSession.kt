// Stand-in for the OM SDK's ad sessions (Open Measurement, Nimbus build; not served): a session keeps its ad view,
// obstructions and state and reports to nobody; no verification script runs and nothing goes over the network.
package com.iab.omid.library.adsbynimbus.adsession

import android.view.View
import android.webkit.WebView

class Partner private constructor(val name: String, val version: String) {
    companion object {
        @JvmStatic
        fun createPartner(name: String, version: String) = Partner(name, version)
    }
}

enum class CreativeType { DEFINED_BY_JAVASCRIPT, HTML_DISPLAY, NATIVE_DISPLAY, VIDEO, AUDIO }

enum class ImpressionType { DEFINED_BY_JAVASCRIPT, UNSPECIFIED, LOADED, BEGIN_TO_RENDER, ONE_PIXEL, VIEWABLE, AUDIBLE, OTHER }

enum class Owner { NATIVE, JAVASCRIPT, NONE }

enum class FriendlyObstructionPurpose { VIDEO_CONTROLS, CLOSE_AD, NOT_VISIBLE, OTHER }

class AdSessionConfiguration private constructor(
    val creativeType: CreativeType,
    val impressionType: ImpressionType,
    val impressionOwner: Owner,
    val mediaEventsOwner: Owner,
) {
    companion object {
        /**
         * The isolateVerificationScripts flag is dropped, as this stub runs no verification
         * scripts; in the OM SDK it sets whether those scripts run isolated.
         */
        @JvmStatic
        fun createAdSessionConfiguration(
            creativeType: CreativeType,
            impressionType: ImpressionType,
            impressionOwner: Owner,
            mediaEventsOwner: Owner,
            isolateVerificationScripts: Boolean,
        ) = AdSessionConfiguration(creativeType, impressionType, impressionOwner, mediaEventsOwner)
    }
}

class AdSessionContext private constructor(val partner: Partner, val webView: WebView?) {
    companion object {
        @JvmStatic
        fun createHtmlAdSessionContext(partner: Partner, webView: WebView, contentUrl: String?, customReferenceData: String?) =
            AdSessionContext(partner, webView)
    }
}

class AdSession private constructor(val configuration: AdSessionConfiguration, val context: AdSessionContext) {
    var adView: View? = context.webView
        private set
    val friendlyObstructions = mutableListOf<View>()
    var isStarted = false
        private set
    var isFinished = false
        private set

    fun registerAdView(adView: View?) {
        this.adView = adView
    }

    /**
     * The purpose and detailedReason are ignored and only the view is kept; the OM SDK records
     * them with the obstruction.
     */
    fun addFriendlyObstruction(view: View, purpose: FriendlyObstructionPurpose, detailedReason: String?) {
        friendlyObstructions += view
    }

    fun start() {
        isStarted = !isFinished
    }

    fun finish() {
        isFinished = true
        adView = null
        friendlyObstructions.clear()
    }

    companion object {
        @JvmStatic
        fun createAdSession(configuration: AdSessionConfiguration, context: AdSessionContext) = AdSession(configuration, context)
    }
}

/** Ad events of a session; the stand-in only checks that the session is running. */
class AdEvents private constructor(private val session: AdSession) {
    fun loaded() = check(session.isStarted && !session.isFinished) { "AdSession is not started" }

    fun impressionOccurred() = loaded()

    companion object {
        @JvmStatic
        fun createAdEvents(adSession: AdSession) = AdEvents(adSession)
    }
}
