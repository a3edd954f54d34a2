/*
 * Decides whether the session is valid from the stored token's decoded expiry, and stores new
 * tokens.
 */
package com.lanvora.headlines.v2.data

import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.network.authentication.token.TokenDecoder
import java.util.concurrent.TimeUnit

/** The backend session: valid while a stored token has not expired. */
class NetworkSession(
    private val cacheSessionDataSource: CacheSessionDataSource,
    private val tokenDecoder: TokenDecoder,
) {
    fun isSessionValid(): Boolean {
        val token = cacheSessionDataSource.getSessionToken() ?: return false
        // A missing token, or one with no decodable expiry, counts as invalid.
        val expiry = tokenDecoder.getExpiryInSeconds(token) ?: return false
        // Compared in whole seconds with a strict less-than: at 10,500 ms the current time is 10
        // s, so an expiry of 10 is already invalid.
        return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) < expiry
    }

    /**
     * Storing a new token makes isSessionValid follow that token's expiry from then on.
     */
    fun updateSession(token: String) = cacheSessionDataSource.setSessionToken(token)
}
