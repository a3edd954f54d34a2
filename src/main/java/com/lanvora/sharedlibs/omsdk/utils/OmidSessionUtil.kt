/*
 * Holds at most one Open Measurement ad session. startSession activates Omid, creates an HTML
 * display session on the WebView, starts it and fires the loaded and impression events. endSession
 * finishes the session and clears it, so a later start can create a new one.
 */
package com.lanvora.sharedlibs.omsdk.utils

import android.webkit.WebView
import com.iab.omid.library.adsbynimbus.Omid
import com.iab.omid.library.adsbynimbus.adsession.AdEvents
import com.iab.omid.library.adsbynimbus.adsession.AdSession
import com.iab.omid.library.adsbynimbus.adsession.AdSessionConfiguration
import com.iab.omid.library.adsbynimbus.adsession.AdSessionContext
import com.iab.omid.library.adsbynimbus.adsession.CreativeType
import com.iab.omid.library.adsbynimbus.adsession.ImpressionType
import com.iab.omid.library.adsbynimbus.adsession.Owner
import com.iab.omid.library.adsbynimbus.adsession.Partner

/**
 * One Open Measurement session for an HTML ad shown in a WebView.
 */
class OmidSessionUtil {
    private var adSession: AdSession? = null

    fun startSession(webView: WebView) {
        // Repeat calls while a session exists do nothing, so a reloaded page does not report a
        // second impression.
        if (adSession != null) return
        Omid.activate(webView.context.applicationContext)
        adSession = AdSession.createAdSession(
            AdSessionConfiguration.createAdSessionConfiguration(
                CreativeType.HTML_DISPLAY, ImpressionType.BEGIN_TO_RENDER, Owner.NATIVE, Owner.NONE, false,
            ),
            AdSessionContext.createHtmlAdSessionContext(Partner.createPartner(PARTNER_NAME, PARTNER_VERSION), webView, null, null),
        ).also { session ->
            session.registerAdView(webView)
            session.start()
            AdEvents.createAdEvents(session).run {
                loaded()
                impressionOccurred()
            }
        }
    }

    fun endSession() {
        // With no session this does nothing; clearing the field lets startSession run again.
        adSession?.finish()
        adSession = null
    }

    fun finishSession() = endSession()

    private companion object {
        const val PARTNER_NAME = "Lanvora"
        const val PARTNER_VERSION = "1.0"
    }
}
