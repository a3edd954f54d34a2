/*
 * Builds AnalyticsEvent objects for the customize-content screen and sends each one through one of
 * two injected strategies. Topic list updates go only to the backend strategy, while view, click
 * and error events go only to the Firebase strategy. Every Firebase event carries the same screen
 * constant, and all click events share one event name, told apart by their title parameter. The
 * class keeps no state of its own, so its methods can be called in any order.
 */
package com.lanvora.headlines.v2.features.customizeContent.viewmodel

import com.lanvora.headlines.v2.core.analytics.ClickEventType
import com.lanvora.sharedlibs.analytics.core.AnalyticsEvent
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy

import java.util.ArrayList

class CustomizeContentEventsTracker(
    private val backendAnalyticsStrategy: AnalyticsStrategy,
    private val firebaseAnalyticsStrategy: AnalyticsStrategy
) {
    /**
     * Flattens the list into a single comma-joined parameter, so ["world","tech"] is sent as
     * "world,tech".
     */
    fun trackTopicsUpdate(list: ArrayList<String>) {

        backendAnalyticsStrategy.logEvent(
            AnalyticsEvent(
                name = EVENT_TOPICS_UPDATE,
                params = mapOf("list" to list.joinToString(","))
            )
        )
    }
    /**
     * Sends the same event that trackButtonClick(ClickEventTitle.Back.title) would send.
     */
    fun trackBackClick() {
        firebaseAnalyticsStrategy.logEvent(
            AnalyticsEvent(
                name = EVENT_TOPICS_CLICK,
                params = mapOf(
                    "screen" to TOPICS_SCREEN_NAME,
                    "type" to ClickEventType.Button.title,
                    "title" to ClickEventTitle.Back.title
                )
            )
        )
    }

    /**
     * The title is passed through as given, so the caller chooses the label, for example
     * ClickEventTitle.Update.title.
     */
    fun trackButtonClick(buttonTitle: String) {
        firebaseAnalyticsStrategy.logEvent(
            AnalyticsEvent(
                name = EVENT_TOPICS_CLICK,
                params = mapOf(
                    "screen" to TOPICS_SCREEN_NAME,
                    "type" to ClickEventType.Button.title,
                    "title" to buttonTitle
                )
            )
        )
    }

    fun trackTopicsView() {
        firebaseAnalyticsStrategy.logEvent(
            AnalyticsEvent(
                name = EVENT_TOPICS_VIEW,
                params = mapOf(
                    "screen" to TOPICS_SCREEN_NAME
                )
            )
        )
    }

    /**
     * The "screen" attribute is always TOPICS_SCREEN_NAME. The action argument only prefixes the
     * error text, so (null, "timeout") sends "null:timeout".
     */
    fun trackTopicsError(action: String?, message: String) {
        firebaseAnalyticsStrategy.logEvent(
            AnalyticsEvent(
                name = EVENT_TOPICS_ERROR,
                params = mapOf(
                    "screen" to TOPICS_SCREEN_NAME,
                    "error" to "$action:$message",
                )
            )
        )
    }
    companion object {
        private const val TOPICS_SCREEN_NAME = "settings:topics"
        private const val EVENT_TOPICS_VIEW = "c_topics_view"
        private const val EVENT_TOPICS_CLICK = "c_topics_click"
        private const val EVENT_TOPICS_UPDATE = "c_topics_update"
        private const val EVENT_TOPICS_ERROR = "c_topics_error"
        /**
         * Public, unlike the event name constants, so code outside this class can refer to these
         * labels.
         */
        const val ACTION_LOAD = "load"
        const val ACTION_UPDATE = "update"
        internal enum class ClickEventTitle(val title:String) {
            Back("back"),
            Update("update"),
        }
    }
}
