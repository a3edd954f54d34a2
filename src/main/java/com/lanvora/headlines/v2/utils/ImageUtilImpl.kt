/*
 * Provides image helpers built on Coil's shared image loader: warming the cache for a list of URLs
 * at a fixed pixel size, turning a drawable into a software bitmap, and center-cropping a bitmap
 * to a target size. The three operations share no state beyond the injected context and coroutine
 * scope, so they can be called in any order.
 */
package com.lanvora.headlines.v2.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import coil.Coil
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Dimension

import com.lanvora.headlines.v2.core.utils.ImageUtil
import com.lanvora.headlines.v2.core.utils.model.Size

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

import timber.log.Timber

class ImageUtilImpl(
    private val context: Context,
    private val ioScope: CoroutineScope,
) : ImageUtil {

    /**
     * Fire-and-forget: this returns as soon as the requests are queued, and any load failures are
     * never reported back to the caller.
     */
    override fun preloadImages(list: ArrayList<String>, size: Size) {
        val imageLoader = Coil.imageLoader(context)
        // Enqueue every image at the requested pixel size so Coil caches it ahead of time
        list.forEach { imageUrl ->
            ImageRequest.Builder(context)
                .data(imageUrl)
                .size(
                    coil.size.Size(
                        Dimension.Pixels(size.width),
                        Dimension.Pixels(size.height)
                    )
                )
                .build()
                .let { request -> imageLoader.enqueue(request) }
        }
    }

    override suspend fun drawableToBitmap(drawable: Drawable): Bitmap? {
        val imageLoader = Coil.imageLoader(context)
        // Hardware bitmaps are turned off so Coil hands back a software-backed bitmap rather than
        // a hardware one.
        val request = ImageRequest.Builder(context)
            .data(drawable)
            .allowHardware(false)

        // The load runs in the injected scope's coroutine context instead of the caller's.
        return withContext(ioScope.coroutineContext) {
            // Any thrown exception is logged at debug level and becomes null. A failed request, or
            // a result that is not a BitmapDrawable, also gives null.
            runCatching<Bitmap?> {
                imageLoader.execute(request.build())
                    .let {
                        (it as? SuccessResult)
                            ?.drawable
                            ?.let { resultedDrawable -> resultedDrawable as? BitmapDrawable }
                            ?.bitmap
                    }
            }.onFailure { Timber.d(it, "Error converting drawable to bitmap") }
                .getOrNull()
        }
    }

    /**
     * Takes the largest centered region whose aspect ratio matches the target and scales it to
     * targetWidth by targetHeight. For example, a 400x200 source and a 100x100 target give ratios
     * 2.0 and 1.0, so width becomes 1.0*200=200 and x=(400-200)/2=100, and source rect
     * (100,0,300,200) is drawn into 100x100.
     */
    override fun centerCrop(bitmap: Bitmap, targetWidth: Int, targetHeight: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height

        var centerCroppedWidth = width.toFloat()
        var centerCroppedHeight = height.toFloat()

        var x = 0
        var y = 0

        val centerCroppedAspectRatio = centerCroppedWidth / centerCroppedHeight
        // The float conversion keeps this from being an integer division.
        val targetAspectRatio = targetWidth / targetHeight.toFloat()
        if (centerCroppedAspectRatio > targetAspectRatio) {
            centerCroppedWidth = targetAspectRatio * height
            x = (width - centerCroppedWidth.toInt()) / 2
        } else {
            // The source is taller than, or the same shape as, the target. For example, 200x400 to
            // 100x100 gives height 200/1.0=200 and y=(400-200)/2=100.
            centerCroppedHeight = width / targetAspectRatio
            y = (height - centerCroppedHeight.toInt()) / 2
        }
        // Draws onto a new bitmap, so the input bitmap is never modified.
        val centerCroppedBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
        val srcRect = Rect(x, y, x + centerCroppedWidth.toInt(), y + centerCroppedHeight.toInt())
        val dstRect = Rect(0, 0, targetWidth, targetHeight)
        val canvas = Canvas(centerCroppedBitmap)
        canvas.drawBitmap(bitmap, srcRect, dstRect, null)
        return centerCroppedBitmap
    }
}
