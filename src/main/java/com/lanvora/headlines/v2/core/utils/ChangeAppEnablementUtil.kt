/*
 * Declares one suspend call that enables or disables the app; by default it counts as a settings
 * change, calls the server and tracks the event.
 */
package com.lanvora.headlines.v2.core.utils

interface ChangeAppEnablementUtil {
    suspend fun changeEnablement(
        enable: Boolean,
        trigger: Trigger = Trigger.SETTINGS,
        loading: Boolean = false,
        serverCall: Boolean = true,
        trackEvent: Boolean = true,
    )

    enum class Trigger {
        SETTINGS,
        BACKEND,
        NOTIFICATION,
        ONBOARDING,
        UPGRADE,
    }
}
