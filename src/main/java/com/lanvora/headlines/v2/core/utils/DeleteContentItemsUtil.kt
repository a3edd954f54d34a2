/*
 * Removes all cached content items, the expired ones, or those older than a given time.
 */
package com.lanvora.headlines.v2.core.utils

interface DeleteContentItemsUtil {
    suspend fun deleteAll()

    suspend fun deleteExpiredContent(): Int

    suspend fun deleteContentItemsLessThanSessionExpiredTime(expiredBeforeTime: Long): Int
}
