/*
 * Sends two configuration values to the Firebase user-properties logger as string pairs: a flag
 * under DYNAMIC_NOTIFICATIONS_ENABLED and a layout variant under "layout_variant".
 */
package com.lanvora.headlines.v2.activities

import com.lanvora.headlines.v2.domain.model.models.lockscreen.LayoutVariantModel
import com.lanvora.sharedlibs.analytics.firebase.properties.FirebaseUserPropertiesLogger

internal class ConfigPropertyLogger(
    private val firebasePropertyLogger: FirebaseUserPropertiesLogger,
) {

    fun logDynamicNotificationsEnabled(enabled: Boolean) {
        // The Boolean is sent as the string "true" or "false".
        firebasePropertyLogger.logProperty(
            key = DYNAMIC_NOTIFICATIONS_ENABLED,
            value = enabled.toString(),
        )
    }

    fun logLayoutVariant(variant: LayoutVariantModel) {
        // The value is the variant's name.
        firebasePropertyLogger.logProperty(
            key = "layout_variant",
            value = variant.name,
        )
    }

    companion object {
        const val DYNAMIC_NOTIFICATIONS_ENABLED = "dynamic_notif_enabled"
    }
}
