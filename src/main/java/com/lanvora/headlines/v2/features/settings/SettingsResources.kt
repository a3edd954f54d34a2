package com.lanvora.headlines.v2.features.settings

/**
 * The settings strings that code outside this package's R reads (the disable reasons and the
 * feedback character count), under the holder name those callers use.
 */
object SettingsResources {
    @Suppress("ClassName")
    object string {
        @JvmField val settings_disable_reason_old_lockscreen = R.string.settings_disable_reason_old_lockscreen
        @JvmField val settings_disable_reason_device_performance = R.string.settings_disable_reason_device_performance
        @JvmField val settings_disable_reason_customization = R.string.settings_disable_reason_customization
        @JvmField val settings_disable_reason_content = R.string.settings_disable_reason_content
        @JvmField val settings_disable_action_char_limit = R.string.settings_disable_action_char_limit
    }
}
