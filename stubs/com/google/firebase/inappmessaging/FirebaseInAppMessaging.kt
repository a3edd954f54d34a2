// Stand-in for Firebase In-App Messaging (firebase-inappmessaging is not served): there are no campaigns, so no
// message is handed to the display component unless a test does it (testDisplayMessage); triggers and settings are
// only kept.
package com.google.firebase.inappmessaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.InAppMessage

class FirebaseInAppMessaging private constructor() {
    private var displayComponent: FirebaseInAppMessagingDisplay? = null
    private var messagesSuppressed = false

    fun setMessageDisplayComponent(messageDisplay: FirebaseInAppMessagingDisplay) {
        displayComponent = messageDisplay
    }

    fun clearDisplayListener() {
        displayComponent = null
    }

    fun setMessagesSuppressed(areMessagesSuppressed: Boolean) {
        messagesSuppressed = areMessagesSuppressed
    }

    fun areMessagesSuppressed() = messagesSuppressed

    /** Test hook: hands [message] to the display component now set, as a campaign would; false when none is set. */
    fun testDisplayMessage(message: InAppMessage): Boolean {
        val display = displayComponent ?: return false
        display.displayMessage(message, object : FirebaseInAppMessagingDisplayCallbacks {
            override fun impressionDetected(): Task<Void> = Tasks.forResult(null)
            override fun messageDismissed(dismissType: FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType): Task<Void> = Tasks.forResult(null)
            override fun messageClicked(action: Action): Task<Void> = Tasks.forResult(null)
            override fun displayErrorEncountered(errorReason: FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason): Task<Void> = Tasks.forResult(null)
        })
        return true
    }

    /** No campaign listens for any event here. */
    fun triggerEvent(eventName: String) {}

    companion object {
        private val instance = FirebaseInAppMessaging()

        @JvmStatic
        fun getInstance() = instance
    }
}

fun interface FirebaseInAppMessagingDisplay {
    fun displayMessage(inAppMessage: InAppMessage, callbacks: FirebaseInAppMessagingDisplayCallbacks)
}

interface FirebaseInAppMessagingDisplayCallbacks {
    fun impressionDetected(): Task<Void>

    fun messageDismissed(dismissType: InAppMessagingDismissType): Task<Void>

    fun messageClicked(action: Action): Task<Void>

    fun displayErrorEncountered(errorReason: InAppMessagingErrorReason): Task<Void>

    enum class InAppMessagingDismissType { UNKNOWN_DISMISS_TYPE, AUTO, CLICK, SWIPE }

    enum class InAppMessagingErrorReason { UNSPECIFIED_RENDER_ERROR, IMAGE_FETCH_ERROR, IMAGE_DISPLAY_ERROR, IMAGE_UNSUPPORTED_FORMAT }
}
