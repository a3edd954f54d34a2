/*
 * Answers app-identity questions for AppInfoUtil from three sources: the package manager's record
 * for the app's own package, the app's resources and applicationInfo flags, and two cache data
 * sources that supply the stored app version and build info. The suspend methods hand straight off
 * to those data sources, while the other methods read platform state again on each call.
 */
package com.lanvora.headlines.v2.utils

import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.lanvora.headlines.v2.R
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource

class AppInfoUtilImpl(
    private val context: Context,
    private val notificationManager: NotificationManager,
    private val cacheSessionDataSource: CacheSessionDataSource,
    private val cacheSettingsPreferencesDataSource: CacheSettingsPreferencesDataSource,
) : AppInfoUtil {
    override suspend fun fetchAppVersion() = cacheSettingsPreferencesDataSource.getAppVersion()

    /**
     * The package lookup's NameNotFoundException is not caught here, so it reaches the caller.
     */
    override fun getLastUpdateTime(): Long {
        return getPackageInfo().lastUpdateTime
    }

    override fun getPackageVersionName(): String {
        return try {
            val packageInfo = getPackageInfo()
            // PackageInfo.versionName may be null, and both a null name and a failed lookup give
            // the empty string.
            packageInfo.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }

    override fun getFirstInstallTime(): Long {
        return getPackageInfo().firstInstallTime
    }

    override fun getVersionName(): String {
        return context.resources.getString(R.string.app_version__v_version_name)
    }

    override fun isDebugBuild(): Boolean {
        // Masking with FLAG_DEBUGGABLE isolates that single bit, so any other flags set do not
        // affect the result.
        return (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }

    /** This build is the operator flavour (its event host names the MNO), not the Play one. */
    override fun isFlavorGooglePlay(): Boolean = false

    override suspend fun fetchBuildInfo(): String = cacheSessionDataSource.getBuildInfo()

    fun getPackageInfo(): PackageInfo {
        // Flags 0 asks only for the basic PackageInfo fields of this app's own package.
        return context.packageManager.getPackageInfo(context.packageName, 0)
    }

    override fun getAppId(): String {
        val packageInfo = getPackageInfo()
        val packageName = packageInfo.packageName

        return packageName
    }

    companion object {
        private const val ONLINE_PLUS_USER_AGENT_SUFFIX = "ApplicationVersionCode/510"
    }
}
