package com.lanvora.headlines.v2.data.cache

import android.content.Context
import androidx.annotation.StringRes

/** Reads the app's string resources for code that holds no Context of its own. */
class StringResolver(private val context: Context) {
    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String = context.getString(resId, *formatArgs)

    fun resolve(@StringRes resId: Int): String = context.getString(resId)
}
