/*
 * Converts a drawable resource to a bitmap, and converts Dp to pixels inside composition.
 */
package com.lanvora.headlines.v2.core.ui.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

fun loadBitmap(context: Context, resId: Int): Bitmap {
    val drawable = context.getDrawable(resId) ?: throw IllegalArgumentException("Drawable resource not found")
    // A bitmap drawable's own bitmap is returned as is, without drawing.
    if (drawable is BitmapDrawable) {
        return drawable.bitmap
    }
    // Drawables with no intrinsic size report zero or negative values, which createBitmap rejects,
    // so these get a 1x1 bitmap instead.
    val bitmap = Bitmap.createBitmap(
        if (drawable.intrinsicWidth <= 0) 1 else drawable.intrinsicWidth,
        if (drawable.intrinsicHeight <= 0) 1 else drawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888
    )
    val canvas = android.graphics.Canvas(bitmap)
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return bitmap
}

/**
 * Reads LocalDensity, so it can only be called from a composable.
 */
@Composable
fun Dp.toPx() = with(LocalDensity.current) { this@toPx.toPx() }
