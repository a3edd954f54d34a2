/*
 * Supplies the session token, IAB consent string and user id; the token and id may be null.
 */
package com.lanvora.headlines.v2.core.utils

interface UserInfoUtil {
    suspend fun getSessionToken(): String?

    suspend fun getIABConsent(): String

    suspend fun getUserId(): String?
}
