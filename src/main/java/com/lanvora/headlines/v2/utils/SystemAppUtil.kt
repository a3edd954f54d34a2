package com.lanvora.headlines.v2.utils

import android.content.Context
import android.content.pm.PackageManager
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import timber.log.Timber

class SystemAppUtil(
    private val context: Context,
    private val appInfoUtil: AppInfoUtil
) {
    /**
     * @return The sourceDir of the ApplicationInfo for the app.
     *
     */
    fun getSourceDir(): String = context.applicationInfo.sourceDir

    /**
     * @return true if the app is system app, false otherwise
     *
     */
    fun isSystemApp(): Boolean = try {
        // MATCH_SYSTEM_ONLY limits the lookup to system packages. NameNotFoundException therefore
        // means appInfoUtil.getAppId() is not installed as a system app. Any other exception
        // propagates to the caller.
        context.packageManager.getPackageInfo(
            appInfoUtil.getAppId(),
            PackageManager.MATCH_SYSTEM_ONLY
        )
        true
    } catch (e: PackageManager.NameNotFoundException) {
        Timber.d("package name not found when checking system status: $e")
        false
    }
}
