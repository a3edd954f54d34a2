/*
 * Stores onboarding progress in one private SharedPreferences file through untyped getters and
 * setters keyed by the companion's constants, so each caller picks both the key and its type. A
 * read falls back to false or 0 when the key is absent. Writes go through the androidx edit
 * extension, which applies them asynchronously. booleanFlow turns one key into a stream of its
 * value.
 */
package com.lanvora.headlines.v2.data.cache.datasource

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The onboarding flow's progress as kept on the device: which dialogs were shown, the welcome
 * attempts and their times, the iteration counters and whether onboarding is complete.
 * A time of 0 means never.
 */
class CacheOnboardingPreferencesDataSource(context: Context) {
    private val preferences: SharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    fun setBoolean(key: String, value: Boolean) = preferences.edit { putBoolean(key, value) }

    fun getLong(key: String): Long = preferences.getLong(key, 0)

    fun setLong(key: String, value: Long) = preferences.edit { putLong(key, value) }

    fun getInt(key: String): Int = preferences.getInt(key, 0)

    fun setInt(key: String, value: Int) = preferences.edit { putInt(key, value) }

    /**
     * Removes all the given keys in one edit, so readers see them cleared together and later reads
     * get the defaults.
     */
    fun remove(vararg keys: String) = preferences.edit { keys.forEach { remove(it) } }

    /** The value of [key] now and after each change. */
    fun booleanFlow(key: String): Flow<Boolean> = callbackFlow {
        // Only changes to this key are sent; trySend is used because the listener cannot suspend.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, changed ->
            if (changed == key) trySend(prefs.getBoolean(key, false))
        }
        // The listener is registered before the first read, so a change landing between the two is
        // still sent.
        preferences.registerOnSharedPreferenceChangeListener(listener)
        send(getBoolean(key))
        // SharedPreferences holds listeners only weakly, so capturing the listener in this lambda
        // keeps it alive until the collector stops.
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    companion object {
        private const val PREFERENCES_NAME = "onboarding_preferences"
        const val KEY_ONBOARDING_COMPLETE = "onboarding_complete"
        const val KEY_WELCOME_COMPLETED = "welcome_completed"
        const val KEY_OPT_IN = "opt_in"
        const val KEY_DISMISSED = "dismissed"
        const val KEY_UPGRADE_SHOWN = "upgrade_shown"
        const val KEY_CCPA_SHOWN = "ccpa_shown"
        const val KEY_PROMINENT_DISCLOSURE_SHOWN = "prominent_disclosure_shown"
        const val KEY_FIRST_ATTEMPT_TIME = "first_attempt_time"
        const val KEY_LAST_ATTEMPT_TIME = "last_attempt_time"
        const val KEY_LAST_SHOWN_TIME = "last_shown_time"
        const val KEY_FINAL_ATTEMPT = "final_attempt"
        const val KEY_SHOWN_ONE_LAST_TIME = "shown_one_last_time"
        const val KEY_ITERATION = "iteration"
        const val KEY_CAMPAIGN_ITERATION = "campaign_iteration"
    }
}
