package com.lanvora.headlines.v2.data.cache.datasource

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * The session as kept on the device: the backend session token, consent strings, paging and the
 * times the modular feeds were last cached (in seconds).
 */
class CacheSessionDataSource(context: Context) {
    private val preferences: SharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun getSessionToken(): String? = preferences.getString(KEY_SESSION_TOKEN, null)

    fun setSessionToken(token: String) = preferences.edit { putString(KEY_SESSION_TOKEN, token) }

    fun getUserSession(): String? = preferences.getString(KEY_USER_SESSION, null)

    fun setUserSession(userSession: String) = preferences.edit { putString(KEY_USER_SESSION, userSession) }

    fun getUserId(): String? = preferences.getString(KEY_USER_ID, null)

    fun getSessionIabConsent(): String? = preferences.getString(KEY_IAB_CONSENT, null)

    fun getSessionIabConsentGdpr(): String? = preferences.getString(KEY_IAB_CONSENT_GDPR, null)

    fun getPageToken(): String = preferences.getString(KEY_PAGE_TOKEN, null).orEmpty()

    fun setPageToken(pageToken: String) = preferences.edit { putString(KEY_PAGE_TOKEN, pageToken) }

    /** The time in seconds the lockscreen modular items were last fetched. */
    fun setLastFetchTime(timeInSeconds: Long) = preferences.edit { putLong(KEY_LOCKSCREEN_CACHE_TIME, timeInSeconds) }

    fun getLockscreenCacheTimestamp(): Long = preferences.getLong(KEY_LOCKSCREEN_CACHE_TIME, 0)

    /** The time in seconds the discovery feed was last fetched. */
    fun updateLastFetchTime(timeInSeconds: Long) = preferences.edit { putLong(KEY_DISCOVERY_CACHE_TIME, timeInSeconds) }

    fun getDiscoveryCacheTimestamp(): Long = preferences.getLong(KEY_DISCOVERY_CACHE_TIME, 0)

    fun getCachedDeviceDiagonalSizeInInches(): Double? =
        if (preferences.contains(KEY_DIAGONAL_SIZE)) preferences.getFloat(KEY_DIAGONAL_SIZE, 0f).toDouble() else null

    fun cacheDeviceDiagonalSizeInInches(sizeInInches: Double) =
        preferences.edit { putFloat(KEY_DIAGONAL_SIZE, sizeInInches.toFloat()) }

    private companion object {
        const val PREFERENCES_NAME = "session_preferences"
        const val KEY_SESSION_TOKEN = "session_token"
        const val KEY_USER_SESSION = "user_session"
        const val KEY_USER_ID = "user_id"
        const val KEY_IAB_CONSENT = "IABUSPrivacy_String"
        const val KEY_IAB_CONSENT_GDPR = "IABTCF_TCString"
        const val KEY_PAGE_TOKEN = "page_token"
        const val KEY_LOCKSCREEN_CACHE_TIME = "lockscreen_cache_timestamp"
        const val KEY_DISCOVERY_CACHE_TIME = "discovery_cache_timestamp"
        const val KEY_DIAGONAL_SIZE = "device_diagonal_size_in_inches"
    }
}
