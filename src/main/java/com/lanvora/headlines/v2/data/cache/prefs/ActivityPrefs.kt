package com.lanvora.headlines.v2.data.cache.prefs

import android.content.SharedPreferences
import androidx.core.content.edit

/** The main activity's own preferences; the ads write the US privacy (CCPA) string they send here. */
object ActivityPrefs {
    private const val KEY_US_PRIVACY = "IABUSPrivacy_String"

    @Volatile
    private var preferences: SharedPreferences? = null

    fun init(preferences: SharedPreferences) {
        this.preferences = preferences
    }

    /** Kept only once the activity has set up its preferences. */
    fun saveUsPrivacyString(usPrivacyString: String) {
        preferences?.edit { putString(KEY_US_PRIVACY, usPrivacyString) }
    }
}
