package com.lanvora.headlines.v2.core.ui.utils

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Controller for managing Android system bar appearance and colors.
 *
 * @param window The window to apply system bar changes to (can be null)
 * @param view The view to access window insets controller
 */
class SystemBarsController(
    private val view: View,
    private val window: Window?
) {
    /**
     * Null when there is no window. `applyAppearance` then changes nothing.
     */
    private val windowInsetsController: WindowInsetsControllerCompat? = window?.let {
        WindowInsetsControllerCompat(it, view)
    }
    
    /**
     * Sets the status bar background color for prominent top areas.
     *
     * @param color Status bar color
     */
    fun setStatusBarColor(color: Color) {
        // Does nothing when `window` is null.
        window?.statusBarColor = color.toArgb()
    }
    
    /**
     * Applies complete system bar appearance based on a color.
     *
     * Automatically sets light/dark icons based on the color's luminance.
     * If no color is provided, uses the provided fallback color for luminance calculation.
     *
     * @param color Color used for the luminance calculation
     * @param fallbackColor Color used for the luminance calculation if color is not present
     * @param isColorPresent If false, only fallback color is used (ignores provided color for luminance)
     */
    fun applyAppearance(
        color: Color = Color.Black,
        fallbackColor: Color = Color.White,
        isColorPresent: Boolean
    ) {
        // With `isColorPresent` false, `color` is ignored, even if it was passed explicitly.
        val luminanceColor = if (isColorPresent) color else null
        // Luminance above 0.5 counts as light. With the defaults and no color present, white
        // (luminance 1) gives light bars; black (luminance 0) would not.
        val isLight = (luminanceColor ?: fallbackColor).luminance() > 0.5f
        
        // Status and navigation bars always get the same setting.
        windowInsetsController?.apply {
            // Control status bar icons: light icons on dark background, dark icons on light background
            isAppearanceLightStatusBars = isLight
            // Control navigation bar icons: light icons on dark background, dark icons on light background
            isAppearanceLightNavigationBars = isLight
        }
    }

    /** Hides the status and navigation bars, or shows them again. */
    fun setHidden(hidden: Boolean) {
        if (hidden) hideSystemBars() else windowInsetsController?.show(WindowInsetsCompat.Type.systemBars())
    }

    /** Hides the status and navigation bars; a swipe from an edge shows them for a moment. */
    fun hideSystemBars() {
        windowInsetsController?.apply {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.systemBars())
        }
    }
}

/** A controller for the window of the activity that hosts this composition. */
@Composable
fun rememberSystemBarsController(): SystemBarsController {
    val view = LocalView.current
    return remember(view) {
        var context = view.context
        while (context !is Activity && context is ContextWrapper) context = context.baseContext
        SystemBarsController(view, (context as? Activity)?.window)
    }
}
