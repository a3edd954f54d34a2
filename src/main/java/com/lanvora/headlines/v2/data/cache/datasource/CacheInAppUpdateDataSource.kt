package com.lanvora.headlines.v2.data.cache.datasource

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

/** What happened to the in-app update prompt, kept on the device. */
class CacheInAppUpdateDataSource(context: Context) {
    private val preferences: SharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun setInAppUpdateCompleted(completed: Boolean) = preferences.edit { putBoolean(KEY_COMPLETED, completed) }

    fun setInAppUpdateShown(shown: Boolean) = preferences.edit { putBoolean(KEY_SHOWN, shown) }

    fun setInAppUpdateDismissed(dismissed: Boolean) = preferences.edit { putBoolean(KEY_DISMISSED, dismissed) }

    fun setInAppUpdateDeferred(deferred: Boolean) = preferences.edit { putBoolean(KEY_DEFERRED, deferred) }

    fun setInAppUpdateFailed(failed: Boolean) = preferences.edit { putBoolean(KEY_FAILED, failed) }

    /** Whether the update prompt has been shown. */
    fun getCachedUpdateInfo(): Boolean = preferences.getBoolean(KEY_SHOWN, false)

    /** Whether the update completed. */
    fun getInAppUpdateStatus(): Boolean = preferences.getBoolean(KEY_COMPLETED, false)

    /** Whether the user chose to update later. */
    fun getInAppUpdateSettings(): Boolean = preferences.getBoolean(KEY_DEFERRED, false)

    /** Whether the user dismissed the prompt. */
    fun getInAppUpdateHistory(): Boolean = preferences.getBoolean(KEY_DISMISSED, false)

    private companion object {
        const val PREFERENCES_NAME = "in_app_update_preferences"
        const val KEY_COMPLETED = "in_app_update_completed"
        const val KEY_SHOWN = "in_app_update_shown"
        const val KEY_DISMISSED = "in_app_update_dismissed"
        const val KEY_DEFERRED = "in_app_update_deferred"
        const val KEY_FAILED = "in_app_update_failed"
    }
}
