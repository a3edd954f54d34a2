/*
 * Fetches upgrade information as a string; the result may be null.
 */
package com.lanvora.headlines.v2.core.utils

interface UpgradeInfoUtil {
    suspend fun getUpgradeInfo(): String?
}
