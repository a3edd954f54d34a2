/*
 * Draws the top bar for the AI chat WebView: one full-width row, colored by the WebViewStyle, that
 * holds a single icon button calling onBack. The theme supplies all spacing and sizes. The style
 * supplies both the bar color and the icon tint, so one WebViewStyle themes the whole bar.
 */
package com.lanvora.headlines.v2.core.ui.webview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import com.lanvora.headlines.v2.core.ui.R
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.DrawableImage
import com.lanvora.headlines.v2.core.ui.resources.addRoundBackground
import com.lanvora.headlines.v2.core.ui.utils.ignorePointerBehind
import com.lanvora.headlines.v2.core.ui.utils.requireTag

/**
 * Top bar for the AI chat WebView with a back button.
 */
@Composable
fun AIChatWebViewControls(webViewStyle: WebViewStyle, modifier: Modifier, onBack: () -> Unit) {
    // One full-width bar, with the background and ignorePointerBehind applied before it is kept
    // clear of the status bar and display cutout.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .background(webViewStyle.backgroundColor)
            .ignorePointerBehind()
            .statusBarsPadding()
            .displayCutoutPadding()
    ) {
        // The test tag lets UI tests find the button. Its start and top padding come from theme
        // dimensions, so it sits below the status bar padding applied to the row.
        IconButton(
            onClick = onBack,
            modifier = Modifier
                .padding(start = AppTheme.dimens.spacing, top = AppTheme.dimens.controlsTopPadding)
                .requireTag("WebViewCloseButtonTestTag")
        ) {
            // The icon sits on a round background of white at alpha 0x1A (about 10% opacity),
            // sized by iconContainerSize, and is tinted with the style's icon color. Applying
            // padding after the background shrinks the drawn icon inside that circle.
            DrawableImage(
                id = R.drawable.ic_ai_chat_webview_back,
                contentDescription = "Close",
                modifier = Modifier
                    .addRoundBackground(width = AppTheme.dimens.iconContainerSize, color = Color(0x1AFFFFFF))
                    .padding(AppTheme.dimens.iconPadding),
                colorFilter = ColorFilter.tint(webViewStyle.iconColor)
            )
        }
    }
}
