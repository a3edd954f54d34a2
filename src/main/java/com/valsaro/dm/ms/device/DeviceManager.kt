/*
 * Declares the named values used for device settings, settings-screen shortcuts and an ON or OFF
 * setting state, with no methods of its own and an empty companion object.
 */
package com.valsaro.dm.ms.device

import androidx.annotation.Keep

interface DeviceManager {

    @Keep
    enum class DeviceSetting {
        AUTO_BRIGHTNESS,
        MOBILE_DATA_ON,
        AUTO_DATE_TIME,
        BLUETOOTH,
        DATA_ROAMING,
        WIFI,
        NETWORK_SELECTION_MODE_AUTOMATIC
    }

    @Keep
    enum class DeviceShortcut {
        LANGUAGE_SHORTCUT,
        SOUND_NOTIFICATION_SHORTCUT,
        DISPLAY_SHORTCUT,
        NETWORK_SETTINGS_SHORTCUT,
        STORAGE_SHORTCUT,
        ACCESSIBILITY_SHORTCUT,
        SECURITY_SHORTCUT,
        LOCATION_SHORTCUT,
        DEFAULT_SMS_SHORTCUT,
        ACCOUNT_SHORTCUT,
        KEYBOARD_SHORTCUT,
        BATTERY_SHORTCUT,
        NFC_PAYMENT_SHORTCUT,
        DATA_SAVER_SHORTCUT,
        SATELLITE_SHORTCUT,
        AIRPLANE_MODE_SHORTCUT
    }

    @Keep
    enum class DeviceSettingState {
        ON,
        OFF
    }

    companion object
}
