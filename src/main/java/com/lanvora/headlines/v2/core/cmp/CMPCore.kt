package com.lanvora.headlines.v2.core.cmp

/**
 * Interface for defining functionality to connect Headlines with the Consent Management
 * Provider (CMP).
 */
interface CMPCore {
    /**
     * Every call except isConsentRequired suspends, so callers need a coroutine.
     */
    suspend fun loadConsent()
    suspend fun showConsentLayer()
    /**
     * Analytics and marketing consent are stored as two separate flags.
     */
    suspend fun saveConsent(analytics: Boolean, marketing: Boolean)
    fun isConsentRequired(): Boolean
    /** The IAB US Privacy (CCPA) string, e.g. "1YNN". */
    fun getUsPrivacyString(): String
    suspend fun acceptAllConsents()
    suspend fun resetConsent()
}
