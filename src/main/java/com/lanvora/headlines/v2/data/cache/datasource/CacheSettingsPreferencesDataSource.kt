/*
 * Keeps the user's settings and flags in one private SharedPreferences file, each behind a getter
 * or setter bound to a fixed key and default. Writes go through the androidx edit extension, which
 * applies them asynchronously. The Flow methods feed one key through booleanFlow, which re-reads
 * the value on each change to that key or on a clear. Removing a key, as the reset and clear
 * methods do, makes later reads fall back to their defaults.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The user's settings and the permission and consent flags kept on the device. */
class CacheSettingsPreferencesDataSource(context: Context) {
    private val preferences: SharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun getUpgradeInfo(): String? = preferences.getString(KEY_UPGRADE_INFO, null)

    fun getAppVersion(): String = preferences.getString(KEY_APP_VERSION, null).orEmpty()

    /** Whether the user has the lock screen (the app) turned on; off until enabled. */
    fun isLockscreenEnabled(): Boolean = preferences.getBoolean(KEY_LOCKSCREEN_ENABLED, false)

    fun setLockscreenEnabled(value: Boolean) = preferences.edit { putBoolean(KEY_LOCKSCREEN_ENABLED, value) }

    /** The lock screen setting now and on each change. */
    fun isLockscreenEnabledFlow(): Flow<Boolean> = booleanFlow(KEY_LOCKSCREEN_ENABLED) { isLockscreenEnabled() }

    /** The settings' lock screen toggle shows unless the backend hard-disabled the lock screen. */
    fun shouldShowHeadlinesToggleItemFlow(): Flow<Boolean> = booleanFlow(KEY_HARD_DISABLED) { !isHardDisabled() }

    /**
     * On by default, so only a stored false turns background sync off.
     */
    fun isBackgroundSyncEnabled(): Boolean = preferences.getBoolean(KEY_BACKGROUND_SYNC, true)

    fun isInAppUpdatePending(): Boolean = preferences.getBoolean(KEY_IN_APP_UPDATE_PENDING, false)

    fun isNotificationBellClicked(): Boolean = preferences.getBoolean(KEY_NOTIFICATION_BELL_CLICKED, false)

    fun setNotificationBellClicked(value: Boolean) = preferences.edit { putBoolean(KEY_NOTIFICATION_BELL_CLICKED, value) }

    /**
     * Removes the key rather than writing false; reads still give false, the default.
     */
    fun resetNotificationBellClicked() = preferences.edit { remove(KEY_NOTIFICATION_BELL_CLICKED) }

    fun isNotificationPermissionGranted(): Boolean = preferences.getBoolean(KEY_NOTIFICATION_PERMISSION_GRANTED, false)

    fun setNotificationPermissionGranted(value: Boolean) =
        preferences.edit { putBoolean(KEY_NOTIFICATION_PERMISSION_GRANTED, value) }

    fun isNotificationPermissionGrantedFlow(): Flow<Boolean> =
        booleanFlow(KEY_NOTIFICATION_PERMISSION_GRANTED) { isNotificationPermissionGranted() }

    /** Lock-screen hints the user has seen: the customize tool tip, the swipe icon badge, the kebab red dot. */
    fun setToolTipShown() = preferences.edit { putBoolean(KEY_TOOL_TIP_SHOWN, true) }

    fun setSwipeIconBadgeSeen() = preferences.edit { putBoolean(KEY_SWIPE_ICON_BADGE_SEEN, true) }

    fun setKebabRedDotVisible(value: Boolean) = preferences.edit { putBoolean(KEY_KEBAB_RED_DOT_VISIBLE, value) }

    /**
     * Reads the key directly, so it stays false until setKebabRedDotVisible(true) has been stored.
     */
    fun isKebabRedDotVisibleFlow(): Flow<Boolean> =
        booleanFlow(KEY_KEBAB_RED_DOT_VISIBLE) { preferences.getBoolean(KEY_KEBAB_RED_DOT_VISIBLE, false) }

    fun resetNotificationPermissionGranted() = preferences.edit { remove(KEY_NOTIFICATION_PERMISSION_GRANTED) }

    /** Drops every stored setting. */
    fun clearSettings() = preferences.edit { clear() }

    /** Whether the GDPR consent string applies rather than the US privacy one. */
    fun isIabConsentRequired(): Boolean = preferences.getInt(KEY_GDPR_APPLIES, 0) == 1

    /**
     * The default is false, so with nothing stored shouldShowHeadlinesToggleItemFlow first emits
     * true.
     */
    fun isHardDisabled(): Boolean = preferences.getBoolean(KEY_HARD_DISABLED, false)

    fun setHardDisabled(value: Boolean) = preferences.edit { putBoolean(KEY_HARD_DISABLED, value) }

    fun setPermissionRequested(value: Boolean) = preferences.edit { putBoolean(KEY_PERMISSION_REQUESTED, value) }

    /**
     * Removes only the requested flag, so it reads as unset, and leaves every other key in place.
     */
    fun clearPermissions() = preferences.edit { remove(KEY_PERMISSION_REQUESTED) }

    /**
     * The read lambda, not the raw key, decides each emitted value, so a flow can transform it, as
     * the hard-disabled toggle flow negates it.
     */
    private fun booleanFlow(key: String, read: () -> Boolean): Flow<Boolean> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
            if (changed == key || changed == null) trySend(read())
        }
        // Registering before the first send means a change between the initial read and the
        // subscription is not lost.
        preferences.registerOnSharedPreferenceChangeListener(listener)
        send(read())
        // Capturing the listener in this lambda keeps it reachable, because SharedPreferences
        // references listeners only weakly; it is unregistered when the collector cancels.
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    private companion object {
        const val PREFERENCES_NAME = "settings_preferences"
        const val KEY_UPGRADE_INFO = "upgrade_info"
        const val KEY_APP_VERSION = "app_version"
        const val KEY_LOCKSCREEN_ENABLED = "lockscreen_enabled"
        const val KEY_BACKGROUND_SYNC = "background_sync_enabled"
        const val KEY_IN_APP_UPDATE_PENDING = "in_app_update_pending"
        const val KEY_NOTIFICATION_BELL_CLICKED = "notification_bell_clicked"
        const val KEY_NOTIFICATION_PERMISSION_GRANTED = "notification_permission_granted"
        /**
         * Read with getInt, where 1 means GDPR applies; a missing key reads as 0, so
         * isIabConsentRequired returns false.
         */
        const val KEY_GDPR_APPLIES = "IABTCF_gdprApplies"
        const val KEY_HARD_DISABLED = "hard_disabled"
        const val KEY_PERMISSION_REQUESTED = "permission_requested"
        const val KEY_TOOL_TIP_SHOWN = "tool_tip_shown"
        const val KEY_SWIPE_ICON_BADGE_SEEN = "swipe_icon_badge_seen"
        const val KEY_KEBAB_RED_DOT_VISIBLE = "kebab_red_dot_visible"
    }
}
