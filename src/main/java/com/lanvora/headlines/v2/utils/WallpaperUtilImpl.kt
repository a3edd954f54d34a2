/*
 * Reads the device wallpaper through the injected WallpaperManager, returning null on any failure,
 * and reports live wallpaper support only when the read-wallpaper permission, Android 14
 * (UPSIDE_DOWN_CAKE) or later, and a remote config flag all agree.
 */
package com.lanvora.headlines.v2.utils

import android.annotation.SuppressLint
import android.app.WallpaperManager
import android.graphics.drawable.Drawable
import android.os.Build

import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.core.utils.WallpaperUtil
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig

import timber.log.Timber

class WallpaperUtilImpl(
    private val permissionUtil: PermissionUtil,
    private val androidVersionUtil: AndroidVersionUtil,
    private val remoteConfig: HeadlinesRemoteConfig,
    private val wallpaperManager: WallpaperManager,
) : WallpaperUtil {

    @SuppressLint("InlinedApi")
    override fun getWallpaperDrawable(): Drawable? {
        // Any exception thrown by either WallpaperManager call is caught and logged at debug
        // level, so callers get null instead of an error; null also results when both peekDrawable
        // and drawable give null.
        return runCatching {
            // peekDrawable can return null, in which case the drawable property is tried.
            wallpaperManager.peekDrawable() ?: wallpaperManager.drawable
        }.onFailure {
            Timber.d(it, "Error getting wallpaper drawable")
        }.getOrNull()
    }

    @SuppressLint("InlinedApi")
    override fun isLiveWallpaperSupported(): Boolean {
        // All three checks must pass, and && stops at the first false one, so on API 33 with
        // permission granted this returns false without reading remote config.
        return permissionUtil.hasReadWallpaperPermission() &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
            remoteConfig.isReadWallpaper()
    }
}
