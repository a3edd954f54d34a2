package com.lanvora.headlines.v2.data.cache

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/** Reads the app's drawable resources for code that holds no Context of its own. */
class DrawableResolver(private val context: Context) {
    fun getDrawable(@DrawableRes resId: Int): Drawable? = ContextCompat.getDrawable(context, resId)
}
