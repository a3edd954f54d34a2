/*
 * Turns each in-app review step into an AnalyticsEvent with a fixed c_inapp_review name and string
 * params, and passes it to one AnalyticsStrategy.
 */
package com.lanvora.sharedlibs.inappreview.analytics

import com.lanvora.sharedlibs.analytics.core.AnalyticsEvent
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy

/**
 * Reports what happens in the feedback overlay and the Play review flow.
 */
class InAppReviewEventTracker(private val analyticsStrategy: AnalyticsStrategy) {

    fun trackDialogShown(title: String, subtitle: String) =
        log("c_inapp_review_dialog_shown", "title" to title, "subtitle" to subtitle)

    fun trackDialogClosed() = log("c_inapp_review_dialog_closed")

    fun trackFeedbackSubmitted(feedback: String, details: String) =
        log("c_inapp_review_feedback_submitted", "feedback" to feedback, "details" to details)

    /**
     * The toast text goes under "title", the same key as the dialog title.
     */
    fun trackToastShown(text: String) = log("c_inapp_review_toast_shown", "title" to text)

    fun trackReviewFlowLaunched() = log("c_inapp_review_flow_launched")

    fun trackReviewFlowCompleted(message: String) = log("c_inapp_review_flow_completed", "message" to message)

    /**
     * linkedMapOf keeps params in argument order; a repeated key keeps its last value.
     */
    private fun log(name: String, vararg params: Pair<String, String>) =
        analyticsStrategy.logEvent(AnalyticsEvent(name, linkedMapOf(*params)))
}
