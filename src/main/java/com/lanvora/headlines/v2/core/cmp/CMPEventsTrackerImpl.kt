package com.lanvora.headlines.v2.core.cmp

import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.sharedlibs.analytics.core.AnalyticsEvent
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy

/**
 * Consent analytics: the user's answer when it is given (recorded), the consent once it is
 * applied (sent), and the opening of the consent popup's second layer; each event names the
 * screen it came from as its source.
 */
class CMPEventsTrackerImpl(private val analyticsStrategy: AnalyticsStrategy) : CMPEventsTracker {

    override suspend fun sendConsentEvent(consentName: String, consentResponse: UserCentrics.ConsentResponse) =
        track(EVENT_CONSENT_APPLIED, consentName, consentResponse)

    override fun recordConsentEvent(consentName: String, consentResponse: UserCentrics.ConsentResponse) =
        track(EVENT_CONSENT_RESPONSE, consentName, consentResponse)

    override fun trackCmpEvent(event: String) =
        analyticsStrategy.logEvent(AnalyticsEvent(EVENT_CONSENT_LAYER, mapOf(PARAM_SOURCE to event)))

    private fun track(name: String, source: String, response: UserCentrics.ConsentResponse) =
        analyticsStrategy.logEvent(AnalyticsEvent(name, mapOf(PARAM_SOURCE to source, PARAM_RESPONSE to response.name.lowercase())))

    private companion object {
        const val EVENT_CONSENT_RESPONSE = "c_cmp_consent_response"
        const val EVENT_CONSENT_APPLIED = "c_cmp_consent_applied"
        const val EVENT_CONSENT_LAYER = "c_cmp_second_layer"
        const val PARAM_SOURCE = "source"
        const val PARAM_RESPONSE = "response"
    }
}
