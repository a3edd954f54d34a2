package com.lanvora.headlines.v2.core.utils

/**
 * Suspend fetch members may do slow work; the others return synchronously.
 */
interface AppInfoUtil {
    suspend fun fetchAppVersion(): String
    suspend fun fetchBuildInfo(): String
    fun getAppId(): String
    fun isDebugBuild(): Boolean
    fun isFlavorGooglePlay(): Boolean
    fun getVersionCode(): Long
    fun getVersionName(): String
    fun getInstallTime(): Long
    fun getPackageName(): String
}
