/*
 * Exercises the app's activity lifecycle handling through real activities under Robolectric. The
 * first test starts MainActivity from the launcher and shows a Firebase In-App Messaging card
 * whose data asks for a lifeline. It waits for a LifelineDataRequest to reach the local server,
 * then stops the activity and expects the same message to be refused. The second test starts
 * MainActivity in a new, cleared task, creates the Mobile Ads AdActivity over it, and expects
 * MainActivity to be finishing. settle() runs after each activity step, before anything is
 * checked.
 */
package com.lanvora.headlines.v2.listeners

import android.content.Intent
import com.google.android.gms.ads.AdActivity
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.model.CampaignMetadata
import com.google.firebase.inappmessaging.model.InAppMessage
import com.google.firebase.inappmessaging.model.MessageType
import com.lanvora.headlines.proto.LifelineDataRequest
import com.lanvora.headlines.v2.activities.MainActivity
import com.lanvora.headlines.v2.core.ui.settle
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.lanvora.headlines.v2.testing.startAppsStandInServer

/** The listener MainApp registers: in-app campaigns while MainActivity is in front, and ads opened over the lock screen. */
@RunWith(RobolectricTestRunner::class)
class ActivityLifecycleListenerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aLifelineCampaignShownOverMainActivityIsSentUntilTheActivityStops() {
        // The app's channel goes to the stand-in server on this machine's port 50051.
        val server = app.startAppsStandInServer()
        try {
            // ACTION_MAIN with CATEGORY_LAUNCHER, the same intent a home-screen start uses.
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity::class.java)
            val controller = Robolectric.buildActivity(MainActivity::class.java, launcher).setup()
            settle()
            // The campaign data maps "action" to "lifeline"; the test expects this data to make
            // the app send a LifelineDataRequest.
            val message = InAppMessage(CampaignMetadata("c-1", "non-use churn", false), MessageType.CARD, mapOf("action" to "lifeline"))
            // Must return true while MainActivity is in front.
            assertTrue(FirebaseInAppMessaging.getInstance().testDisplayMessage(message))
            val deadline = System.currentTimeMillis() + 10_000
            // Requests arrive on the server's own thread, so this polls every 20 ms for up to 10
            // s.
            while (server.received.none { it is LifelineDataRequest } && System.currentTimeMillis() < deadline) Thread.sleep(20)
            assertTrue(server.received.any { it is LifelineDataRequest })

            // Pause comes before stop, in lifecycle order; after the stop the same message must be
            // refused.
            controller.pause().stop()
            assertFalse(FirebaseInAppMessaging.getInstance().testDisplayMessage(message))
        } finally {
            // In finally, so the server is stopped and its port freed even when an assertion
            // fails.
            server.stop()
        }
    }

    @Test
    fun anAdOpenedOverTheLockScreenUnlocksAndFinishesIt() {
        // Unlike the first test, this start carries NEW_TASK and CLEAR_TASK and no launcher
        // category.
        val launch = Intent(app, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val lockScreen = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        settle()
        // Only create is called on AdActivity; its creation alone must finish MainActivity.
        Robolectric.buildActivity(AdActivity::class.java).create()
        settle()
        assertTrue(lockScreen.isFinishing)
    }
}
