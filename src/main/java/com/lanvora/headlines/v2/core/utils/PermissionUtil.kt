/*
 * Answers the app's permission questions: single phone-state, phone number and wallpaper
 * permissions, battery optimisation, overlay and background-start rights, the requested and
 * required permission lists, and whether all required ones are held.
 */
package com.lanvora.headlines.v2.core.utils

interface PermissionUtil {
    fun hasReadPrivilegedPhoneStatePermission(): Boolean

    fun hasReadPhoneStatePermission(): Boolean

    fun hasReadBasicPhoneStatePermission(): Boolean

    fun hasPhoneNumberPermission(): Boolean

    fun hasReadWallpaperPermission(): Boolean

    fun getRequestedPermissions(): ArrayList<String>

    fun isIgnoringBatteryOptimizations(): Boolean

    fun getRequiredPermissions(): List<String>

    fun hasStartActivitiesFromBackgroundPermission(): Boolean

    fun hasAllRequiredPermissions(): Boolean

    fun canDrawOverlays(): Boolean
}
