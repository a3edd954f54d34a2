/*
 * Draws the close icon for the discovery header as a clickable image inside a Row; a tap sends
 * CloseDiscoveryFeed tagged CROSS_ICON through the caller's onAction callback rather than to a
 * view model directly.
 */
package com.lanvora.headlines.v2.features.plusonescreen.view

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.DrawableImage
import com.lanvora.headlines.v2.features.plusonescreen.R
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.CloseDiscoveryFeed
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.DiscoveryAction
import com.lanvora.headlines.v2.tracking.analytics.modular.ModularTracker

@Composable
internal fun RowScope.DiscoveryHeaderViewAction(
    onAction: (DiscoveryAction) -> Unit
) {
    // Modifier order matters here: size fixes the outer box, border and padding are drawn within
    // it, and because clickable comes after padding only the inner padded area reacts to taps.
    DrawableImage(
        id = R.drawable.ic_close,
        contentDescription = "Close",
        modifier = Modifier
            .size(AppTheme.dimens.iconSize)
            .border(
                width = AppTheme.dimens.iconSize,
                color = Color(0x26FFFFFF)
            )
            .padding(AppTheme.dimens.paddingMedium)
            .clickable(onClick = { onAction(CloseDiscoveryFeed(ModularTracker.ModularScreenClickType.CROSS_ICON)) })
    )
}
