package com.lanvora.headlines.v2.core.utils

/**
 * Token getters may return null; fetchToken suspends and returns a non-null token.
 */
interface FirebaseUtil {
    fun logEvent(eventName: String)
    fun setAnalyticsEnabled(enabled: Boolean): Unit?
    fun getFcmToken(): String?
    suspend fun fetchToken(): String
    fun getCachedToken(): String?
    fun getInstallationId(): String
    fun deleteInstallation()
}
