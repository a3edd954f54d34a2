/*
 * Wraps Android's colour parsing so that an unparseable string returns null instead of throwing.
 */
package com.lanvora.headlines.v2.core.ui.utils

import androidx.compose.ui.graphics.Color

fun Color.Companion.parseColor(colorString: String): Color? = runCatching {
    Color(android.graphics.Color.parseColor(colorString))
}.getOrNull()
