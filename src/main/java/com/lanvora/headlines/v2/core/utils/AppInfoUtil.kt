/*
 * Declares app metadata lookups: version and build info are suspend calls, while id, flavor and
 * install or update times are returned directly.
 */
package com.lanvora.headlines.v2.core.utils

interface AppInfoUtil {
    suspend fun fetchAppVersion(): String
    suspend fun fetchBuildInfo(): String
    fun getAppId(): String
    fun isDebugBuild(): Boolean
    fun isFlavorGooglePlay(): Boolean
    fun getFirstInstallTime(): Long
    fun getVersionName(): String
    fun getLastUpdateTime(): Long
    fun getPackageVersionName(): String
}
