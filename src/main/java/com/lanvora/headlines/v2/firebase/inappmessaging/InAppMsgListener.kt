package com.lanvora.headlines.v2.firebase.inappmessaging

import android.app.Activity
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Takes Firebase In-App Messaging's campaign messages while MainActivity is in front and hands them on. */
class InAppMsgListener(
    private val inAppCampaignManager: InAppCampaignManager,
    private val applicationScope: CoroutineScope,
) {
    fun observeMessages(activity: Activity) {
        FirebaseInAppMessaging.getInstance().setMessageDisplayComponent { message, _ ->
            // The lifeline runs on in the app's scope (up to half a minute) when the activity stops.
            applicationScope.launch { inAppCampaignManager.handleMessage(message) }
        }
    }

    fun unregisterInAppEventsListener() = FirebaseInAppMessaging.getInstance().clearDisplayListener()
}
