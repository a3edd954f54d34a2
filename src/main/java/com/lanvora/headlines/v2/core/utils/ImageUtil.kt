/*
 * Image helpers: preloads images from a list of strings at a pixel size, turns drawables into
 * bitmaps (possibly null), and centre-crops bitmaps to a target width and height.
 */
package com.lanvora.headlines.v2.core.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.lanvora.headlines.v2.core.utils.model.Size

interface ImageUtil {
    fun preloadImages(list: ArrayList<String>, size: Size)

    suspend fun drawableToBitmap(drawable: Drawable): Bitmap?

    fun centerCrop(bitmap: Bitmap, targetWidth: Int, targetHeight: Int): Bitmap
}
