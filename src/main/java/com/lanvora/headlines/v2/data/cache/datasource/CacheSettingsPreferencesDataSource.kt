package com.lanvora.headlines.v2.data.cache.datasource

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

/** The user's settings and the permission and consent flags kept on the device. */
class CacheSettingsPreferencesDataSource(context: Context) {
    private val preferences: SharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun getUpgradeInfo(): String? = preferences.getString(KEY_UPGRADE_INFO, null)

    /** Whether the GDPR consent string applies rather than the US privacy one. */
    fun isIabConsentRequired(): Boolean = preferences.getInt(KEY_GDPR_APPLIES, 0) == 1

    fun isHardDisabled(): Boolean = preferences.getBoolean(KEY_HARD_DISABLED, false)

    fun setHardDisabled(value: Boolean) = preferences.edit { putBoolean(KEY_HARD_DISABLED, value) }

    fun setPermissionRequested(value: Boolean) = preferences.edit { putBoolean(KEY_PERMISSION_REQUESTED, value) }

    fun clearPermissions() = preferences.edit { remove(KEY_PERMISSION_REQUESTED) }

    private companion object {
        const val PREFERENCES_NAME = "settings_preferences"
        const val KEY_UPGRADE_INFO = "upgrade_info"
        const val KEY_GDPR_APPLIES = "IABTCF_gdprApplies"
        const val KEY_HARD_DISABLED = "hard_disabled"
        const val KEY_PERMISSION_REQUESTED = "permission_requested"
    }
}
