/*
 * Reads session values (token, user id, IAB consent) from the cached session data source. Settings
 * preferences are consulted only to choose which consent string applies.
 */
package com.lanvora.headlines.v2.data.utils

import com.lanvora.headlines.v2.core.utils.UserInfoUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource

class UserInfoUtilImpl(
    private val cacheSessionDataSource: CacheSessionDataSource,
    private val settingsPreferencesDataSource: CacheSettingsPreferencesDataSource
) : UserInfoUtil {

    override suspend fun getSessionToken(): String? {
        return cacheSessionDataSource.getSessionToken()
    }

    /**
     * When IAB consent is required, the GDPR session consent is read instead of the general one. A
     * null from either falls back to DEFAULT_IAB_STRING, so the result is never null.
     */
    override suspend fun getIABConsent(): String {
        return if (!settingsPreferencesDataSource.isIabConsentRequired()) {
            cacheSessionDataSource.getSessionIabConsent()
        } else {
            cacheSessionDataSource.getSessionIabConsentGdpr()
        } ?: DEFAULT_IAB_STRING
    }

    override suspend fun getUserId(): String? {
        return cacheSessionDataSource.getUserId()
    }

    companion object {
        private const val DEFAULT_IAB_STRING = "1---"
    }
}
