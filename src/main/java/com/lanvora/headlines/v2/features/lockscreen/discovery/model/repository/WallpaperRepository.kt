/*
 * Produces a blurred copy of the device wallpaper and keeps it in a cache. refreshWallpaper runs
 * on the default dispatcher: it gets the current wallpaper, crops it to the screen, blurs it,
 * saves it and returns it. loadBlurredWallpaperFromCache reads the saved file back on the IO
 * dispatcher. Cache errors are logged and become null instead of being thrown.
 */
package com.lanvora.headlines.v2.features.lockscreen.discovery.model.repository

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

import com.lanvora.headlines.v2.core.utils.BitmapBlurUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.ImageUtil
import com.lanvora.headlines.v2.core.utils.WallpaperUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheWallpaperDataSource

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import timber.log.Timber

class WallpaperRepository(
    private val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher,
    private val wallpaperUtil: WallpaperUtil,
    private val cacheWallpaperDataSource: CacheWallpaperDataSource,
    private val deviceInfoUtil: DeviceInfoUtil,
    private val imageUtil: ImageUtil,
    private val bitmapBlurUtil: BitmapBlurUtil
) {

    /**
     * Save blurred wallpaper bitmap to cache
     */
    private suspend fun saveBlurredWallpaperToCache(bitmap: Bitmap) = withContext(ioDispatcher) {
        // Save errors are swallowed, so a failed write does not stop refreshWallpaper from
        // returning the blurred bitmap.
        runCatching {
            cacheWallpaperDataSource.saveBlurredWallpaper(bitmap)
        }.onFailure {
            Timber.d(it, "Error saving blurred wallpaper to cache")
        }.getOrNull()
    }

    /**
     * Load cached blurred wallpaper bitmap
     */
    suspend fun loadBlurredWallpaperFromCache(): ImageBitmap? = withContext(ioDispatcher) {
        runCatching {
            // Load the blurred wallpaper from cache
            val file = cacheWallpaperDataSource.getBlurredWallpaperFile()
            // A missing file means nothing has been cached yet, so null is returned without trying
            // to decode.
            if (file.exists()) {
                // decodeFile yields null for an unreadable image, which also gives a null result.
                BitmapFactory.decodeFile(file.absolutePath)?.asImageBitmap()
            } else null
        }.onFailure {
            Timber.d(it, "Error loading blurred wallpaper from cache")
        }.getOrNull()
    }

    /**
     * Get current wallpaper as bitmap, blurred and cached
     */
    suspend fun refreshWallpaper(): ImageBitmap? = withContext(defaultDispatcher) {
        // Get current wallpaper as bitmap
        val wallpaperBitmap =
            wallpaperUtil.getWallpaperDrawable()?.let { imageUtil.drawableToBitmap(it) } ?: return@withContext null

        // Crop it to current screen size
        val screenSize = deviceInfoUtil.getScreenSize()
        // Center-cropping to the exact screen width and height makes the blurred image match the
        // display's proportions.
        val croppedWallpaperBitmap =
            imageUtil.centerCrop(wallpaperBitmap, screenSize.width, screenSize.height)

        // Apply blur
        val blurredWallpaperBitmap = bitmapBlurUtil.blur(croppedWallpaperBitmap, screenSize.width.toFloat())

        // Cache blurred wallpaper
        saveBlurredWallpaperToCache(blurredWallpaperBitmap)
        // This is returned whether or not the cache write succeeded.
        return@withContext blurredWallpaperBitmap.asImageBitmap()
    }
}
