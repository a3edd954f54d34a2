/*
 * Answers permission questions for the app by comparing checkSelfPermission results with
 * PERMISSION_GRANTED, and also checks battery optimization exemption and overlay access. The
 * required list depends on the Android version, and hasAllRequiredPermissions checks every entry
 * on that list.
 */
package com.lanvora.headlines.v2.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.PowerManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import timber.log.Timber

class PermissionUtilImpl(private val context: Context,
                         private val androidVersionUtil: AndroidVersionUtil) :
    PermissionUtil {
    override fun hasReadPrivilegedPhoneStatePermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            "android.permission.READ_PRIVILEGED_PHONE_STATE"
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun hasReadPhoneStatePermission(): Boolean =
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED

    override fun hasReadBasicPhoneStatePermission(): Boolean =
        context.hasPermission("android.permission.READ_BASIC_PHONE_STATE")

    override fun hasPhoneNumberPermission(): Boolean = context.hasPermission(Manifest.permission.READ_PHONE_NUMBERS)

    override fun hasReadWallpaperPermission(): Boolean =
        context.hasPermission("android.permission.READ_WALLPAPER_INTERNAL")

    /**
     * Collects the manifest-requested permissions that are currently granted. If the flags array
     * is null, every requested permission is counted. If the lookup throws, whatever was gathered
     * so far is returned, which is an empty list when getPackageInfo fails.
     */
    override fun getRequestedPermissions(): ArrayList<String> {
        val permissionsList = ArrayList<String>()
        try {
            val pm: PackageManager = context.packageManager
            val packageInfo =
                pm.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
            val permissions: Array<String>? = packageInfo.requestedPermissions
            if (permissions != null) {
                for (a in permissions.indices) {
                    // This is a bit test on each permission's flags. For example, requested [A, B]
                    // with flags [GRANTED, 0] yields [A].
                    if (packageInfo.requestedPermissionsFlags == null || packageInfo
                            .requestedPermissionsFlags!![a] and PackageInfo.REQUESTED_PERMISSION_GRANTED != 0
                    ) {
                        permissionsList.add(permissions[a])
                    }
                }
            }
        } catch (e: Exception) {
            Timber.d(e, "Error in reading permission list")
        }
        return permissionsList
    }

    /**
     * startLockScreenService uses this result to choose a plain background start on versions below
     * API 34.
     */
    override fun isIgnoringBatteryOptimizations(): Boolean {
        val powerManager =
            context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(context.packageName)
    }

    /**
     * On API 30 or higher both phone permissions are returned. On API 29 or lower only
     * READ_PHONE_STATE is returned.
     */
    override fun getRequiredPermissions() = if (androidVersionUtil.isRorHigher) {
        listOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_PHONE_NUMBERS
        )
    } else {
        listOf(
            Manifest.permission.READ_PHONE_STATE
        )
    }

    @SuppressLint("InlinedApi")
    override fun hasStartActivitiesFromBackgroundPermission(): Boolean =
        context.hasPermission("android.permission.START_ACTIVITIES_FROM_BACKGROUND")

    override fun hasAllRequiredPermissions(): Boolean =
        getRequiredPermissions().all { context.hasPermission(it) }

    /**
     * This checks the special access setting for drawing over other apps, which is granted in
     * system settings rather than through a runtime permission request.
     */
    override fun canDrawOverlays(): Boolean = Settings.canDrawOverlays(context)
}
