package com.lanvora.headlines.v2.core.cmp

import com.lanvora.headlines.v2.core.usercentrics.UserCentrics

/**
 * sendConsentEvent suspends and recordConsentEvent does not, though both take the same consent
 * name and response.
 */
interface CMPEventsTracker {

    /**
     * Sends a consent event.
     */
    suspend fun sendConsentEvent(consentName: String, consentResponse: UserCentrics.ConsentResponse)

    /**
     * Records the user's consent response.
     */
    fun recordConsentEvent(consentName: String, consentResponse: UserCentrics.ConsentResponse)

    /**
     * Tracks an event from the consent popup.
     */
    fun trackCmpEvent(event: String)
}
