/*
 * Gives the current wallpaper as a drawable, possibly null, and whether live wallpapers are
 * supported.
 */
package com.lanvora.headlines.v2.core.utils

import android.graphics.drawable.Drawable

interface WallpaperUtil {
    fun getWallpaperDrawable(): Drawable?

    fun isLiveWallpaperSupported(): Boolean
}
