/*
 * Sets status bar icon style and background colour in one call.
 */
package com.lanvora.sharedlibs.inappreview.view

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

@Stable
interface StatusBarController {
    fun set(useLightIcons: Boolean, backgroundColor: Color)
}
