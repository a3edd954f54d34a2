package com.lanvora.headlines.v2.core.cmp

import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.sharedlibs.analytics.core.AnalyticsEvent
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy

/**
 * Consent events: the user's answer is recorded in Firebase and sent to the backend, each with the
 * screen that asked (the source); opening the consent popup is tracked in Firebase.
 */
class CMPEventsTrackerImpl(
    private val firebaseAnalyticsStrategy: AnalyticsStrategy,
    private val backendAnalyticsStrategy: AnalyticsStrategy,
) : CMPEventsTracker {

    override suspend fun sendConsentEvent(consentName: String, consentResponse: UserCentrics.ConsentResponse) {
        backendAnalyticsStrategy.logEvent(consentEvent(consentName, consentResponse))
    }

    override fun recordConsentEvent(consentName: String, consentResponse: UserCentrics.ConsentResponse) {
        firebaseAnalyticsStrategy.logEvent(consentEvent(consentName, consentResponse))
    }

    override fun trackCmpEvent(event: String) {
        firebaseAnalyticsStrategy.logEvent(AnalyticsEvent(EVENT_CMP_VIEW, mapOf(PARAM_SOURCE to event)))
    }

    private fun consentEvent(source: String, response: UserCentrics.ConsentResponse) =
        AnalyticsEvent(EVENT_CMP_CONSENT, mapOf(PARAM_SOURCE to source, PARAM_RESPONSE to response.name.lowercase()))

    private companion object {
        const val EVENT_CMP_CONSENT = "c_cmp_consent"
        const val EVENT_CMP_VIEW = "c_cmp_view"
        const val PARAM_SOURCE = "source"
        const val PARAM_RESPONSE = "response"
    }
}
