/*
 * Draws the discovery header's menu icon at the theme icon size and makes the whole icon box
 * clickable.
 */
package com.lanvora.headlines.v2.features.plusonescreen.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.DrawableImage
import com.lanvora.headlines.v2.features.plusonescreen.R
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.DiscoveryAction
import com.lanvora.headlines.v2.features.plusonescreen.viewmodel.MenuClick

/**
 * Menu icon for the discovery header. A tap sends MenuClick through onAction.
 */
internal class DiscoveryHeaderMenuIcon(
    private val onAction: (DiscoveryAction) -> Unit
) {
    @Composable
    operator fun invoke() {
        // ContentScale.Inside only shrinks the drawable when it exceeds iconSize and never
        // enlarges it; the clickable area still covers the full iconSize box even when the
        // drawable is drawn smaller.
        DrawableImage(
            id = R.drawable.ic_menu,
            contentDescription = "",
            modifier = Modifier
                .size(AppTheme.dimens.iconSize)
                .clickable(onClick = { onAction(MenuClick) }),
            contentScale = ContentScale.Inside
        )
    }
}
