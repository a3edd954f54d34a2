package com.lanvora.headlines.v2

import com.lanvora.headlines.v2.core.usercentrics.UserCentrics.ConsentResponse
import com.lanvora.sharedlibs.analytics.backend.di.BackendAnalyticsModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's analytics chain from MainApp's component: a consent answer goes through the CMP tracker
 * to the backend strategy, which keeps it, with the global params, in the Room cache when it cannot
 * be sent (no event server, no Firebase project in a test).
 */
@RunWith(RobolectricTestRunner::class)
class AppAnalyticsChainTest {
    @Test
    fun consentEventReachesTheBackendCacheWhenItCannotBeSent() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as MainApp
        val component = app.generatedComponent() as DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
        component.cmpEventsTrackerProvider.get().sendConsentEvent("onboarding", ConsentResponse.ACCEPT)

        val dao = BackendAnalyticsModule.provideEventsDatabase(app).getEventsDao()
        val deadline = System.currentTimeMillis() + 20_000
        while (dao.getLatestEvents().isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        val cached = dao.getLatestEvents().single()
        assertEquals("c_cmp_consent", cached.eventName)
        assertEquals("prod", cached.params["environment"])
        assertEquals("accept", cached.params["response"])
    }
}
