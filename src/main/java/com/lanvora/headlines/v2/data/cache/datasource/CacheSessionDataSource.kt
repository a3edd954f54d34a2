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

    /** Replaces the stored backend token, so the next call opens a new session. */
    fun clearAuthToken(token: String) = setSessionToken(token)

    /** When the user session ends, in milliseconds as the configuration gives it. */
    fun saveSessionExpiry(expiryInMillis: Long) = preferences.edit { putLong(KEY_SESSION_EXPIRY, expiryInMillis) }

    fun getSessionExpiry(): Long = preferences.getLong(KEY_SESSION_EXPIRY, 0)

    fun getProfileId(): String = preferences.getString(KEY_PROFILE_ID, null).orEmpty()

    fun getBuildInfo(): String = preferences.getString(KEY_BUILD_INFO, null).orEmpty()

    /** Whether the device was on Wi-Fi at the last connectivity change (kept by NetworkStateLogger). */
    fun getNetworkInWifi(): Boolean = preferences.getBoolean(KEY_NETWORK_IN_WIFI, false)

    fun setNetworkInWifi(inWifi: Boolean) = preferences.edit { putBoolean(KEY_NETWORK_IN_WIFI, inWifi) }

    /** Days on Wi-Fi in a row, counted by the daily Wi-Fi worker. */
    fun getWifiDuration(): Int = preferences.getInt(KEY_WIFI_DURATION, 0)

    fun saveWifiDuration(duration: Int) = preferences.edit { putInt(KEY_WIFI_DURATION, duration) }

    /** Days since the last SMS and call counters; null until a counter is started. */
    fun getNucSmsCount(): Int? = if (preferences.contains(KEY_NUC_SMS)) preferences.getInt(KEY_NUC_SMS, 0) else null

    fun setNucSmsCount(count: Int) = preferences.edit { putInt(KEY_NUC_SMS, count) }

    fun getNucCallCount(): Int? = if (preferences.contains(KEY_NUC_CALL)) preferences.getInt(KEY_NUC_CALL, 0) else null

    fun setNucCallCount(count: Int) = preferences.edit { putInt(KEY_NUC_CALL, count) }

    /** The time of the last in-app review session (0 before the first). */
    fun getCachedSession(): Long = preferences.getLong(KEY_IN_APP_REVIEW_TIME, 0)

    fun updateCacheTimestamp(timestamp: Long) = preferences.edit { putLong(KEY_IN_APP_REVIEW_TIME, timestamp) }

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
        const val KEY_SESSION_EXPIRY = "user_session_expiry"
        const val KEY_PROFILE_ID = "profile_id"
        const val KEY_BUILD_INFO = "build_info"
        const val KEY_NETWORK_IN_WIFI = "network_in_wifi"
        const val KEY_WIFI_DURATION = "wifi_duration"
        const val KEY_NUC_SMS = "nuc_sms_count"
        const val KEY_NUC_CALL = "nuc_call_count"
        const val KEY_IN_APP_REVIEW_TIME = "in_app_review_session_timestamp"
        const val KEY_USER_ID = "user_id"
        const val KEY_IAB_CONSENT = "IABUSPrivacy_String"
        const val KEY_IAB_CONSENT_GDPR = "IABTCF_TCString"
        const val KEY_PAGE_TOKEN = "page_token"
        const val KEY_LOCKSCREEN_CACHE_TIME = "lockscreen_cache_timestamp"
        const val KEY_DISCOVERY_CACHE_TIME = "discovery_cache_timestamp"
        const val KEY_DIAGONAL_SIZE = "device_diagonal_size_in_inches"
    }
}
