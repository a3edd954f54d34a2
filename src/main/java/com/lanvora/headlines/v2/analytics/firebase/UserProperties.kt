/*
 * Holds the fixed string names under which user properties are recorded, gathered in one object so
 * that callers share the same spelling.
 */
package com.lanvora.headlines.v2.analytics.firebase

object UserProperties {
    const val LAYOUT_VARIANT = "layout_variant"
    const val CONNECTION_STATUS = "connection_status"
    const val DEVICE_TYPE = "device_type"
    const val NOTIFICATION_ENABLED = "notification_enabled"
    const val INTEGRATION_METHOD = "integration_method"
    const val IN_SYSTEM_AREA = "in_system_area"
    const val NETWORK_IN_WIFI = "network_in_wifi"
    const val LANVORA_ID = "lanvora_id"
    const val LAST_UPDATE = "last_update_time"
    const val FIRST_INSTALL = "first_install_millis"
    const val DAYS_SINCE_NUC_SMS = "days_since_nuc_sms"
    const val DAYS_SINCE_NUC_CALL = "days_since_nuc_call"
    const val DEVICE_ID = "device_id"
    const val LOCKSCREEN_ENABLED = "lockscreen_enabled"
    const val FOREGROUND_SERVICE_STATUS = "fg_service_status"
    const val LOCK_MECHANISM_ENABLED = "lock_mechanism_enabled"
    const val SCREEN_LAYOUT = "screen_layout"
    /**
     * ScreenDimensionUserPropertyFactory pairs this name with its packed semicolon-separated value
     * string.
     */
    const val SCREEN_DIMENSIONS = "screen_dimensions"
}
