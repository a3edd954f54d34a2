package com.lanvora.headlines.v2.core.cmp

import com.lanvora.headlines.v2.core.usercentrics.UserCentrics.ConsentResponse
import com.lanvora.sharedlibs.analytics.core.AnalyticsEvent
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** A consent answer is recorded in Firebase and sent to the backend with the screen that asked. */
class CMPEventsTrackerImplTest {
    private val firebase = mutableListOf<AnalyticsEvent>()
    private val backend = mutableListOf<AnalyticsEvent>()
    private val tracker = CMPEventsTrackerImpl(
        object : AnalyticsStrategy { override fun logEvent(event: AnalyticsEvent) { firebase += event } },
        object : AnalyticsStrategy { override fun logEvent(event: AnalyticsEvent) { backend += event } },
    )

    @Test
    fun consentAnswerGoesToFirebaseAndBackend() = runBlocking {
        tracker.recordConsentEvent("onboarding", ConsentResponse.ACCEPT)
        tracker.sendConsentEvent("onboarding", ConsentResponse.DENY)
        assertEquals(listOf(mapOf("source" to "onboarding", "response" to "accept")), firebase.map { it.params })
        assertEquals(listOf(mapOf("source" to "onboarding", "response" to "deny")), backend.map { it.params })
    }
}
