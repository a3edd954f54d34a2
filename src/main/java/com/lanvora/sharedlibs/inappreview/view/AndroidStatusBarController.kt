package com.lanvora.sharedlibs.inappreview.view

import android.view.View
import android.view.Window
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowInsetsControllerCompat

/** Android implementation — sets the status bar icon appearance via [WindowInsetsControllerCompat]
 *  and updates the status bar color of the window.
 */
internal class AndroidStatusBarController(
    private val view: View,
    private val window: Window?,
) : StatusBarController {

    /**
     * Null when no window is passed, so set() then changes neither icons nor color.
     */
    private val windowInsetsController: WindowInsetsControllerCompat? =
        window?.let { WindowInsetsControllerCompat(it, view) }

    override fun set(useLightIcons: Boolean, backgroundColor: Color) {
        windowInsetsController?.apply {
            val controller = this
            controller.isAppearanceLightStatusBars = useLightIcons
        }
        // The status bar color setter is deprecated on the platform, so its warning is suppressed
        // here.
        @Suppress("DEPRECATION")
        window?.statusBarColor = backgroundColor.toArgb()
    }
}
