/*
 * Draws the top bar of a web view screen: a back button that calls onBack and a title, both tinted
 * with the style's foreground colour. In full-screen mode the bar has a transparent background and
 * is padded clear of the status bar and display cutout. Otherwise it takes the style's solid
 * background colour.
 */
package com.lanvora.headlines.v2.core.ui.webview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.lanvora.headlines.v2.core.ui.R as baseR
import com.lanvora.headlines.v2.core.ui.resources.AppTheme
import com.lanvora.headlines.v2.core.ui.resources.DrawableImage
import com.lanvora.headlines.v2.core.ui.utils.ignorePointerBehind
import com.lanvora.headlines.v2.core.ui.utils.requireTag
import com.lanvora.headlines.v2.core.utils.model.WebViewData

/**
 * Test tags attached through requireTag so UI tests can find the close button and the title text.
 */
const val WEB_VIEW_CLOSE_BUTTON_TEST_TAG = "WebViewCloseButtonTestTag"
const val TITLE_WEB_VIEW_TEST_TAG = "TitleWebViewTestTag"

@Composable
fun WebViewControls(modifier: Modifier, webViewData: WebViewData, webViewStyle: WebViewStyle, onBack: () -> Unit) {
    // Full-screen web views get a transparent bar so the page shows behind the controls; other web
    // views use the style's solid background.
    val backgroundColor = if (webViewData.isFullScreenWebView) {
        Color.Transparent
    } else {
        webViewStyle.backgroundColor
    }
    // The arrow tint and the title text share the style's foreground colour, even when the bar is
    // transparent.
    val backArrowAndTextColor = webViewStyle.onBackgroundColor
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color = backgroundColor)
            .ignorePointerBehind()
            .then(
                // Full-screen web views draw under the system bars, so keep the controls clear of them
                if (webViewData.isFullScreenWebView) {
                    Modifier.statusBarsPadding().displayCutoutPadding()
                } else {
                    Modifier
                }
            )
    ) {
        IconButton(
            onClick = onBack,
            modifier = Modifier.requireTag(WEB_VIEW_CLOSE_BUTTON_TEST_TAG)
        ) {
            DrawableImage(
                id = baseR.drawable.ic_webview_back,
                contentDescription = "Close",
                colorFilter = ColorFilter.tint(color = backArrowAndTextColor)
            )
        }

        // The page title is shown only when showTitle is set and the title is non-empty; for
        // example, showTitle true with an empty title, or showTitle false, falls back to the
        // localized back label.
        val title = (if (webViewData.showTitle && webViewData.title.isNotEmpty()) webViewData.title else stringResource(baseR.string.back_action))
        Text(
            title,
            modifier = Modifier
                .padding(start = AppTheme.dimens.horizontalPadding)
                .align(Alignment.CenterVertically)
                .requireTag(TITLE_WEB_VIEW_TEST_TAG),
            color = backArrowAndTextColor,
            style = AppTheme.typography.titleLarge,
            textAlign = TextAlign.Center,
        )
    }
}
