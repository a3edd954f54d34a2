package com.lanvora.headlines.v2.core.ui.webview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import com.lanvora.headlines.v2.activities.getSpacing
import com.lanvora.headlines.v2.core.ui.R
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.DrawableImage
import com.lanvora.headlines.v2.core.ui.resources.sizedBackground
import com.lanvora.headlines.v2.core.ui.utils.ignorePointerBehind
import com.lanvora.headlines.v2.core.ui.utils.requireTag

/**
 * Top bar for the AI chat WebView with a back button.
 */
@Composable
fun AIChatWebViewControls(webViewStyle: WebViewStyle, modifier: Modifier, onBack: () -> Unit) {
    // One full-width bar, with the background and ignorePointerBehind applied before the
    // caller-independent c and b modifiers.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .background(webViewStyle.backgroundColor)
            .ignorePointerBehind()
            .c()
            .b()
    ) {
        IconButton(
            onClick = onBack,
            modifier = Modifier
                .padding(start = AppTheme.getSpacing(), top = AppTheme.dimens.controlsTopPadding)
                .requireTag("WebViewCloseButtonTestTag")
        ) {
            DrawableImage(
                imageResource = R.drawable.ic_ai_chat_webview_back,
                contentDescription = "Close",
                modifier = Modifier
                    .sizedBackground(AppTheme.dimens.iconContainerSize, Color(0x1AFFFFFF), 1)
                    .padding(AppTheme.dimens.iconPadding),
                colorFilter = ColorFilter.tint(webViewStyle.iconColor)
            )
        }
    }
}
