/*
 * Each method sends one named event with its parameters to the injected analytics strategy through
 * trackAnalyticsEvent.
 */
package com.lanvora.headlines.v2.features.inappreview.analytics

import com.lanvora.headlines.v2.activities.trackAnalyticsEvent
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy
import javax.inject.Inject

/** Reports the lock screen's love dialog: the answer, the yes click, and a close while it shows. */
class InAppReviewLoveDialogTracker @Inject constructor(private val analyticsStrategy: AnalyticsStrategy) {

    /**
     * The dialog id and the user's answer go out as id and response.
     */
    fun trackResponse(dialogId: String, response: String) =
        trackAnalyticsEvent("c_inapp_review_love_dialog_response", mapOf("id" to dialogId, "response" to response), analyticsStrategy)

    fun trackDialogShown(text: String) = trackAnalyticsEvent("c_inapp_review_love_dialog_shown", mapOf("text" to text), analyticsStrategy)

    /**
     * No parameters; the event name alone records the click.
     */
    fun trackLoveAppClicked() = trackAnalyticsEvent("c_inapp_review_love_app_click", emptyMap(), analyticsStrategy)

    /**
     * The given source is the event's only parameter.
     */
    fun trackLockScreenClosed(source: String) =
        trackAnalyticsEvent("c_inapp_review_love_dialog_lockscreen_closed", mapOf("source" to source), analyticsStrategy)
}
