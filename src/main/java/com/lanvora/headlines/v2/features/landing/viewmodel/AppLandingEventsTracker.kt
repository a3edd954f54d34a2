/*
 * Turns taps on the landing screen, and the screen view, into analytics events sent through the
 * injected AnalyticsStrategy. Every click method sends an event named c_settings_click with the
 * screen set to "landing", plus a type and a title. The view method sends c_settings_view with
 * only the screen. The methods share no state and can be called in any order, and each call logs
 * exactly one event.
 */
package com.lanvora.headlines.v2.features.landing.viewmodel

import com.lanvora.headlines.v2.core.models.configuration.ItemAction
import com.lanvora.sharedlibs.analytics.core.AnalyticsEvent
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy

class AppLandingEventsTracker(
    private val firebaseAnalyticsStrategy: AnalyticsStrategy
) {
    fun trackEnableHeadlinesClick() {
        // Only this click event has a "status" param, and it is always the string "true", not a
        // boolean.
        firebaseAnalyticsStrategy.logEvent(
            event = AnalyticsEvent(
                name = EVENT_SETTINGS_CLICK,
                params = mapOf(
                    "screen" to SCREEN_NAME_LANDING,
                    "type" to LIST_CLICK_EVENT_TYPE,
                    "title" to ClickEventTitle.EnableHeadlines.title,
                    "status" to "true"
                )
            )
        )
    }

    /**
     * The title is passed on unchanged and may be null, so the "title" param can be null in the
     * logged map.
     */
    fun trackSettingsItemClick(title: String?, itemAction: ItemAction) {
        // ACTION_SETTINGS logs as "burger", and every other action falls to "button" through the
        // else branch. New ItemAction values therefore log as buttons without any change here.
        val clickEventType = when (itemAction) {
            ItemAction.ACTION_SETTINGS -> CLICK_EVENT_BURGER_TYPE
            else -> CLICK_EVENT_BUTTON_TYPE
        }

        firebaseAnalyticsStrategy.logEvent(
            event = AnalyticsEvent(
                name = EVENT_SETTINGS_CLICK,
                params = mapOf(
                    "screen" to SCREEN_NAME_LANDING,
                    "type" to clickEventType,
                    "title" to title
                )
            )
        )
    }

    fun trackTopicsClick() {
        firebaseAnalyticsStrategy.logEvent(
            event = AnalyticsEvent(
                name = EVENT_SETTINGS_CLICK,
                params = mapOf(
                    "screen" to SCREEN_NAME_LANDING,
                    "type" to LIST_CLICK_EVENT_TYPE,
                    "title" to ClickEventTitle.Topics.title
                )
            )
        )
    }

    fun trackLockscreenClick() {
        firebaseAnalyticsStrategy.logEvent(
            event = AnalyticsEvent(
                name = EVENT_SETTINGS_CLICK,
                params = mapOf(
                    "screen" to SCREEN_NAME_LANDING,
                    "type" to LIST_CLICK_EVENT_TYPE,
                    "title" to ClickEventTitle.Lockscreen.title
                )
            )
        )
    }

    fun trackSettingsClick() {
        firebaseAnalyticsStrategy.logEvent(
            event = AnalyticsEvent(
                name = EVENT_SETTINGS_CLICK,
                params = mapOf(
                    "screen" to SCREEN_NAME_LANDING,
                    "type" to LIST_CLICK_EVENT_TYPE,
                    "title" to ClickEventTitle.Settings.title
                )
            )
        )
    }

    fun trackSettingsView() {
        firebaseAnalyticsStrategy.logEvent(
            event = AnalyticsEvent(
                name = EVENT_SETTINGS_VIEW,
                params = mapOf("screen" to SCREEN_NAME_LANDING)
            )
        )
    }

    /**
     * These strings are the exact names and values that reach analytics, so editing any of them
     * renames the logged data.
     */
    companion object {
        private const val EVENT_SETTINGS_CLICK = "c_settings_click"
        private const val EVENT_SETTINGS_VIEW = "c_settings_view"
        private const val SCREEN_NAME_LANDING = "landing"
        private const val LIST_CLICK_EVENT_TYPE = "item_list"
        private const val CLICK_EVENT_BURGER_TYPE = "burger"
        private const val CLICK_EVENT_BUTTON_TYPE = "button"

        /**
         * The title strings are logged, not the enum names. For example, EnableHeadlines sends
         * "enable headlines", with a space.
         */
        enum class ClickEventTitle(val title: String) {
            Lockscreen("lockscreen"),
            Topics("topics"),
            Settings("settings"),
            EnableHeadlines("enable headlines")
        }
    }
}
