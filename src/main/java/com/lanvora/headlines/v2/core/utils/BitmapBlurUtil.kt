/*
 * Blurs a bitmap by the given radius and returns a bitmap.
 */
package com.lanvora.headlines.v2.core.utils

import android.graphics.Bitmap

interface BitmapBlurUtil {
    fun blur(bitmap: Bitmap, radius: Float): Bitmap
}
