package com.lanvora.headlines.v2.data.cache.datasource

import android.content.Context
import android.graphics.Bitmap
import java.io.File

/** The blurred lock screen wallpaper, kept as a PNG file in the app's cache folder. */
class CacheWallpaperDataSource(private val context: Context) {
    fun getBlurredWallpaperFile(): File = File(context.cacheDir, BLURRED_WALLPAPER_FILE)

    fun saveBlurredWallpaper(bitmap: Bitmap) {
        getBlurredWallpaperFile().outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private companion object {
        const val BLURRED_WALLPAPER_FILE = "blurred_wallpaper.png"
    }
}
