/*
 * Paints an Android Drawable into a Compose Canvas whose size comes from the modifier.
 */
package com.lanvora.headlines.v2.core.ui.composables

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.nativeCanvas

@Composable
fun DrawableImage(
    modifier: Modifier,
    drawable: Drawable
) {
    Canvas(modifier = modifier) {
        // The drawable paints within its own bounds, which this composable does not change.
        drawable.draw(drawContext.canvas.nativeCanvas)
    }
}
