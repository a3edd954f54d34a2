package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents

import android.content.Context
import androidx.core.content.edit
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import javax.inject.Inject

/**
 * Ends the content-items user session once it is older than the session expiry that the lock-screen
 * configuration gives; the next content request then opens a new session.
 */
class ContentRequestTokenRefresher @Inject constructor(
    context: Context,
    private val cacheSessionDataSource: CacheSessionDataSource,
    private val timeUtil: TimeUtil,
) {
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /** Returns true when the token had expired and was reset. */
    suspend fun refreshToken(tokenType: TokenType): Boolean {
        val now = timeUtil.getCurrentTimeMillis()
        val startedAt = preferences.getLong(tokenType.name, 0L)
        if (startedAt == 0L) {
            preferences.edit { putLong(tokenType.name, now) }
            return false
        }
        val expiry = cacheSessionDataSource.getSessionExpiry()
        if (expiry <= 0L || now - startedAt < expiry) return false
        resetToken(tokenType)
        return true
    }

    /** Drops the token; its lifetime counts again from now. */
    suspend fun resetToken(tokenType: TokenType) {
        when (tokenType) {
            TokenType.CONTENT_TOKEN -> cacheSessionDataSource.setUserSession("")
        }
        preferences.edit { putLong(tokenType.name, timeUtil.getCurrentTimeMillis()) }
    }

    private companion object {
        const val PREFERENCES_NAME = "content_request_tokens"
    }
}
