package com.lanvora.headlines.v2.core.utils

/**
 * Token getters may return null; fetchToken suspends and gives null when no token can be had.
 */
interface FirebaseUtil {
    fun logEvent(eventName: String)
    fun setAnalyticsEnabled(enabled: Boolean): Unit?
    fun getFcmToken(): String?
    suspend fun fetchToken(): String?
    fun getCachedToken(): String?
    fun getInstallationId(): String
    fun deleteInstallation()
}
