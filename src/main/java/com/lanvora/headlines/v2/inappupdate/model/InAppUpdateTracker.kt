/*
 * Logs in-app update analytics straight to the injected strategy. Each public method names one
 * event and adds at most two parameters, which the private track helper builds into a map. No
 * screen parameter is added.
 */
package com.lanvora.headlines.v2.inappupdate.model

import com.lanvora.sharedlibs.analytics.core.AnalyticsEvent
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy
import javax.inject.Inject

/** Analytics events of the in-app update dialog, tool tip, chip and Play update flow. */
class InAppUpdateTracker @Inject constructor(private val firebaseAnalyticsStrategy: AnalyticsStrategy) {
    /**
     * The click type is sent in lower case, e.g. UPDATE_LATER becomes "update_later". A null model
     * id is passed through as a null value.
     */
    fun trackClick(inAppUpdateModel: InAppUpdateModel, clickType: InAppUpdateClickType) =
        track(EVENT_CLICK, PARAM_ID to inAppUpdateModel.id, PARAM_CLICK_TYPE to clickType.name.lowercase())

    /**
     * Chip and dismiss events take a nullable id, which can reach the event as a null value.
     */
    fun trackChipClick(id: String?) = track(EVENT_CHIP_CLICK, PARAM_ID to id)

    fun trackToolTipClick(toolTipText: String) = track(EVENT_TOOL_TIP_CLICK, PARAM_TEXT to toolTipText)

    fun trackLaterToolTip(toolTipText: String) = track(EVENT_LATER_TOOL_TIP, PARAM_TEXT to toolTipText)

    fun trackDismiss(id: String?) = track(EVENT_DISMISS, PARAM_ID to id)

    fun trackPlayStorePageLoaded() = track(EVENT_PLAY_STORE_PAGE_LOADED)

    fun trackCancelled() = track(EVENT_CANCELLED)

    fun trackFailed() = track(EVENT_FAILED)

    fun trackCompleted() = track(EVENT_COMPLETED)

    /**
     * Parameters go into the map in the order given. With none, the event carries an empty map, as
     * for the Play flow events.
     */
    private fun track(name: String, vararg params: Pair<String, Any?>) =
        firebaseAnalyticsStrategy.logEvent(AnalyticsEvent(name, mapOf(*params)))

    companion object {
        private const val EVENT_CLICK = "c_in_app_update_click"
        private const val EVENT_CHIP_CLICK = "c_in_app_update_chip_click"
        private const val EVENT_TOOL_TIP_CLICK = "c_in_app_update_tool_tip_click"
        private const val EVENT_LATER_TOOL_TIP = "c_in_app_update_later_tool_tip"
        private const val EVENT_DISMISS = "c_in_app_update_dismiss"
        private const val EVENT_PLAY_STORE_PAGE_LOADED = "c_in_app_update_play_store_loaded"
        private const val EVENT_CANCELLED = "c_in_app_update_cancelled"
        private const val EVENT_FAILED = "c_in_app_update_failed"
        private const val EVENT_COMPLETED = "c_in_app_update_completed"
        private const val PARAM_ID = "id"
        private const val PARAM_CLICK_TYPE = "click_type"
        private const val PARAM_TEXT = "text"
    }
}
