/*
 * Blurs a bitmap on the GPU. The bitmap is drawn into a RenderNode that carries a blur
 * RenderEffect, the node is rendered through a HardwareRenderer into an ImageReader surface, and
 * the resulting HardwareBuffer is wrapped as a Bitmap. blur limits each pass to MAX_BLUR_RADIUS,
 * and a larger radius adds a pre-pass that blurs, shrinks and re-enlarges the image before the
 * final pass. Each blurWithRenderNode call creates and tears down its own reader, node and
 * renderer.
 */
package com.lanvora.headlines.v2.utils

import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.graphics.HardwareRenderer
import android.graphics.PixelFormat
import android.graphics.RenderNode
import android.hardware.HardwareBuffer
import android.media.ImageReader
import android.graphics.RecordingCanvas
import android.graphics.RenderEffect
import android.graphics.Shader
import androidx.core.graphics.scale
import com.lanvora.headlines.v2.core.utils.BitmapBlurUtil
import app.platform.compat.PlatformCompat

class BitmapBlurUtilImpl : BitmapBlurUtil {

    override fun blur(
        bitmap: Bitmap,
        radius: Float,
    ): Bitmap {
        var _bitmap = bitmap
        // For radius 50, mScale is 0.5 and the pre-pass runs; for radius 10, mScale is 2.5 and
        // only the single final pass runs.
        val mScale = MAX_BLUR_RADIUS / radius
        // Radii above the maximum are approximated by blurring, shrinking and scaling back up first
        if (mScale < 1) {
            val mBlurBitmapCache = blurWithRenderNode(bitmap, MAX_BLUR_RADIUS)
            val originWidth = mBlurBitmapCache.width
            val originHeight = mBlurBitmapCache.height
            // For a 1000x800 bitmap and radius 100, mScale is 0.25, so the image shrinks to
            // 250x200 and is scaled back to 1000x800, which spreads detail further than one 25
            // pass. The clamp to 1 keeps a tiny image or a huge radius from asking for a
            // zero-sized bitmap.
            val scaledWidth = (originWidth * mScale).toInt()
            val scaledHeight = (originHeight * mScale).toInt()
            val scaleBitmap = mBlurBitmapCache.scale(
                if (scaledWidth < 1) 1 else scaledWidth,
                if (scaledHeight < 1) 1 else scaledHeight,
            )
            _bitmap = scaleBitmap.scale(originWidth, originHeight)
        }
        // The final pass never exceeds 25, even when the pre-pass ran.
        val realRadius = if (radius > MAX_BLUR_RADIUS) MAX_BLUR_RADIUS else radius
        return blurWithRenderNode(_bitmap, realRadius)
    }

    companion object {
        private const val MAX_BLUR_RADIUS = 25f

        fun blurWithRenderNode(
            bitmap: Bitmap,
            blurRadius: Float,
        ): Bitmap {
            // The reader matches the source size and holds one image, and its usage flags let the
            // GPU both render into the buffer and sample from it.
            val imageReader = ImageReader.newInstance(
                bitmap.width, bitmap.height, PixelFormat.RGBA_8888, 1,
                HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE or HardwareBuffer.USAGE_GPU_COLOR_OUTPUT,
            )
            val renderNode = RenderNode("BlurEffect")
            val hardwareRenderer = HardwareRenderer()
            hardwareRenderer.setSurface(imageReader.surface)
            hardwareRenderer.setContentRoot(renderNode)
            renderNode.setPosition(0, 0, imageReader.width, imageReader.height)
            val blurRenderEffect = RenderEffect.createBlurEffect(blurRadius, blurRadius, Shader.TileMode.MIRROR)
            PlatformCompat.setRenderEffectOn(renderNode, blurRenderEffect)
            val canvas: RecordingCanvas = renderNode.beginRecording()
            canvas.drawBitmap(bitmap, 0f, 0f, null)
            renderNode.endRecording()
            // Waiting for present makes syncAndDraw return only after the frame reaches the
            // reader, so the acquireNextImage call that follows finds it.
            val result = hardwareRenderer.createRenderRequest().setWaitForPresent(true)
            result.syncAndDraw()
            val image = imageReader.acquireNextImage() ?: throw RuntimeException("No Image")
            val hardwareBuffer = image.hardwareBuffer ?: throw RuntimeException("No HardwareBuffer")
            val createdBitmap = Bitmap.wrapHardwareBuffer(hardwareBuffer, ColorSpace.get(ColorSpace.Named.SRGB))
            val blurredBitmap = createdBitmap ?: throw RuntimeException("Create Bitmap Failed")
            // Teardown runs after the bitmap has been wrapped, releasing everything this call
            // created.
            hardwareBuffer.close()
            image.close()
            imageReader.close()
            renderNode.discardDisplayList()
            hardwareRenderer.destroy()
            return blurredBitmap
        }
    }
}
