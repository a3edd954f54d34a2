/*
 * Builds each settings analytics event as a name plus a parameter map, and hands it to
 * trackAnalyticsEvent with the injected strategy. Every event carries screen "settings" first,
 * followed by the call's own pairs. Clicks share "c_click" and differ only by their title, or by
 * their id and title.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel

import com.lanvora.headlines.v2.activities.trackAnalyticsEvent
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy
import javax.inject.Inject

/** Reports the settings screen's view, clicks and errors. */
class SettingsEventTracker @Inject constructor(private val analyticsStrategy: AnalyticsStrategy) {

    fun trackCustomiseView() = track("c_screen_view")

    fun trackBack() = track("c_click", "title" to "back")

    fun trackUserIdClick() = track("c_click", "title" to "user_id")

    fun trackSettingClick(title: String) = track("c_click", "title" to title)

    fun trackConnectionError(message: String) = track("c_error", "error" to message)

    /**
     * This overload also sends the row id; a call with only a title picks the overload above.
     */
    fun trackSettingClick(id: String, title: String) = track("c_click", "id" to id, "title" to title)

    /**
     * Privacy screen views share c_screen_view with trackCustomiseView and are told apart by the
     * title "privacy".
     */
    fun trackLoadStarted() = track("c_screen_view", "title" to "privacy")

    fun trackDeleteDialogShown() = track("c_dialog_view", "title" to "delete_my_data")

    fun trackDialogButtonClick(buttonId: String) = track("c_click", "title" to buttonId)

    fun trackDeleteDataConfirmed() = track("c_delete_my_data")

    fun trackDoNotSellResult() = track("c_click", "title" to "do_not_sell")

    fun trackConsentResponse(response: UserCentrics.ConsentResponse) = track("c_consent_response", "response" to response.name)

    fun trackConsentApplied(response: UserCentrics.ConsentResponse) = track("c_consent_applied", "response" to response.name)

    private fun track(event: String, vararg params: Pair<String, Any?>) =
        trackAnalyticsEvent(event, mapOf("screen" to SCREEN_SETTINGS, *params), analyticsStrategy)

    private companion object {
        const val SCREEN_SETTINGS = "settings"
    }
}
