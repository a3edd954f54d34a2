/*
 * Holds one blurred wallpaper bitmap in a mutable property.
 */
package com.lanvora.headlines.v2.domain.model.models

import android.graphics.Bitmap

data class WallpaperModel(
    var blurredWallpaper: Bitmap
)
