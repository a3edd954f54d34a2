/*
 * Draws the header's close icon inside a Box padded at its end, and tapping the icon calls
 * onClick. Because invoke is a RowScope extension, it can only be called from within a Row's
 * content.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.DrawableImage
import com.lanvora.headlines.v2.features.settings.R

class SettingsHeaderClose(
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun RowScope.invoke() {
        val modifier = Modifier.padding(end = AppTheme.dimens.headerPadding)
        Box(
            modifier = modifier,
        ) {
            // Keyed on onClick, the wrapper lambda is rebuilt only when the callback changes, so
            // clickable gets the same instance across recompositions.
            val onCloseClick = remember(onClick) { { onClick() } }
            DrawableImage(
                id = R.drawable.ic_close,
                contentDescription = "Close",
                modifier = Modifier.size(AppTheme.dimens.iconSize).clickable(onClick = onCloseClick),
            )
        }
    }
}
