/*
 * Feeds HeadlinesMessagingService a retargeting data message and a new token, then checks both
 * results. The campaign must be saved in the app's Room database, and a SetNotificationDataRequest
 * carrying the token must reach the local server. The service is created through Robolectric and
 * its callbacks are called directly. Both effects happen off the test thread, so the test polls
 * the DAO and the server's received list together for up to 10 seconds. The server is stopped in
 * finally.
 */
package com.lanvora.headlines.v2.services

import android.os.Bundle
import androidx.room.Room
import com.google.firebase.messaging.RemoteMessage
import com.lanvora.headlines.proto.SetNotificationDataRequest
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.lanvora.headlines.v2.testing.startAppsStandInServer

/** The Cloud Messaging service from the manifest: a retargeting campaign is kept for the onboarding, a new token sent. */
@RunWith(RobolectricTestRunner::class)
class HeadlinesMessagingServiceTest {
    @Test
    fun aRetargetingCampaignIsKeptAndANewTokenReachesTheServer() = runBlocking {
        // The app's channel goes to the stand-in server on this machine's port 50051.
        val server = RuntimeEnvironment.getApplication().startAppsStandInServer()
        try {
            val service = Robolectric.buildService(HeadlinesMessagingService::class.java).create().get()
            // The message data is flat string keys; campaign_data is JSON, and its title is what
            // the saved row must show.
            service.onMessageReceived(RemoteMessage(Bundle().apply {
                putString("notification_type", "retargeting")
                putString("campaign_id", "c-1")
                putString("run_id", "r-1")
                putString("campaign_data", """{"title":"Welcome back","image_url":"","logo_url":"","description":"News again",
                    "cta_button_label":"Turn on","terms_of_use_text":"","terms_of_use_links":[]}""")
            }))
            service.onNewToken("fcm-token-1")

            // Opens the database by its file name, "headlines_database", so the name must match
            // the one the app stores campaigns under.
            val dao = Room.databaseBuilder(RuntimeEnvironment.getApplication(), HeadlinesDatabase::class.java, "headlines_database")
                .build().onboardingCampaignDao()
            val deadline = System.currentTimeMillis() + 10_000
            // Loops until both a campaign row and a token request are seen, checking every 20 ms,
            // or until 10 s pass.
            while ((dao.getCampaigns().isEmpty() || server.received.none { it is SetNotificationDataRequest }) &&
                System.currentTimeMillis() < deadline) Thread.sleep(20)
            // Exactly one row is expected, pairing campaign id "c-1" with the title from
            // campaign_data.
            assertEquals(listOf("c-1" to "Welcome back"), dao.getCampaigns().map { it.campaignId to it.campaignData.title })
            // single() also requires that exactly one token request was sent.
            assertEquals("fcm-token-1", server.received.filterIsInstance<SetNotificationDataRequest>().single().fcmToken)
        } finally {
            server.stop()
        }
    }
}
