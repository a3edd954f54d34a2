package com.lanvora.headlines.v2.features.settings.viewmodel

import com.lanvora.headlines.v2.activities.trackAnalyticsEvent
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy
import javax.inject.Inject

/** Reports the settings screen's view, clicks and errors. */
class SettingsEventTracker @Inject constructor(private val analyticsStrategy: AnalyticsStrategy) {

    fun trackCustomiseView() = track("c_screen_view")

    fun trackBack() = track("c_click", "title" to "back")

    fun trackUserIdClick() = track("c_click", "title" to "user_id")

    fun trackSettingClick(title: String) = track("c_click", "title" to title)

    fun trackConnectionError(message: String) = track("c_error", "error" to message)

    private fun track(event: String, vararg params: Pair<String, Any?>) =
        trackAnalyticsEvent(event, mapOf("screen" to SCREEN_SETTINGS, *params), analyticsStrategy)

    private companion object {
        const val SCREEN_SETTINGS = "settings"
    }
}
