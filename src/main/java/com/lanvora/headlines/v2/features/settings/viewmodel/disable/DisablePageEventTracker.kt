/*
 * Sends analytics for the disable (offboarding) screen: a view event, a confirmation and a cancel
 * click. Confirmation turns the chosen reason text into a reason code and logs two events, a
 * detailed one to the backend strategy and then a click to the firebase strategy. The methods keep
 * no state of their own and can be called in any order.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel.disable

import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.cache.StringResolver
import com.lanvora.headlines.v2.features.settings.SettingsResources
import com.lanvora.headlines.v2.features.settings.model.models.DisableSettingsModel
import com.lanvora.sharedlibs.analytics.core.AnalyticsEvent
import com.lanvora.sharedlibs.analytics.core.AnalyticsStrategy

/**
 * Both strategies are injected, so the same event can go to different sinks; the string resolver
 * supplies the localized reason texts to compare against.
 */
class DisablePageEventTracker constructor(
    private val firebaseAnalyticsStrategy: AnalyticsStrategy,
    private val backendAnalyticsStrategy: AnalyticsStrategy,
    private val stringResolver : StringResolver,
    private val timeUtil: TimeUtil
) {

    /**
     * Only the firebase strategy gets the view event; the backend strategy does not.
     */
    fun trackOffboardView() {
        firebaseAnalyticsStrategy.logEvent(
            AnalyticsEvent(
                name = OFFBOARD_VIEW,
                params = mapOf("screen" to SCREEN_NAME_OFFBOARD)
            )
        )
    }

    fun trackDisableConfirmation(firstPageSettingModel: DisableSettingsModel?) {
        // A null model or a null selected reason gives an empty reason, and a missing feedback
        // model gives empty user input.
        val disableReason = firstPageSettingModel?.selectedReason ?: ""
        val userInputText = firstPageSettingModel?.manualFeedbackModel?.feedbackText ?: ""
        // The reason is matched by equality against localized strings resolved on each call, and
        // the first match wins. Content maps to D03 and customization to D04, so the codes do not
        // follow the branch order. Any unmatched text gives D00.
        val reasonCode =
            when (disableReason) {
                stringResolver.getString(
                    SettingsResources.string.settings_disable_reason_old_lockscreen
                ) ->
                    "D01"
                stringResolver.getString(
                    SettingsResources.string.settings_disable_reason_device_performance
                ) ->
                    "D02"
                stringResolver.getString(
                    SettingsResources.string.settings_disable_reason_customization
                ) ->
                    "D04"
                stringResolver.getString(
                    SettingsResources.string.settings_disable_reason_content
                ) ->
                    "D03"
                else ->
                    "D00"
            }
        // Every value is a string. For example, a reason equal to the content string gives
        // offboarding_outcome "02D03". offboarded_on is the millisecond time from timeUtil written
        // as decimal digits.
        val backendParams = mapOf(
            "user_input" to userInputText,
            "metadata" to disableReason,
            "status" to "true",
            "screen" to SCREEN_NAME_OFFBOARD,
            "lockscreen_enabled" to "false",
            "offboarding_outcome" to OFFBOARDING_OUTCOME_STRING_VERSION + reasonCode,
            "offboarded_on" to timeUtil.getCurrentTimeMillis().toString(),
        )
        // The backend event is logged before the firebase click, and its status is "true".
        backendAnalyticsStrategy.logEvent(
            AnalyticsEvent(
                name = OFFBOARD_CONFIRMATION,
                params = backendParams
            )
        )

        val disableReason2 = firstPageSettingModel?.selectedReason ?: ""
        // The click repeats the reason as metadata but sends status "false", and it carries no
        // user input or outcome code.
        firebaseAnalyticsStrategy.logEvent(
            AnalyticsEvent(
                name = OFFBOARD_CLICK,
                params = mapOf("screen" to SCREEN_NAME_OFFBOARD, "title" to BUTTON_DISABLE_TITLE,
                    "type" to BUTTON_CLICK_EVENT_TYPE, "metadata" to disableReason2, "status" to "false")
            )
        )
    }

    /**
     * The cancel click sends only screen, title and type, with no metadata or status.
     */
    fun trackCancelClick() {
        firebaseAnalyticsStrategy.logEvent(
            AnalyticsEvent(
                name = OFFBOARD_CLICK,
                params = mapOf("screen" to SCREEN_NAME_OFFBOARD, "title" to BUTTON_CANCEL_TITLE, "type" to BUTTON_CLICK_EVENT_TYPE)
            )
        )
    }

    companion object {
        const val OFFBOARD_VIEW = "c_offboard_view"
        const val SCREEN_NAME_OFFBOARD = "offboard:combined"

        const val OFFBOARD_CONFIRMATION = "c_offboard_confirmation"
        const val OFFBOARD_CLICK = "c_offboard_click"
        const val BUTTON_CLICK_EVENT_TYPE = "button"

        /**
         * This prefix comes before the reason code in offboarding_outcome.
         */
        const val OFFBOARDING_OUTCOME_STRING_VERSION = "02"
        const val OFFBOARDING_REASON_OLD_LOCKSCREEN = "D01"
        const val OFFBOARDING_REASON_DEVICE_PERFORMANCE = "D02"
        const val OFFBOARDING_REASON_CONTENT = "D03"
        const val OFFBOARDING_REASON_CUSTOMIZATION = "D04"
        const val OFFBOARDING_REASON_OTHER = "D00"

        const val BUTTON_CANCEL_TITLE = "Cancel"
        const val BUTTON_DISABLE_TITLE = "Disable"
    }
}
